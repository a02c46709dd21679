/*
 * Shared base for the picker: it creates FileProvider Uris for camera output, starts UCropActivity
 * with options read from the launching intent, and handles the crop result by compressing the
 * output and returning it. A subclass calls createCameraUri and cropImage. onActivityResult is
 * final, so the crop result always ends here, and it finishes the activity with a "path" Uri extra
 * or a cancel.
 */
package com.draraZo.ui.easyimagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.draraZo.R
import com.draraZo.permissions.PermissionActivity
import com.draraZo.utils.FileCompressor
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.IOException

abstract class EIPBaseActivity : PermissionActivity() {
    fun createCameraUri(fileName: String): Uri {
        val mFile: File
        // This is the same "camera" folder that EIPActivity clears on a fresh start.
        val mDir = File(externalCacheDir, "camera")
        if (!mDir.exists()) {
            mDir.mkdirs()
        }
        mFile = File(mDir, fileName)
        // The authority must match a FileProvider declared for the app whose paths cover this
        // folder, or getUriForFile throws.
        return FileProvider.getUriForFile(this, "$packageName.provider", mFile)
    }

    fun cropImage(sourceFileUri: Uri?) {

        // If the extras are missing the defaults give 16:9; createIntent always sets both, as 16:9
        // or 1:1.
        val aspectRatioX = this.intent.getIntExtra("aspect_ratio_x", 16)
        val aspectRatioY = this.intent.getIntExtra("aspect_ratio_Y", 9)
        val compressionQuality = this.intent.getIntExtra("compression_quality", 480)
        val lockAspectRatio = this.intent.getBooleanExtra("lock_aspect_ratio", true)
        val sourceFileDir: File = cacheDir
        // The source's display name is queried so the cropped output in cacheDir keeps a
        // recognisable file name.
        val sourceFile = contentResolver.query(sourceFileUri!!, null, null, null, null)
        val sourceFileNameIndex = sourceFile!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        sourceFile.moveToFirst()
        val sourceFileName = sourceFile.getString(sourceFileNameIndex)
        sourceFile.close()
        val destinationFileUri = Uri.fromFile(destinationFileIn(sourceFileDir, sourceFileName!!))

        val options = UCrop.Options()
        options.optionBundle.run {
            putInt("com.yalantis.ucrop.CompressionQuality", compressionQuality)
            putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this@EIPBaseActivity, R.color.colorPrimaryEIP))
            putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this@EIPBaseActivity, R.color.colorPrimaryEIP))
            putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", ContextCompat.getColor(this@EIPBaseActivity, R.color.colorPrimaryEIP))
            putInt("com.yalantis.ucrop.MaxBitmapSize", 800)
            putInt("com.yalantis.ucrop.CompressionQuality", EIPConfig().compressionQuality)

            // With the lock off, no ratio is passed to the cropper.
            if (lockAspectRatio) {
                putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatioX.toFloat())
                putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatioY.toFloat())
            }

            // These caps bound the cropped output to 480 by 480 pixels.
            putInt("com.yalantis.ucrop.MaxSizeX", 480) // width
            putInt("com.yalantis.ucrop.MaxSizeY", 480) // height
        }



        val intent = Intent()
        val bundle = Bundle()
        // UCropActivity reads the input and output Uris and the options from these extras.
        bundle.putParcelable("com.yalantis.ucrop.InputUri", sourceFileUri)
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationFileUri)
        bundle.putAll(options.optionBundle)

        intent.setClass(this, UCropActivity::class.java)
        intent.putExtras(bundle)

        // The crop request code is checked in onActivityResult
        startActivityForResult(intent, UCrop.REQUEST_CROP)
    }

    /**
     * Keeps only the last path segment of the provider's display name and accepts it only if it
     * resolves directly inside dir. For example, "../../x.jpg" becomes "x.jpg" in dir, while ".."
     * or "" falls back to a millisecond-time ".jpg" name.
     */
    private fun destinationFileIn(dir: File, displayName: String): File {
        val name = File(displayName).name
        val candidate = File(dir, name)
        if (name.isNotEmpty() && name != "." && name != ".." &&
            candidate.canonicalFile.parentFile == dir.canonicalFile
        ) {
            return candidate
        }
        return File(dir, "${System.currentTimeMillis()}.jpg")
    }

    public final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A crop that does not return OK cancels the picker; results for other request codes are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data == null) {
                this.setResult(Activity.RESULT_CANCELED, Intent())
                finish()
            } else {
                // The output Uri is the file Uri built in cropImage, so its path names a local
                // file.
                val mImage = UCrop.getOutput(data)
                val maxWidth = this@EIPBaseActivity.intent.getIntExtra("max_width", 480)
                val maxHeight = this@EIPBaseActivity.intent.getIntExtra("max_height", 480)
                val compressionQuality = this@EIPBaseActivity.intent.getIntExtra("compression_quality", 480)
                val file = mImage?.path?.let { File(it) }
                val fileCompressor = FileCompressor( this@EIPBaseActivity )
                try {
                    val compressedFile = FileCompressor.compressFile(fileCompressor, file!!)
                    Log.d("EIP-LOG", "onActivityResult: $compressedFile")
                    // The Uri carries a bare file path without a scheme; registerEIP reads it back
                    // from the "path" extra.
                    val uri = Uri.parse(compressedFile?.path)
                    val intent = Intent()
                    intent.putExtra("path", uri)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.d("EIP-LOG", "setResultOk: ${e.message}")
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // A crop that is cancelled or fails cancels the whole pick.
            this.setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }
}
