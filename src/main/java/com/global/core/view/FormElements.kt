package com.global.core.view

/** Clears the error shown at every field of the form. */
fun <K> Map<K, FormElement>.resetErrorState() {
    values.forEach { it.resetErrorState() }
}

/** Makes every field of the form editable, or read-only. */
fun <K> Map<K, FormElement>.setEditableMode(editable: Boolean) {
    values.forEach { it.setEditableMode(editable) }
}
