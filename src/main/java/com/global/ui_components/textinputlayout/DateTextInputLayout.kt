/*
 * A text input layout whose field holds a date as text in a configurable pattern, filled from a
 * date picker dialog rather than typed. showDialog chooses a start date, either from the parsed
 * field text or a default, and launches the nested DialogFragment with year, month, day and
 * pattern in its arguments. When a date is picked, the fragment formats it and sends it, with its
 * own tag, through DialogTextInputListener.onTextChanged to its target fragment or host activity.
 * The field changes only when that text reaches this layout's onTextChanged with its
 * dialogFragmentTag. The date property parses and formats the field with the same pattern and
 * Locale.UK.
 */
package com.global.ui_components.textinputlayout

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.global.ui_components.R
import com.global.ui_components.dialog.DatePickerDialogFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTextInputLayout @JvmOverloads constructor(
    activity: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DialogTextInputLayout(activity, attrs, defStyleAttr), DialogTextInputListener {

    /**
     * The constructor's context is kept as given, so showDialog can check whether it is a
     * FragmentActivity.
     */
    private val activityContext = activity

    /**
     * Replaced in init by index 0 of singleAttrIds when that attribute is set; the private setter
     * leaves the attribute as the only source of the pattern.
     */
    var dateFormatPattern: String = "dd/MM/yyyy"
        private set

    val activity: Context
        get() = activityContext

    /**
     * A new formatter is built on every access with a fixed locale, so month and day names do not
     * follow the device language, and no formatter instance is shared.
     */
    private val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat(dateFormatPattern, Locale.UK)

    init {
        val attributesArray = context.theme.obtainStyledAttributes(attrs, R.styleable.singleAttrIds, 0, 0)
        val dateTextFormatPattern = attributesArray.getString(0)
        if (dateTextFormatPattern != null) {
            this.dateFormatPattern = dateTextFormatPattern
        }
        attributesArray.recycle()
    }

    override fun showDialog() {
        // Calendar months are zero-based, as DatePickerDialog expects, so the fields are passed on
        // unchanged.
        val calendar = Calendar.getInstance()
        // Without a date entered, the picker opens 13 years back
        calendar.set(calendar.get(Calendar.YEAR) - 13, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Text that parses replaces the default. Empty or unparsable text makes date null, so the
        // default stays.
        date?.let { timeDate ->
            calendar.time = timeDate
        }

        // Only a FragmentActivity context can show the picker; any other context makes this a
        // no-op.
        if (activity is FragmentActivity) {
            (activity as FragmentActivity).supportFragmentManager.let { fragmentManager ->
                DialogFragment.launch(
                    fragmentManager = fragmentManager,
                    fragmentTag = dialogFragmentTag,
                    year = calendar.get(Calendar.YEAR),
                    month = calendar.get(Calendar.MONTH),
                    day = calendar.get(Calendar.DAY_OF_MONTH),
                    dateTextFormatPattern = dateFormatPattern,
                    targetFragment = targetFragment
                )
            }
        }
    }

    /**
     * Missing or empty text gives null, and a ParseException is logged and also gives null.
     * SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls over into
     * the next month instead of failing. The setter clears the field for null.
     */
    var date: Date?
        get() {
            return try {
                editText?.text?.takeIf { s -> s.isNotEmpty() }?.toString()?.let { dateTextString ->
                    dateFormat.parse(dateTextString)
                }
            } catch (e: ParseException) {
                Log.d(LOG_TAG, "Unexpected date parse error", e)
                null
            }
        }
        set(value) {
            editText?.setText(value?.let { dateValue ->
                dateFormat.format(dateValue)
            } ?: "")
        }

    /**
     * Its fields hold defaults until onCreateDialog copies values from the arguments bundle.
     */
    class DialogFragment : DatePickerDialogFragment() {

        private var datePattern: String = "dd/MM/yyyy"
        private var year: Int = 0
        private var month: Int = 0
        private var day: Int = 0

        private val dateFormat: SimpleDateFormat
            get() = SimpleDateFormat(datePattern, Locale.UK)

        /**
         * The result reaches the target fragment, or the host activity when there is none, if it
         * implements DialogTextInputListener. It is sent with this fragment's tag so the matching
         * layout accepts it.
         */
        override val dateSetListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val calendar = Calendar.getInstance()
                // Only the date fields change; the current time of day stays, but the pattern
                // drops it when formatting. The month from the picker is zero-based, as Calendar
                // expects.
                calendar.set(year, month, day)
                ((targetFragment ?: activity) as? DialogTextInputListener)?.onTextChanged(tag.orEmpty(), dateFormat.format(calendar.time))
            }

        /**
         * A missing int key reads as 0, so year, month and day fall back to 0 if the bundle lacks
         * them; a missing pattern keeps the default.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            arguments?.let { dateBundle ->
                datePattern = dateBundle.getString(DATE_FORMAT_PATTERN_KEY) ?: "dd/MM/yyyy"
                year = dateBundle.getInt(DATE_YEAR_KEY)
                month = dateBundle.getInt(DATE_MONTH_KEY)
                day = dateBundle.getInt(DATE_DAY_KEY)
            }

            arguments?.let { datePatternBundle ->
                datePatternBundle.getString(DATE_FORMAT_PATTERN_KEY)?.let { datePatternValue ->
                    datePattern = datePatternValue
                }
            }

            // The picker opens on the restored date with the design system dialog theme, and
            // results go to dateSetListener.
            return DatePickerDialog(requireContext(), com.global.player.R.style.DesignSystem_DatePickerDialog, dateSetListener, year, month, day)
        }

        companion object {

            private const val DATE_FORMAT_PATTERN_KEY = "DATE_FORMAT_PATTERN_KEY"
            private const val DATE_YEAR_KEY = "DATE_YEAR_KEY"
            private const val DATE_MONTH_KEY = "DATE_MONTH_KEY"
            private const val DATE_DAY_KEY = "DATE_DAY_KEY"

            /**
             * The values are stored in the fragment's arguments bundle, which the framework keeps
             * when it recreates the fragment, so a rebuilt dialog starts on the same date. A
             * target is set, with request code 0, only when one is given.
             */
            fun launch(fragmentManager: FragmentManager, fragmentTag: String, year: Int, month: Int, day: Int, dateTextFormatPattern: String, targetFragment: Fragment?) {
                val dialogFragment = DialogFragment()

                if (dialogFragment.arguments == null) {
                    val arguments = Bundle()
                    arguments.putString(DATE_FORMAT_PATTERN_KEY, dateTextFormatPattern)
                    arguments.putInt(DATE_YEAR_KEY, year)
                    arguments.putInt(DATE_MONTH_KEY, month)
                    arguments.putInt(DATE_DAY_KEY, day)
                    dialogFragment.arguments = arguments
                }

                targetFragment?.let {
                    dialogFragment.setTargetFragment(it, 0)
                }

                dialogFragment.showWithDate(fragmentManager, fragmentTag, year, month, day)
            }
        }
    }

    companion object {

        private const val LOG_TAG = "DateTextInputLayout"
    }
}
