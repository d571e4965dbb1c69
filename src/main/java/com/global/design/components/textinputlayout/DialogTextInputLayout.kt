/*
 * A base for text fields that are filled by a dialog instead of by typing: subclasses provide
 * showDialog, and this class decides how a tap opens it. After inflation, and again whenever the
 * accessibility state changes, the edit text is set up in one of two modes. With a screen reader
 * on, it uses a click listener on a non-focusable TYPE_NULL field; otherwise it uses a touch
 * listener that fires when the finger lifts. Both modes hide the keyboard and then call
 * showDialog. Results come back through onTextChanged, which accepts text only when the tag
 * matches this layout's id-based tag.
 */
package com.global.design.components.textinputlayout

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.global.design.components.utils.hideKeyboard
import com.global.ui_components.utils.isScreenReaderEnabled
import com.google.android.material.textfield.TextInputLayout

abstract class DialogTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr), DialogTextInputListener, AccessibilityManager.AccessibilityStateChangeListener {

    /**
     * Unique dialog tag based on layout id
     */
    fun getDialogFragmentTag(): String = "DialogTextInputLayout_$id"

    /**
     * Target Fragment or null if not targeted. The DialogTextInputLayout
     * callbacks should match the DialogTextInputLayout fragment.
     */
    var targetFragment: Fragment? = null

    /**
     * The child edit text exists only once inflation is finished, so the listener setup waits
     * until this point.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupEditTextListeners(context.isScreenReaderEnabled())
    }

    /**
     * Initialise touch listeners for certain a11y settings
     */
    private fun setupEditTextListeners(isScreenReaderEnabled: Boolean) {
        // Both branches first check editText, so without a child edit text nothing is set up.
        if (isScreenReaderEnabled) {
            editText?.also { editText ->
                initInputAccessibilityListeners(editText)
            }
        } else {
            editText?.also { editText ->
                editText.keyListener = null
                initInputListeners(editText)
            }
        }
    }

    override fun onTextChanged(dialogFragmentTag: String?, text: String) {
        // The tag comes from the view id, so layouts sharing an id, including ones with no id,
        // would accept each other's text.
        if (getDialogFragmentTag() == dialogFragmentTag) {
            editText?.setText(text)
        }
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        // enabled reports whether accessibility as a whole is on, and it is passed as the
        // screen-reader flag used at inflation.
        setupEditTextListeners(enabled)
    }

    override fun onAttachedToWindow() {
        // The listener is registered here and removed in onDetachedFromWindow, so the manager
        // holds no reference to a detached view.
        super.onAttachedToWindow()
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
            ?.addAccessibilityStateChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
            ?.removeAccessibilityStateChangeListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * Show the dialog when tapped for a pre-defined edit text view
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initInputListeners(appCompatEditText: EditText) {
        // Modes can switch back and forth, so the click listener left by accessibility mode is
        // cleared.
        appCompatEditText.setOnClickListener(null)
        appCompatEditText.setOnTouchListener { v, event ->
            appCompatEditText.inputType = InputType.TYPE_CLASS_DATETIME
            appCompatEditText.keyListener = null
            handleEditTextInteraction(v, event)
        }
    }

    /**
     * Hide keyboard and show appropriate dialog when the touch is released
     */
    private fun handleEditTextInteraction(v: View, event: MotionEvent): Boolean {
        // Only the finger lift on an enabled field opens the dialog. Returning false leaves normal
        // touch handling, such as focus, running.
        if (v.isEnabled && event.action == MotionEvent.ACTION_UP) {
            showKeyboardAndDialog()
        }
        return false
    }

    /**
     * Show the dialog when tapped for a pre-defined edit text view
     */
    private fun initInputAccessibilityListeners(appCompatEditText: EditText) {
        // A non-focusable TYPE_NULL field brings up no soft keyboard, so a screen-reader
        // activation just triggers the click below.
        appCompatEditText.isFocusableInTouchMode = false
        appCompatEditText.inputType = InputType.TYPE_NULL
        // The touch listener from the non-accessibility mode is cleared so the two modes don't
        // both fire.
        appCompatEditText.setOnTouchListener(null)
        appCompatEditText.setOnClickListener {
            showKeyboardAndDialog()
        }
    }

    private fun showKeyboardAndDialog() {
        hideKeyboard()
        showDialog()
    }

    /**
     * Show a dialog based on the type of DialogTextInputLayout
     */
    abstract fun showDialog()

    companion object {
        // This request code is passed to setTargetFragment by DateTextInputLayout.
        const val TARGET_FRAGMENT = 0
    }
}
