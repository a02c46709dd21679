/*
 * Supplies a TextWatcher object for places that require one; each of its three callbacks has an
 * empty body.
 */
package com.draraZo.ui.fragments

import android.text.Editable
import android.text.TextWatcher

// Watcher that ignores all text changes.
class EmptyTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
