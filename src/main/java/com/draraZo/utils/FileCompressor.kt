/*
 * Writes a downscaled, EXIF-rotated JPEG copy of an image file into an images folder in the app
 * cache and returns that copy. An instance only holds the format, the quality and the folder path.
 * The companion's compressFile reads these settings, decodes the image through
 * ImageUtil.decodeScaledBitmap and streams the JPEG to disk.
 */
package com.draraZo.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileCompressor(context: Context) {
    // Compression config
    private val compressFormat = Bitmap.CompressFormat.JPEG
    private val quality = 80 // 80%

    // Caching
    private val cacheDirectory: String = context.cacheDir.path + File.separator + "images"

    companion object {
        @Throws(IOException::class)
        fun compressFile(compressor: FileCompressor, file: File): File {
            val imageName = file.name

            // The copy keeps the source file's name, so compressing two files with the same name
            // overwrites the earlier copy.
            val compressedFileName = imageName
            val compressFormat = compressor.compressFormat
            val quality = compressor.quality
            val filePath = compressor.cacheDirectory + File.separator + compressedFileName

            // Create parent dir on start
            val newFile = File(filePath)
            val parent = newFile.parentFile
            if (!parent.exists()) {
                parent.mkdirs()
            }

            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(filePath)
                val bitmap: Bitmap =
                    ImageUtil.decodeScaledBitmap(file, 612, 816)

                bitmap.compress(compressFormat, quality, out)
            } finally {
                out?.flush()
                out?.close()
            }
            return File(filePath)
        }
    }
}
