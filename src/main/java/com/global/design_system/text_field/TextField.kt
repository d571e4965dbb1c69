/*
 * Renders a plain text field through the lower-level TextField overload, using Input.TEXT and
 * passing the keyboard, content type and visual transformation straight through. A trailing status
 * icon is built only for the valid and error states. The field is editable only when enabled is
 * true.
 */
package com.global.design_system.text_field

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun TextField(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    state: State = State.INACTIVE,
    value: String = "",
    enabled: Boolean = false,
    textFieldState: TextFieldState,
    onValueChange: ((String) -> Unit)? = null,
    hint: String? = null,
    singleLine: Boolean = true,
    contentType: ContentType? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onFocusChanged: (FocusState) -> Unit = {}
) {
    // This is the same lookup as the secure field uses: a nullable icon resource plus its tint.
    val (resourceId, color) = getResourcesByState(state)
    // Only valid and error states show a state icon.
    val textFieldContent: (@Composable () -> Unit)? =
        if (state == State.VALID || state == State.ERROR) {
            @Composable {
                // In the valid or error state a missing resource still gives a non-null but empty
                // icon slot, whereas other states pass null.
                if (resourceId != null) {
                    Icon(
                        painter = painterResource(resourceId),
                        contentDescription = null,
                        tint = color
                    )
                }
            }
        } else {
            null
        }
    // The State enum goes in as textFieldState and the holder as state. enabled defaults to false,
    // so a caller that omits it gets a read-only field.
    TextField(
        containerModifier = modifier,
        modifier = textModifier,
        input = Input.TEXT,
        textFieldState = state,
        title = value,
        readOnly = !enabled,
        state = textFieldState,
        onValueChange = onValueChange,
        description = hint,
        singleLine = singleLine,
        contentType = contentType,
        keyboardType = keyboardType,
        trailingIcon = textFieldContent,
        visualTransformation = visualTransformation,
        onFocusChanged = onFocusChanged
    )
}
