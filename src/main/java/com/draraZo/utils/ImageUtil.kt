/*
 * Bitmap helpers for Base64 encoding a bitmap as JPEG and for decoding large images with less
 * memory. The decode samples the image down by a power of two and then applies its EXIF rotation.
 */
package com.draraZo.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

object ImageUtil {

    fun bitmapToBase64(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        // Base64.DEFAULT breaks the output into lines, so the returned string contains newline
        // characters.
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    fun decodeScaledBitmap(
        imageFile: File,
        maxWidth: Int,
        maxHeight: Int
    ): Bitmap {
        // Get Bitmap dimensions
        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixel
        // memory is allocated.
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options)
        val imageHeight: Int = options.outHeight
        val imageWidth: Int = options.outWidth

        // Set inSampleSize
        var inSampleSize: Int = 1
        if (imageHeight > maxHeight || imageWidth > maxWidth) {
            val halfHeight: Int = imageHeight / 2
            val halfWidth: Int = imageWidth / 2
            // Keeps doubling while both halved sides still reach their limits. For example, a
            // 4000x3000 image with limits 612x816 gives 1500>=816 and 2000>=612, so the sample
            // size becomes 2. The next check, 750>=816, fails, so the image decodes at 2000x1500.
            while (
                (halfHeight / inSampleSize) >= maxHeight &&
                (halfWidth / inSampleSize) >= maxWidth
            ) {
                inSampleSize *= 2
            }
        }

        // Decode Bitmap with inSampleSize set; a file that is no image fails as an IOException
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        var resultBitmap: Bitmap =
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options) ?: throw IOException("Not an image: $imageFile")

        // Rotate the bitmap if necessary
        val exifInterface: ExifInterface = ExifInterface(imageFile.getAbsolutePath())
        val orientation: Int = exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )

        val matrix: Matrix = Matrix()
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90f)
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180f)
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270f)
        }
        // A rotation of 90 or 270 degrees swaps the width and height of the result. For any other
        // orientation the matrix stays the identity and the copy keeps its size.
        resultBitmap = Bitmap.createBitmap(
            resultBitmap,
            0,
            0,
            resultBitmap.getWidth(),
            resultBitmap.getHeight(),
            matrix,
            true
        )

        // Return the bitmap
        return resultBitmap
    }
}
