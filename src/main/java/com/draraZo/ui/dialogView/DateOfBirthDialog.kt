package com.draraZo.ui.dialogView

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.draraZo.databinding.DialogDateOfBirthBinding
import java.util.Calendar

/**
 * dateOfBirth may be null. The callback gets the chosen date both as text and as a Calendar.
 */
class DateOfBirthDialog(
    context: Context,
    private val dateOfBirth: String?,
    private val onDateSelected: (String, Calendar) -> Unit
) {

    private var dialog: BottomSheetDialog? = null
    private lateinit var binding: DialogDateOfBirthBinding

}
