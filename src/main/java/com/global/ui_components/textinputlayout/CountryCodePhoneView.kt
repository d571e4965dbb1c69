/*
 * A phone number field built from one inflated layout that holds a country code picker, an edit
 * text, a hint label and an error label. The constructor reads styled attributes into the hint
 * text, text appearances and three colors, applies them, and links the picker to the edit text as
 * its carrier number field. After that, reading, writing and validating the number all go through
 * the picker. Error state is just the error label's visibility: the error setter changes it and
 * then recolors the hint and the field tint to match, while editableMode switches the edit text
 * and the picker's clickability together.
 */
package com.global.ui_components.textinputlayout

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.use
import com.global.player.R
import com.global.ui_components.databinding.CountryCodePhoneLayoutBinding
import com.global.ui_components.utils.setFocusableMode
import com.global.ui_components.utils.showKeyboard
import com.hbb20.CountryCodePicker

class CountryCodePhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.countryCodePhoneViewStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this FrameLayout on inflation, so the layout's views become its children; the
     * getters below read from this binding on every access.
     */
    private val binding = CountryCodePhoneLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val countryCodePicker: CountryCodePicker
        get() = binding.countryCodePicker

    private val editText: AppCompatEditText
        get() = binding.editText

    private val errorLabel: TextView
        get() = binding.errorLabel

    private val hintLabel: TextView
        get() = binding.hintLabel

    /**
     * Both color update methods read this, and only the error setter changes the label's
     * visibility, so that setter is what switches the view into and out of error state.
     */
    private val errorVisible: Boolean
        get() = errorLabel.visibility == View.VISIBLE

    /**
     * These keep 0 when the matching attribute is absent; as a color int, 0 is fully transparent.
     */
    private var normalTintList: ColorStateList = ColorStateList.valueOf(DEFAULT_VALUE)

    private var errorColor: Int = DEFAULT_VALUE

    private var hintColor: Int = DEFAULT_VALUE

    init {
        // Each index passed to typedArray is a position in customAttrIds, and each read is guarded
        // by hasValue, so an absent attribute leaves the current label setting or color field
        // unchanged.
        val typedArray = context.theme.obtainStyledAttributes(attrs, com.global.ui_components.R.styleable.customAttrIds, defStyleAttr, DEFAULT_VALUE)
        typedArray.use {
            if (typedArray.hasValue(4)) {
                hintLabel.text = typedArray.getString(4)
            }
            if (typedArray.hasValue(6)) {
                hintLabel.setTextAppearance(typedArray.getResourceId(6, R.style.TextAppearance_AppCompat_Small))
            }
            if (typedArray.hasValue(3)) {
                errorLabel.setTextAppearance(typedArray.getResourceId(3, R.style.TextAppearance_AppCompat_Small))
            }
            if (typedArray.hasValue(2)) {
                val countryCodeAppearanceStyle = typedArray.getResourceId(2, R.style.TextAppearance_AppCompat_Medium)
                // The picker takes its text color and size through setters, not a style id, so the
                // chosen text appearance style is opened as its own typed array to pull out those
                // two values.
                val countryCodeAppearanceTypedArray = countryCodePicker.context.obtainStyledAttributes(
                    countryCodeAppearanceStyle,
                    com.global.ui_components.R.styleable.androidAttrIds
                )
                countryCodeAppearanceTypedArray.use {
                    // Index 3 holds the text color, index 0 the text size
                    if (countryCodeAppearanceTypedArray.hasValue(3)) {
                        countryCodePicker.setContentColor(countryCodeAppearanceTypedArray.getColor(3, DEFAULT_VALUE))
                    }
                    if (countryCodeAppearanceTypedArray.hasValue(0)) {
                        countryCodePicker.setTextSize(countryCodeAppearanceTypedArray.getDimensionPixelSize(0, DEFAULT_VALUE))
                    }
                }
            }
            if (typedArray.hasValue(1)) {
                errorColor = typedArray.getColor(1, errorColor)
            }
            if (typedArray.hasValue(0)) {
                // getColorStateList may return null; the fallback is then a single transparent
                // color.
                normalTintList = typedArray.getColorStateList(0) ?: ColorStateList.valueOf(DEFAULT_VALUE)
            }
            if (typedArray.hasValue(5)) {
                hintColor = typedArray.getColor(5, hintColor)
            }
        }
        // These run only after every attribute is read, because they depend on errorColor,
        // normalTintList and hintColor.
        updateEditTextTint()
        updateHintTextColor()
        // The hint is hidden from accessibility services and copied into the field's content
        // description, so a screen reader announces it on the field rather than as a separate
        // label. The copy is made only here.
        hintLabel.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
        editText.contentDescription = hintLabel.text
        // A measure spec of 0 is UNSPECIFIED with size 0, which gives the picker its natural
        // width. That width becomes the edit text's left padding below, so typed digits start to
        // the right of the picker.
        countryCodePicker.measure(DEFAULT_VALUE, DEFAULT_VALUE)
        // A click on the picker does nothing unless the edit text is focusable, which editableMode
        // controls.
        countryCodePicker.overrideClickListener {
            focusEditText(this)
        }
        // After this, the picker's validity check, full-number getters and setFullNumber all work
        // from the edit text's content.
        countryCodePicker.registerCarrierNumberEditText(editText)
        countryCodePicker.setCcpClickable(editableMode)
        // Both listener arguments are ignored; any focus change only recomputes the hint color.
        editText.setOnFocusChangeListener { _, _ -> updateHintTextColor() }
        editText.setPadding(countryCodePicker.measuredWidth, editText.paddingTop, editText.paddingRight, editText.paddingBottom)
        // The error label's color is set only here; the error setter later changes just its text
        // and visibility.
        errorLabel.setTextColor(errorColor)
    }

    /**
     * In error state the background gets one flat color; otherwise the state list from the
     * attributes is restored. Both branches call background without a null check.
     */
    private fun updateEditTextTint() {
        if (errorVisible) {
            editText.background.setTint(errorColor)
        } else {
            editText.background.setTintList(normalTintList)
        }
    }

    private fun updateHintTextColor() {
        hintLabel.setTextColor(if (errorVisible) errorColor else hintColor)
    }

    fun requestFocusOnEditText() {
        editText.requestFocus()
        editText.showKeyboard()
    }

    fun isValidPhoneNumber(): Boolean = countryCodePicker.isValidFullNumber()

    /**
     * An empty field gives "". A non-empty field gives the picker's formatted full number if it is
     * valid ("" if that is null), and the full number with a plus sign otherwise. The setter hands
     * the whole string to the picker.
     */
    var phoneNumber: String
        get() {
            return if (editText.text.isNullOrEmpty()) {
                ""
            } else {
                if (isValidPhoneNumber()) {
                    countryCodePicker.formattedFullNumber ?: ""
                } else {
                    countryCodePicker.fullNumberWithPlus
                }
            }
        }
        set(value) {
            countryCodePicker.setFullNumber(value)
        }

    /**
     * The visibility must change before the two update calls, because both read errorVisible. A
     * blank value, whitespace included, hides the label with GONE, so the layout closes the gap.
     */
    var error: String
        get() = errorLabel.text.toString()
        set(value) {
            errorLabel.text = value
            errorLabel.visibility = if (value.isBlank()) View.GONE else View.VISIBLE
            updateHintTextColor()
            updateEditTextTint()
        }

    /**
     * Setting this also makes the picker clickable or not, so the country code cannot be changed
     * while the number is locked.
     */
    var editableMode: Boolean
        get() = editText.isEnabled
        set(value) {
            editText.isEnabled = value
            editText.setFocusableMode(value)
            countryCodePicker.setCcpClickable(value)
        }

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * Focus is moved to the edit text before the country dialog opens; a null argument is
         * passed to launchCountrySelectionDialog.
         */
        private fun focusEditText(phoneView: CountryCodePhoneView) {
            if (phoneView.editText.isFocusable) {
                phoneView.editText.requestFocus()
                phoneView.countryCodePicker.launchCountrySelectionDialog(null)
            }
        }
    }
}
