package com.draraZo.ui.easyimagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.draraZo.ui.fragments.BaseFragment

internal fun createIntent(
    context: Context,
    isCamera: Boolean,
    config: EIPConfig,
): Intent{
    return Intent(context, EIPActivity::class.java).apply {
        putExtra("isCamera", isCamera)
        putExtra("lock_aspect_ratio", config.lockAspectRatio)

        // WIDE maps to 16:9, and every other ratio, including DEFAULT, maps to 1:1.
        if (config.cropRatio == RATIO.WIDE) {
            putExtra("aspect_ratio_x", 16)
            putExtra("aspect_ratio_Y", 9)
        } else {
            putExtra("aspect_ratio_x", 1)
            putExtra("aspect_ratio_Y", 1)
        }

        putExtra("compression_quality", config.compressionQuality)
        putExtra("max_width", config.maxWidth )
        putExtra("max_height", config.maxHeight )
    }
}

/**
 * This must be called before the fragment is started, as registerForActivityResult requires,
 * usually during initialisation. The callback gets the Uri of the picked image (EIPActivity's
 * "path" extra); a cancelled pick does not call it.
 */
fun BaseFragment.registerEIP(callback: (Uri) -> Unit): EIPLauncher {
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val uri = result.data?.getParcelableExtra<Uri>("path")
        if (result.resultCode == Activity.RESULT_OK && uri != null) callback(uri)
    }
    return EIPLauncher(
        context = { requireContext() },
        resultLauncher = resultLauncher,
    )
}
