/*
 * Shows long-duration toasts using the application instance as the context. The show, showError
 * and showMessage variants all route through showToast, and showErrorToast supplies a fixed string
 * resource.
 */
package com.draraZo.utils

import android.widget.Toast
import com.draraZo.R
import com.draraZo.app.AstroScienceApp

object Toaster {
    fun showErrorToast() {
        showToast(
            AstroScienceApp.getInstance()?.getString(R.string.oops_something_went_wrong).toString()
        )
    }

    fun showToast(text: String) {
        // Toast.show must run on a thread that has a Looper, which is normally the main thread.
        Toast.makeText(
            AstroScienceApp.getInstance(), text,
            Toast.LENGTH_LONG
        ).show()
    }

    /** Same as showToast. */
    fun show(text: String) = showToast(text)

    /** Same as showToast. */
    fun showError(text: String) = showToast(text)

    /** Same as showToast. */
    fun showMessage(text: String) = showToast(text)

    fun showToastMessage(text: String) {
        Toast.makeText(
            AstroScienceApp.getInstance(), text,
            Toast.LENGTH_LONG
        ).show()
    }
}
