/*
 * Builds and shows the app's alert, progress and notice dialogs. One ProgressDialog is created
 * with the instance and reused: showProgress, showPredictionProgress and showOrderProgress each
 * show it and then swap in a different content layout, and dismissProgress hides it. The
 * noInternetDialog field remembers the no-internet dialog so that repeated calls do not stack
 * copies. The companion functions build independent one-off dialogs that keep no state.
 */
package com.draraZo.ui.dialogs

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.draraZo.R

class MyDialog(private val context: Context) {

  /**
   * Shared by all three progress variants, so showing one variant replaces whichever layout the
   * dialog had before.
   */
  private lateinit var progressDialog: ProgressDialog
  /**
   * Non-null only while the no-internet dialog is up; cleared by its button or when building it
   * fails.
   */
  var noInternetDialog: AlertDialog? = null

  init {
        progressDialog = ProgressDialog(context, 0)

  }


    /**
     * Failures while dismissing, for example when the hosting window is gone, are printed and
     * ignored.
     */
    fun dismissProgress() {
        if (progressDialog != null) {
            try {
                progressDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Pressing Ok also dismisses the shared progress dialog, so the alert can close an ongoing
     * progress state.
     */
    fun showAlert(context: Context, message: String?) {

        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("Ok") { _, _ -> dismissProgress() }

        val dialog = builder.create()
        dialog.show()
        dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
        // The button can only be looked up after show(), because the dialog creates its buttons
        // when it is first shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.colorPrimaryDark))
    }

    fun showNoInternetDialog(mContext: Context) {
        // Only an activity that is still active can host the dialog
        if (mContext !is Activity || mContext.isFinishing || mContext.isDestroyed) {
            return
        }

        // If dialog is already showing, don't show another one
        if (noInternetDialog != null && noInternetDialog?.isShowing == true) {
            return
        }

        try {
            val alertDialogBuilder = AlertDialog.Builder(mContext)
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView = inflater.inflate(R.layout.dialog_no_internet, null)

            val buttonCancel = ViewCompat.requireViewById<TextView>(customView, R.id.agreeBtn)

            alertDialogBuilder.setView(customView)
            // Back and outside taps cannot close it, so the agreeBtn listener below is the only
            // way out, and it is also what clears noInternetDialog.
            alertDialogBuilder.setCancelable(false) // Make dialog non-cancelable

            val dialog = alertDialogBuilder.create()
            dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)

            buttonCancel.setOnClickListener {
                dialog.dismiss()
                noInternetDialog = null
            }

            // Show the dialog
            dialog.show()
            // Stored only after show() succeeds, so a failed attempt leaves the field null and a
            // later call can try again.
            noInternetDialog = dialog
        } catch (e: Exception) {
            e.printStackTrace()
            noInternetDialog = null
        }
    }


    fun showProgress() {
        // The context must be an Activity; otherwise this cast throws before the try block is
        // reached.
        if (!(context as Activity).isFinishing) {
            var progPic = progressDialog
            try {
                if (progPic != null) {
                    progPic?.show()
                }

                if (progressDialog != null) {
                    progressDialog?.setCancelable(false)
                }
                if (progressDialog != null) {
                    // The content view is replaced after show(), because the first show runs the
                    // dialog's own layout setup, which would otherwise overwrite it.
                    progressDialog?.setContentView(R.layout.custom_progress_view)
                }
                // A null window throws here, and the catch below swallows it, leaving the dialog
                // shown with its default background.
                progPic?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Same sequence as showProgress but with the prediction layout; the order is show, make
     * non-cancelable, then replace the content.
     */
    fun showPredictionProgress() {
        if (!(context as Activity).isFinishing) {
            val progPic = progressDialog
            try {
                progPic?.show()
                progPic?.setCancelable(false)
                progPic?.setContentView(R.layout.custom_progress_prediction_with_logo_view)
                progPic?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showOrderProgress() {
        if (!(context as Activity).isFinishing) {
            val progPic = progressDialog
            try {
                progPic?.show()
                progPic?.setCancelable(false)
                progPic?.setContentView(R.layout.custom_progress_order_view)
                progPic?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Shows a non-cancelable message whose only exit is the Ok button.
         */
        fun showMessageDialog(mContext: Context, headerStr: String, message: String?) {

            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView = inflater.inflate(R.layout.dialog_comman, null)

            val buttonCancel = ViewCompat.requireViewById<TextView>(customView, R.id.agreeBtn)
            val instructionTxt = ViewCompat.requireViewById<TextView>(customView, R.id.instructionTxt)
            val headerTxt = ViewCompat.requireViewById<TextView>(customView, R.id.headerTxt)



            // An empty header hides the title row entirely. For example, ("", "Saved") shows only
            // "Saved", while ("Note", "Saved") shows both.
            if (headerStr == "") {
                headerTxt.visibility = View.GONE
            } else {
                headerTxt.visibility = View.VISIBLE
                headerTxt.text = headerStr
            }

            instructionTxt.text = message
            buttonCancel.text = "Ok"

            val alertDialogBuilder = AlertDialog.Builder(mContext)

            alertDialogBuilder.setView(customView)
            alertDialogBuilder.setCancelable(false)
            val dialog = alertDialogBuilder.create()
            dialog.window?.decorView?.setBackgroundResource(R.drawable.gradient_light_bg)
            buttonCancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        /**
         * Uses the default cancelable behaviour, so back or an outside tap closes it; the
         * transparent background lets the custom layout define the visible shape.
         */
        fun showHighLightDialog(mContext: Context) {

            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView = inflater.inflate(R.layout.dialog_high_light, null)

            val alertDialogBuilder = AlertDialog.Builder(mContext)

            alertDialogBuilder.setView(customView)
            val dialog = alertDialogBuilder.create()
            dialog.window?.decorView?.setBackgroundResource(R.color.transparent)
            dialog.show()
        }
    }


}
