/*
 * A text field that holds a date: a tap opens a date picker, and the chosen day is written back as
 * text in dateFormatPattern, which init reads from a styled attribute. getDate parses the field's
 * text with that pattern, and setDate formats a Date into the field. showDialog opens the picker
 * on the entered date, or on 13 years before today, but only when the context is an
 * AppCompatActivity. It passes the pattern to the nested DialogFragment through its arguments.
 * When the user picks a day, that fragment formats it and reports it through onTextChanged to the
 * host activity or target fragment.
 */
package com.global.design.components.textinputlayout

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.global.design.components.dialog.DatePickerDialogFragment
import com.global.design_components.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date TextInputLayout to provide date input with date picker dialog, with access to Date object
 *
 * Provides a date picker dialog fragment for date selection.
 *
 * Note: Set hint attribute of add "android:hint" in XML to provide explicit label for TextInputLayout
 */
class DateTextInputLayout @JvmOverloads constructor(
    val activity: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DialogTextInputLayout(activity, attrs, defStyleAttr), DialogTextInputListener {
    /**
     * Date format pattern set using custom attribute
     */
    var dateFormatPattern: String = DEFAULT_DATE_FORMAT_PATTERN
        /**
         * Only the init block below assigns this, from the styled attribute; otherwise the default
         * pattern stays.
         */
        private set

    /**
     * A new formatter is built on every read, so it always uses the current pattern and no
     * instance is shared. Locale.UK is used whatever the device locale is.
     */
    private val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat(dateFormatPattern, Locale.UK)

    init {
        // The TypedArray must be recycled after use; the finally block does this even if reading
        // throws. An absent attribute gives null from getString and keeps the default.
        context.theme.obtainStyledAttributes(attrs, R.styleable.DateTextInputLayout, 0, 0).apply {
            try {
                getString(R.styleable.DateTextInputLayout_dateFormatPattern)?.let {
                    dateFormatPattern = it
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Date object based on provided date pattern
     */
    fun getDate(): Date? = editText?.text?.let {
        // An empty field counts as no date rather than as a parse error.
        if (it.isEmpty()) {
            null
        } else {
            try {
                // SimpleDateFormat is lenient by default, so with "dd/MM/yyyy" the text
                // "32/01/2000" parses as 1 February 2000 instead of failing.
                dateFormat.parse(it.toString())
            } catch (pe: ParseException) {
                // Unparseable text is only logged at debug level and gives null, the same result
                // as an empty field.
                Log.d(TAG, "Unexpected date parse error", pe)
                null
            }
        }
    }

    /**
     * Date based on provided date pattern
     */
    fun setDate(date: Date?) {
        this.date = date
        editText?.let { editText ->
            editText.setText(
                date?.let {
                    // A null date clears the field by setting an empty string.
                    dateFormat.format(it)
                } ?: run { "" }
            )
        }
    }

    private var date: Date? = null

    override fun showDialog() {
        // set default year to 13 years prior to today
        val defaultDate = Calendar.getInstance()
        // Only year, month and day are changed, so the time of day is kept. Calendar is lenient,
        // so a 29 February start lands on 1 March thirteen years back.
        defaultDate.set(
            defaultDate.get(Calendar.YEAR) - 13,
            defaultDate.get(Calendar.MONTH),
            defaultDate.get(Calendar.DAY_OF_MONTH)
        )

        // start from the entered date when there is one
        getDate()?.let {
            // An entered date that parses replaces the 13-years-back default.
            defaultDate.time = it
        }

        (activity as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
            DialogFragment.launch(
                fragmentManager,
                getDialogFragmentTag(),
                defaultDate[Calendar.YEAR],
                defaultDate[Calendar.MONTH],
                defaultDate[Calendar.DAY_OF_MONTH],
                dateFormatPattern,
                targetFragment
            )
        }
    }

    /**
     * Date Picker Dialog Fragment
     */
    class DialogFragment : DatePickerDialogFragment() {
        /**
         * This holds the default until onCreateDialog copies the pattern from the arguments.
         */
        private var dateFormatPattern = DEFAULT_DATE_FORMAT_PATTERN
        private val dateFormat: SimpleDateFormat
            get() = SimpleDateFormat(dateFormatPattern, Locale.UK)

        companion object {
            /**
             * Launch the DateTextInputDialog fragment
             */
            fun launch(
                fragmentManager: FragmentManager,
                fragmentTag: String,
                year: Int,
                month: Int,
                day: Int,
                dateTextFormatPattern: String,
                targetFragment: Fragment?
            ) {
                // A new fragment has no arguments, so a Bundle is created before the pattern is
                // stored in it.
                val dialogFragment = DialogFragment()

                if (dialogFragment.arguments == null) {
                    dialogFragment.arguments = Bundle()
                }

                dialogFragment.arguments?.apply {
                    putString(DATE_FORMAT_PATTERN_KEY, dateTextFormatPattern)
                }

                if (targetFragment != null) {
                    // The target is set so the date callback can fall back to the target fragment
                    // when the activity is not a listener.
                    dialogFragment.setTargetFragment(targetFragment, DialogTextInputLayout.TARGET_FRAGMENT)
                }

                // The month is Calendar's zero-based value, which matches what DatePickerDialog
                // expects.
                dialogFragment.show(
                    fragmentManager,
                    fragmentTag,
                    year,
                    month,
                    day
                )
            }

            const val DATE_FORMAT_PATTERN_KEY = "DATE_FORMAT_PATTERN_KEY"
        }

        /**
         * The month arrives zero-based, like Calendar.MONTH, so it is set without adjustment. The
         * calendar starts from the current instant, so its time-of-day fields stay as they are.
         */
        override val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)

            val dateTime = calendar.time
            when {
                // The activity takes precedence over the target fragment. If neither implements
                // the listener, the choice is dropped. tag is this fragment's own tag, which
                // DialogTextInputLayout.onTextChanged compares with its getDialogFragmentTag.
                lifecycleActivity is DialogTextInputListener -> (lifecycleActivity as DialogTextInputListener).onTextChanged(tag, dateFormat.format(dateTime))
                targetFragment is DialogTextInputListener -> (targetFragment as DialogTextInputListener).onTextChanged(tag, dateFormat.format(dateTime))
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Fragment arguments survive recreation, so reading them here restores the pattern
            // before the base class builds the dialog.
            arguments?.getString(DATE_FORMAT_PATTERN_KEY)?.let { dateFormatPattern = it }
            return super.onCreateDialog(savedInstanceState)
        }
    }

    companion object {
        private const val TAG = "DateTextInputLayout"
        private const val DEFAULT_DATE_FORMAT_PATTERN = "dd/MM/yyyy"
    }
}
