/*
 * Builds a design-system text field on Compose's BasicTextField with Material's decoration box,
 * reading and writing its value through a caller-held TextFieldState. A separate visual State enum
 * drives the look: getResourcesByState supplies the indicator, cursor and icon tint plus an
 * optional validation drawable, and getFontColorByState supplies the text color. Edits are stored
 * in the state object first and then forwarded as plain text to the optional callback. A
 * description line can sit under the field, and toTextFieldValue turns a string into a value with
 * the cursor at the end.
 */
package com.global.design_system.text_field

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.getColor
import com.global.design_system.theme.getFont
import com.global.player.R
import kotlin.Pair
import kotlin.Unit

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextField(
    modifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier.fillMaxWidth(),
    input: Input = Input.TEXT,
    textFieldState: State = State.INACTIVE,
    title: String = "",
    readOnly: Boolean = false,
    state: TextFieldState,
    onValueChange: ((String) -> Unit)? = null,
    description: String? = null,
    singleLine: Boolean = true,
    contentType: ContentType? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onFocusChanged: (FocusState) -> Unit = {},
) {

    // One interaction source is shared by the text field, the indicator line and the decoration
    // box, so all three react to the same focus and press events; isFocused is used below to hide
    // the validation icon while the user is typing.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The focused indicator, unfocused indicator and cursor all take the second element of
    // getResourcesByState. For example, ERROR gives the critical color to all three, and DISABLED
    // makes them transparent.
    val textFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        textColor = DesignSystem.getColor().textPrimary,
        focusedLabelColor = DesignSystem.getColor().textPrimary,
        unfocusedLabelColor = DesignSystem.getColor().textPrimary,
        focusedIndicatorColor = getResourcesByState(state = textFieldState).second,
        unfocusedIndicatorColor = getResourcesByState(state = textFieldState).second,
        cursorColor = getResourcesByState(state = textFieldState).second,
    )
    // merge keeps the base font and overrides only its color, so DISABLED and REVIEW render in the
    // tertiary text color.
    val textStyle = DesignSystem.getFont().systemTextMRegular.merge(
        TextStyle(color = getFontColorByState(state = textFieldState)),
    )

    Column(
        modifier = containerModifier,
    ) {
        // The value is read back from the state on every recomposition. The full TextFieldValue,
        // selection included, is stored before the callback runs, so the caller only receives the
        // text after the state has been updated.
        BasicTextField(
            value = state.getTextFieldValue(),
            onValueChange = { newValue ->
                state.setTextFieldValue(newValue)
                onValueChange?.invoke(newValue.text)
            },
            modifier = with(TextFieldDefaults) {
                // Thickness and colors are the same whether focused or not, so focus alone does
                // not change the line; only textFieldState does.
                modifier
                    .fillMaxWidth()
                    .indicatorLine(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = textFieldColors,
                        focusedIndicatorLineThickness = 2.dp,
                        unfocusedIndicatorLineThickness = 2.dp,
                    )
            }
                .onFocusChanged { onFocusChanged(it) }
                .semantics {
                    // The autofill content type is added to semantics only when given, and
                    // otherwise left unset.
                    if (contentType != null) {
                        this.contentType = contentType
                    }
                },
            // Disabled and review states are not editable
            enabled = textFieldState != State.DISABLED && textFieldState != State.REVIEW,
            readOnly = readOnly || input == Input.DROPDOWN,
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(DesignSystem.getColor().textPrimary),
            decorationBox = { innerTextField ->
                val (rightIconId, iconTint) = getResourcesByState(state = textFieldState)
                TextFieldDefaults.TextFieldDecorationBox(
                    value = state.getTextFieldValue().text,
                    innerTextField = innerTextField,
                    enabled = textFieldState != State.DISABLED && textFieldState != State.REVIEW,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    label = if (title.isNotEmpty()) {
                        { Text(text = title) }
                    } else {
                        // Passing null instead of an empty Text means no label slot is laid out
                        // when the title is empty.
                        null
                    },
                    trailingIcon = when {
                        // A caller-supplied trailing icon always takes precedence over the
                        // validation icon.
                        trailingIcon != null -> trailingIcon
                        // Only VALID and ERROR map to a drawable, so this branch shows an icon
                        // only in those states, only while unfocused and never for dropdowns. For
                        // example, ERROR with TEXT input and no focus shows the invalid drawable
                        // tinted with the critical color.
                        rightIconId != null && !isFocused && input != Input.DROPDOWN -> {
                            { ValidationIcon(id = rightIconId, tint = iconTint) }
                        }
                        else -> null
                    },
                    colors = textFieldColors,
                )
            },
        )
        // The row is shown for any non-null description, including an empty string, which still
        // takes up its vertical padding.
        if (description != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 32.dp)
                    .padding(top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = description,
                    style = DesignSystem.getFont().systemTextXSRegular,
                    color = DesignSystem.getColor().textSecondary,
                )
            }
        }
    }
}

/**
 * Draws a 20dp tinted icon with configurable start padding. The clickable modifier is disabled and
 * its onClick is empty, so the icon does not respond to taps.
 */
@SuppressLint("ResourceAsColor")
@Composable
fun ValidationIcon(
    @DrawableRes id: Int,
    tint: Color,
    paddingStart: Dp = 8.dp,
) {
    val icon = painterResource(id = id)
    Icon(
        painter = icon,
        contentDescription = "Visibility",
        tint = tint,
        modifier = Modifier
            .padding(start = paddingStart, end = 0.dp)
            .size(20.dp)
            .clickable(
                enabled = false,
                onClick = {},
            ),
    )
}

/**
 * Returns the tertiary color for DISABLED and REVIEW, which are the two states where TextField
 * turns editing off, and the primary color for every other state.
 */
@Composable
fun getFontColorByState(state: State): Color = when (state) {
    State.INACTIVE -> DesignSystem.getColor().textPrimary
    State.DISABLED -> DesignSystem.getColor().textTertiary
    State.ACTIVE -> DesignSystem.getColor().textPrimary
    State.VALID -> DesignSystem.getColor().textPrimary
    State.ERROR -> DesignSystem.getColor().textPrimary
    State.REVIEW -> DesignSystem.getColor().textTertiary
}

/**
 * Pairs an optional drawable id with the color TextField uses for the indicator, cursor and icon
 * tint. The id is null for every state except VALID and ERROR.
 */
@Composable
fun getResourcesByState(
    state: State,
): Pair<Int?, Color> {
    return when (state) {
        State.INACTIVE, State.REVIEW -> null to DesignSystem.getColor().borderPrimary
        State.ACTIVE -> null to DesignSystem.getColor().interactivePrimaryDefault
        State.VALID -> R.drawable.valid to DesignSystem.getColor().interactiveSuccessDefault
        State.ERROR -> R.drawable.invalid to DesignSystem.getColor().interactiveCriticalDefault
        State.DISABLED -> null to Color.Transparent
    }
}

/**
 * Collapses the selection to the end of the text, so "abc" gets the cursor at index 3 and typing
 * continues after the last character.
 */
fun String.toTextFieldValue(): TextFieldValue {
    return TextFieldValue(
        text = this,
        selection = TextRange(this.length),
    )
}
