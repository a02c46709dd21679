package com.draraZo.ui.dialogView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.draraZo.R
import com.draraZo.databinding.DialogDateOfBirthBinding
import com.draraZo.utils.DateUtils
import java.util.Calendar

/**
 * dateOfBirth may be null. The callback gets the chosen date both as text to send ("yyyy/M/d")
 * and as text to show ("dd MMM yyyy").
 */
class DateOfBirthDialog(
    context: Context,
    private val dateOfBirth: String?,
    val onDateSelected: (String, String) -> Unit
) {

    var dialog: BottomSheetDialog? = null
    private lateinit var binding: DialogDateOfBirthBinding
    private val context = context

    /**
     * Opens the date wheel on the shown date (year 2000 when there is none), limited to 1930–2100;
     * Done hands both forms of the date to the callback.
     */
    fun showDatePickerDialog() {
        if (dialog?.isShowing == true) return
        binding = DialogDateOfBirthBinding.inflate(LayoutInflater.from(context))
        dialog = BottomSheetDialog(context, R.style.TransparentBottomSheetDialog)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setContentView(binding.root)

        val cal = Calendar.getInstance()
        if (dateOfBirth.isNullOrEmpty()) {
            cal.set(Calendar.YEAR, 2000)
        } else {
            // The field shows "dd MMM yyyy", or a localized date.
            val parsed = DateUtils.parseDate(dateOfBirth, "dd MMM yyyy") ?: DateUtils.parseLocalizedDate(dateOfBirth)
            if (parsed != null) cal.time = parsed
        }
        var date = "${cal.get(Calendar.YEAR)}/${cal.get(Calendar.MONTH) + 1}/${cal.get(Calendar.DAY_OF_MONTH)}"
        var displayDate = DateUtils.reformatIsoDate(
            "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)}"
        )

        val maxDate = Calendar.getInstance().apply { set(2100, 0, 1) }
        val minDate = Calendar.getInstance().apply { set(1930, 0, 1) }
        binding.datePicker.minDate = minDate.timeInMillis
        binding.datePicker.maxDate = maxDate.timeInMillis
        binding.datePicker.calendarViewShown = false
        binding.datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)) { _, year, month, day ->
            date = "$year/${month + 1}/$day"
            displayDate = DateUtils.reformatIsoDate("$year-${month + 1}-$day")
        }

        binding.doneTxt.setOnClickListener {
            onDateSelected(date, displayDate)
            dialog?.dismiss()
        }
        dialog!!.show()
    }
}
