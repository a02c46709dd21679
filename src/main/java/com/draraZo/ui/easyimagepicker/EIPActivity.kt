/*
 * Runs a single pick: it chooses camera, PDF document or gallery from the intent extras, launches
 * that source, and passes the chosen Uri to cropImage in EIPBaseActivity, which finishes the flow
 * in onActivityResult. The camera file name lives in EIPConstans, so it survives activity
 * recreation. The source is launched only on first creation, and after recreation the
 * re-registered launcher receives the pending result.
 */
package com.draraZo.ui.easyimagepicker

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.draraZo.R
import com.draraZo.databinding.ActivityEasyimagepickerBinding
import java.io.File

class EIPActivity : EIPBaseActivity() {
    companion object {
        const val defaultValue = 0
    }
    /**
     * Reports defaultValue, 0, which equals RESULT_CANCELED, so a back press reads to the caller
     * as a cancelled pick.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(defaultValue)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent == null) {
            Toast.makeText(applicationContext, "Image picker is missing!", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        val binding = ActivityEasyimagepickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val cachePath = File(externalCacheDir, "camera")
        // The cache is cleared only on a fresh start, so a photo still being captured across
        // recreation is not deleted.
        if (savedInstanceState == null && cachePath.exists() && cachePath.isDirectory) {
            cachePath.listFiles().forEach {
                it.delete()
            }
        }

        val isCamera = intent.getBooleanExtra("isCamera", true)
        val isPdf = intent.getBooleanExtra("isPdf", false)
        // The camera branch is checked first and isCamera defaults to true, so isPdf takes effect
        // only when isCamera is explicitly false.
        val mIntent = when {
            isCamera -> {
                val hasCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(packageManager) != null
                if (!hasCamera) {
                    Toast.makeText(applicationContext, applicationContext.getString(R.string.eip_no_camera_ready), Toast.LENGTH_LONG).show()
                }
                if (!hasCamera) {
                    finish()
                    return
                } else {
                    // A new file name (millisecond time plus ".jpg") is made on a fresh start;
                    // after recreation the stored name is kept so the result still matches the
                    // file the camera wrote.
                    if (savedInstanceState == null || EIPConstans.pendingCameraFileName == null) {
                        EIPConstans.pendingCameraFileName = "${System.currentTimeMillis()}.jpg"
                    }
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraUri(EIPConstans.pendingCameraFileName!!))
                    if (intent.resolveActivity(packageManager) != null) {
                        intent
                    } else {
                        val string = getString(R.string.eip_denied_access_message)
                        Toast.makeText(applicationContext, string, Toast.LENGTH_LONG).show()
                        return
                    }
                }
            }
            isPdf -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "application/pdf"
                intent
            }
            else -> Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }

        // Registered in onCreate, before the activity starts, as the result API requires.
        val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                if (isCamera) {
                    // The camera writes to the EXTRA_OUTPUT file, so its Uri is rebuilt from the
                    // stored name instead of being read from the result data.
                    cropImage(createCameraUri(EIPConstans.pendingCameraFileName!!))
                } else {
                    // Gallery and PDF picks return the chosen Uri in the result data.
                    cropImage(result.data!!.data!!)
                }
            } else {
                setResult(RESULT_CANCELED, Intent())
                finish()
            }
        }

        if (savedInstanceState == null) {
            resultLauncher.launch(mIntent)
        }


    }

}
