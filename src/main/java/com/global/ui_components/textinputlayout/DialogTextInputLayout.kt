/*
 * An abstract text input layout whose value comes from a dialog instead of the keyboard;
 * subclasses supply showDialog. How the field behaves depends on whether a screen reader is on.
 * With one, the field cannot be typed into and a click opens the dialog. Without one, key input is
 * removed and a touch release opens the dialog. This setup first runs in onFinishInflate and runs
 * again through an accessibility listener registered only while the view is attached. Dialog
 * results come back through onTextChanged and are applied only when they carry this view's tag.
 */
package com.global.ui_components.textinputlayout

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.Fragment
import com.global.ui_components.utils.accessibilityManager
import com.global.ui_components.utils.addAccessibilityStateChangeListener
import com.global.ui_components.utils.hideKeyboard
import com.global.ui_components.utils.isScreenReaderEnabled
import com.google.android.material.textfield.TextInputLayout

abstract class DialogTextInputLayout  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : TextInputLayout(context, attrs, defStyleAttr), DialogTextInputListener, AccessibilityManager.AccessibilityStateChangeListener {

    var targetFragment: Fragment? = null

    /**
     * Built from the view id, so two such layouts on one screen need different ids, or results
     * from one dialog would fill both.
     */
    val dialogFragmentTag: String
        get() = "DialogTextInputLayout_$id"

    abstract fun showDialog()

    /**
     * Each branch clears the listener the other branch sets, so repeated calls on state changes
     * leave only one way of opening the dialog active.
     */
    private fun setupEditTextListeners(accessibilityEnabled: Boolean) {
        if (accessibilityEnabled) {
            editText?.let { editTextValue ->
                editTextValue.isFocusableInTouchMode = false
                editTextValue.inputType = InputType.TYPE_NULL
                editTextValue.setOnTouchListener(null)
                editTextValue.setOnClickListener {
                    showDialog()
                }
            }
        } else {
            editText?.let { editTextValue ->
                editTextValue.keyListener = null
                editTextValue.setOnClickListener(null)
                // Returning false lets the field still handle the touch itself, such as taking
                // focus. The input type and key listener are set again on every touch.
                editTextValue.setOnTouchListener { view, event ->
                    editTextValue.inputType = InputType.TYPE_CLASS_DATETIME
                    editTextValue.keyListener = null
                    // A release on an enabled field opens the dialog, with the keyboard hidden.
                    if (view.isEnabled && event.action == MotionEvent.ACTION_UP) {
                        hideKeyboard()
                        showDialog()
                    }
                    false
                }
            }
        }
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        setupEditTextListeners(enabled)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        context.addAccessibilityStateChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        context.accessibilityManager?.removeAccessibilityStateChangeListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * onFinishInflate runs only for views inflated from XML, so a layout created in code gets no
     * listeners until the accessibility state changes. The final modifier stops subclasses from
     * skipping this setup.
     */
    final override fun onFinishInflate() {
        super.onFinishInflate()
        setupEditTextListeners(context.isScreenReaderEnabled)
    }

    /**
     * A null tag never matches, so untagged results are ignored.
     */
    override fun onTextChanged(dialogFragmentTag: String?, text: String) {
        if (this.dialogFragmentTag == dialogFragmentTag) {
            editText?.setText(text)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
