/*
 * Glide listener for the popup banner image: it hides the progress bar on either outcome, then
 * dismisses the dialog on failure or reveals the banner image on success.
 */
package com.draraZo.ui.fragments

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.draraZo.databinding.DialogPopupBannerBinding

class PopupBannerRequestListener(
    private val binding: DialogPopupBannerBinding,
    private val dialog: AlertDialog
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        binding.progressBar.visibility = View.GONE
        dialog.dismiss()
        Log.e("ImageLoad", "Failed to load image", e)
        // Returning false lets Glide go on with its own failure handling, such as showing an error
        // drawable on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.progressBar.visibility = View.GONE
        binding.bannerImage.visibility = View.VISIBLE
        Log.d("ImageLoad", "Image loaded successfully")
        // Returning false lets Glide set the loaded drawable into its target itself.
        return false
    }
}
