/*
 * Shows a date picker that opens on a given year, month and day. showWithDate stores the date in
 * the fragment arguments and then shows the fragment. onCreateDialog reads the date back, so it
 * still works when the fragment is recreated from saved arguments. The default listener ignores
 * the picked date, so only a subclass that overrides dateSetListener receives it.
 */
package com.global.ui_components.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.global.player.R

open class DatePickerDialogFragment : DialogFragment() {

    // Listener handed to the date picker; subclasses may supply their own.
    open val dateSetListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, _, _, _ ->
    }

    fun showWithDate(fragmentManager: FragmentManager, fragmentTag: String, year: Int, month: Int, day: Int) {
        // An existing arguments bundle is updated in place, so keys set there earlier are kept. A
        // new bundle is made only when none exists.
        arguments?.apply {
            putInt(YEAR, year)
            putInt(MONTH, month)
            putInt(DAY, day)
        }
        ?: run {
            arguments = Bundle().apply {
                putInt(YEAR, year)
                putInt(MONTH, month)
                putInt(DAY, day)
            }
        }

        show(fragmentManager, fragmentTag)
    }

    /**
     * Either missing arguments or a missing activity ends in IllegalStateException through
     * error(). An absent key reads as 0. The month goes to DatePickerDialog unchanged, and that
     * class counts months from zero, so 0 means January.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { arguments ->
            activity?.let { activity ->
                return DatePickerDialog(
                    activity,
                    R.style.Global_DatePickerDialog,
                    dateSetListener,
                    arguments.getInt(YEAR),
                    arguments.getInt(MONTH),
                    arguments.getInt(DAY)
                )
            } ?: error("Activity cannot be null in DatePickerDialogFragment.onCreateDialog ")
        } ?: error("DatePickerDialogFragment arguments cannot be null")
    }

    companion object {
        private const val YEAR = "YEAR"
        private const val MONTH = "MONTH"
        private const val DAY = "DAY"
        private const val DEFAULT_ARG = 0

        /**
         * Creates a plain instance, so the picked date goes only to the no-op default listener.
         */
        fun launch(fragmentManager: FragmentManager, fragmentTag: String, year: Int, month: Int, day: Int) {
            DatePickerDialogFragment()
                 .showWithDate(fragmentManager, fragmentTag, year, month, day)
        }
    }
}
