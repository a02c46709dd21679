/*
 * Moves focus between OTP boxes as the user types: one character jumps to the next box, an empty
 * box steps back, and every change then calls the activity's otpFill with an empty string.
 */
package com.draraZo.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class OtpTextWatcher(
    private val next: EditText?,
    private val previous: EditText?,
    private val activity: MobileVerificationActivity
) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Longer text, such as two pasted characters, moves focus nowhere.
        if (editable?.length == 1) {
            next?.requestFocus()
        } else if (editable == null || editable.length == 0) {
            previous?.requestFocus()
        }


        // Runs after every edit, whether or not focus moved.
        activity.otpFill("")
    }



}
