/*
 * Starts EIPActivity in camera or gallery mode through a launcher from registerEIP. The context is
 * fetched only at launch time. Neither launch sets isPdf, so the PDF branch is not reachable from
 * here.
 */
package com.draraZo.ui.easyimagepicker

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class EIPLauncher internal constructor(
    private val context: () -> Context,
    private val resultLauncher: ActivityResultLauncher<Intent>,
) {

    fun launchCamera(config: EIPConfig) {
        val intent = createIntent(
            context = context(),
            isCamera = true,
            config = config
        )
        resultLauncher.launch(intent)
    }

    fun launchGallery(config: EIPConfig) {
        val intent = createIntent(
            context = context(),
            isCamera = false,
            config = config
        )
        resultLauncher.launch(intent)
    }
}
