/*
 * Renders a password field through the lower-level TextField overload, using Input.SECURE, the
 * password content type and the password keyboard. A remembered visibility flag is toggled by
 * tapping the trailing icon. On each recomposition that flag chooses between masking the text and
 * showing it plainly.
 */
package com.global.design_system.text_field

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun SecureTextField(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    state: State = State.INACTIVE,
    value: String = "",
    textFieldState: TextFieldState,
    onValueChange: ((String) -> Unit)? = null,
    hint: String? = null,
    singleLine: Boolean = true,
    onFocusChanged: (FocusState) -> Unit = {}
) {
    // Whether the entered text is shown in plain form instead of masked.
    val passwordVisible = remember { mutableStateOf(false) }
    // The icon resource may be null, and the colour is used as its tint.
    val (resourceId, color) = getResourcesByState(state)
    val secureTextFieldContent: @Composable () -> Unit = {
        if (resourceId != null) {
            // Unlike the plain TextField, this icon appears in any state that yields a resource,
            // because it serves as the show/hide toggle.
            Icon(
                painter = painterResource(resourceId),
                contentDescription = null,
                modifier = Modifier.clickable {
                    // Writing this state recomposes the field, so the tap flips the transformation
                    // below.
                    passwordVisible.value = !passwordVisible.value
                },
                tint = color
            )
        }
    }
    // The names cross over: the State enum goes in as textFieldState and the TextFieldState holder
    // as state.
    TextField(
        containerModifier = modifier,
        modifier = textModifier,
        input = Input.SECURE,
        textFieldState = state,
        title = value,
        state = textFieldState,
        onValueChange = onValueChange,
        description = hint,
        singleLine = singleLine,
        contentType = ContentType.Password,
        keyboardType = KeyboardType.Password,
        trailingIcon = secureTextFieldContent,
        visualTransformation = if (!passwordVisible.value) {
            // The flag starts false, so the text stays masked until the first tap.
            PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        },
        onFocusChanged = onFocusChanged
    )
}
