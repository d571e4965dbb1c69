/*
 * Draws one badge in one of three design-system flag sizes, always with the same interactive text
 * and background colours. Flag first builds an optional leading-icon slot. It then picks
 * SmallFlag, LargeFlag or MediumFlag by size and passes each the same text, slot and colours.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.global.design_system.text.LargeFlag
import com.global.design_system.text.MediumFlag
import com.global.design_system.text.SmallFlag
import com.global.design_system.theme.DesignSystem

/** A badge: [flag] as text at [size] (MEDIUM when null), with [leadingIcon] before it when given. */
@Composable
fun Flag(flag: String, leadingIcon: ImageVector?, size: FlagSize?, description: String?) {
    val textColor = DesignSystem.color.interactiveOnDefault
    val backgroundColor = DesignSystem.color.interactivePrimaryDefault
    // With no leadingIcon the slot stays null, so the flag composable gets no container at all
    // rather than an empty one.
    val icon: (@Composable RowScope.() -> Unit)? = leadingIcon?.let { vector ->
        {
            // The icon takes the flag's text colour so it matches the label. It is 16dp on a LARGE
            // flag and 10dp at any other size, null included, and 2dp of that is end padding
            // before the text.
            Icon(
                imageVector = vector,
                contentDescription = description,
                tint = textColor,
                modifier = Modifier.size(if (size == FlagSize.LARGE) 16.dp else 10.dp).padding(end = 2.dp),
            )
        }
    }
    // A null size falls to the else branch, so it draws the same as MEDIUM.
    when (size) {
        FlagSize.SMALL -> SmallFlag(text = flag, container = icon, textColor = textColor, backgroundColor = backgroundColor)
        FlagSize.LARGE -> LargeFlag(text = flag, container = icon, textColor = textColor, backgroundColor = backgroundColor)
        else -> MediumFlag(text = flag, container = icon, textColor = textColor, backgroundColor = backgroundColor)
    }
}
