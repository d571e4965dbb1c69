/*
 * Draws a rounded search bar whose text is controlled entirely by the caller. The field shows the
 * given query and reports edits through onQueryChange, keeping no text state of its own. The
 * placeholder and the clear button both depend on whether query is empty, so they change only once
 * the caller passes the new query back.
 */
package com.global.ui_components.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import com.global.design_system.theme.DesignSystem

/**
 * A one-line search field: a search icon, the query (or [placeholder] while it is empty) and a
 * clear button once there is a query.
 */
@Composable
fun DrawSearch(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    placeholder: String,
    query: String,
    onQueryChange: (String) -> Unit,
) {
    // The caller's modifier comes first; full width, the background and the horizontal padding are
    // added after it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(DesignSystem.color.surfaceSecondaryDefault, RoundedCornerShape(DesignSystem.radius.x2))
            .padding(horizontal = DesignSystem.spacing.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Search, contentDescription = null, tint = DesignSystem.color.textSecondary)
        // The placeholder and the text field share this box, so the placeholder sits under the
        // empty field instead of taking extra width.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = DesignSystem.spacing.x2, vertical = DesignSystem.spacing.x3),
        ) {
            if (query.isEmpty()) {
                Text(placeholder, color = DesignSystem.color.textSecondary, style = DesignSystem.font.systemTextMRegular)
            }
            // Without a focusRequester nothing is added, so focus cannot be requested from
            // outside.
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
                singleLine = true,
                textStyle = DesignSystem.font.systemTextMRegular.copy(color = DesignSystem.color.textPrimary),
                cursorBrush = SolidColor(DesignSystem.color.textPrimary),
            )
        }
        if (query.isNotEmpty()) {
            // Clears by reporting an empty query; the button disappears once the caller passes the
            // empty string back.
            IconButton(onClick = { onQueryChange("") }) {
                Icon(Icons.Filled.Clear, contentDescription = null, tint = DesignSystem.color.textSecondary)
            }
        }
    }
}
