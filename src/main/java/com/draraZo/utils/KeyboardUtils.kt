package com.draraZo.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Hides the soft keyboard shown for the window that holds view. */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Flags 0 hide the keyboard even when it was shown explicitly, not only when it was shown
        // implicitly.
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
