package com.global.ui_components.textinputlayout

/**
 * Receives the text a field's dialog produced; dialogFragmentTag tells the fields apart.
 */
interface DialogTextInputListener {
    fun onTextChanged(dialogFragmentTag: String?, text: String)
}
