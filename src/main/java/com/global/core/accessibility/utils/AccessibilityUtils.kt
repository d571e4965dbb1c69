package com.global.core.accessibility.utils

import android.content.Context
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.global.ui_components.utils.isScreenReaderEnabled as contextScreenReaderEnabled

/** Screen-reader helpers of the app's View screens. */
class AccessibilityUtils(private val context: Context) {

    /** True while a screen reader (touch exploration) is on. */
    val isScreenReaderEnabled: Boolean
        get() = context.contextScreenReaderEnabled

    /**
     * Gives [editText] the spoken [label] and names its click action [clickActionDescription]
     * ("double tap to …").
     */
    fun applyCustomEditTextClickActionDescription(editText: EditText, label: String, clickActionDescription: String) {
        editText.contentDescription = label
        ViewCompat.replaceAccessibilityAction(editText, AccessibilityActionCompat.ACTION_CLICK, clickActionDescription, null)
    }
}
