package com.global.ui_components.dialog

/**
 * Receives the index of the item picked in a SingleChoiceDialogFragment; tag tells dialogs apart.
 */
interface DialogCallback {
    fun onSingleChoiceItemSelected(tag: String?, which: Int)
}
