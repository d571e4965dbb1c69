/*
 * Holds a text field's text and selection in Compose snapshot state, so composables that read it
 * recompose whenever the value is replaced.
 */
package com.global.design_system.text_field

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldState(initText: String = "") {
    /**
     * The cursor starts collapsed at the end of the initial text, so "abc" gives TextRange(3, 3).
     */
    private val textFieldValueState: MutableState<TextFieldValue> =
        mutableStateOf(
            TextFieldValue(
                text = initText,
                selection = TextRange(
                    initText.length,
                    initText.length
                )
            )
        )

    /**
     * Derived from the stored value on each access.
     */
    val text: String get() = textFieldValue.text

    var textFieldValue: TextFieldValue
        get() = textFieldValueState.value
        set(value) {
            textFieldValueState.value = value
        }
}
