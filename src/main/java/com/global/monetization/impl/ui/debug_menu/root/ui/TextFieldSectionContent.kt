/*
 * Lays out a debug-menu section: title and subtitle beside an action button, with an optional text
 * field below. The button and the field share the caller's TextFieldState. Typing writes into the
 * state, and pressing the button reads its current text, so the field's contents reach onSelected
 * only on click. When the field is hidden, the button still passes whatever text the state already
 * holds.
 */
package com.global.monetization.impl.ui.debug_menu.root.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.global.design_system.text_field.TextField
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.widthFill

/**
 * A card body: title and subtitle beside a button that hands the field's text to [onSelected],
 * with the text field below only when [showTextField] is set.
 */
@Composable
internal fun TextFieldSectionContent(
    showTextField: Boolean,
    title: String,
    subtitle: String,
    onSelected: (value: String) -> Unit,
    state: TextFieldState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x4, vertical = DesignSystem.spacing.x3),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives this column all the width the button leaves, so a long title wraps
            // instead of squeezing the button.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    modifier = Modifier.padding(bottom = DesignSystem.spacing.x1),
                    text = title,
                    style = DesignSystem.font.systemTextMBold,
                    color = DesignSystem.color.interactivePrimaryDefault,
                )
                Text(
                    text = subtitle,
                    style = DesignSystem.font.systemTextSRegular,
                    color = DesignSystem.color.textSecondary,
                )
            }
            Button(onClick = { onSelected(state.text) }) {
                Text(text = title)
            }
        }
        if (showTextField) {
            Spacer(modifier = Modifier.height(DesignSystem.spacing.x3))
            // Each edit builds a new value with the cursor collapsed at the end of the text, so
            // any selection the user made is reset. For example, typing into "ab" gives "abc" with
            // selection 3..3.
            TextField(
                textModifier = Modifier.widthFill(),
                textFieldState = state,
                onValueChange = { state.textFieldValue = TextFieldValue(it, TextRange(it.length)) },
                hint = "Specify placement if needed",
            )
        }
    }
}
