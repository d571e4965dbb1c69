/*
 * Gives function-style get and set access to TextFieldState's textFieldValue.
 */
package com.global.design_system.text_field

import androidx.compose.ui.text.input.TextFieldValue

fun TextFieldState.getTextFieldValue(): TextFieldValue = textFieldValue

fun TextFieldState.setTextFieldValue(value: TextFieldValue) {
    textFieldValue = value
}
