/*
 * Draws small text badges. Three sized entry points each fix a text style and a minimum box size,
 * then hand everything to one shared renderer. The renderer puts an optional leading slot and the
 * text in a vertically centred row inside a flat card, padded by the given values. A gradient,
 * when given, is used only as the card's outline brush and never as the fill, which is always the
 * solid background colour. Only the small variant lets callers change the card shape.
 */
@file:JvmName("FlagKt")

package com.global.design_system.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem

@Composable
fun SmallFlag(
    text: String,
    container: (@Composable RowScope.() -> Unit)? = null,
    textColor: Color,
    backgroundColor: Color,
    gradient: Brush? = null,
    shape: Shape = RoundedCornerShape(DesignSystem.radius.x1),
    alignment: PaddingValues = PaddingValues(DesignSystem.spacing.x1),
) {
    // The minimum is 19.38 by 9 dp, and the row can still grow past this to fit its padded
    // content.
    FlagContent(
        text = text,
        textStyle = DesignSystem.font.systemTextXXSBold,
        backgroundColor = backgroundColor,
        textColor = textColor,
        gradient = gradient,
        alignment = alignment,
        container = container,
        size = DpSize(19.38.dp, 9.dp),
        shape = shape,
    )
}

/**
 * Works like the small variant but uses XS bold text, a 28 by 13 dp minimum, wider horizontal
 * padding by default and the default rounded shape.
 */
@Composable
fun MediumFlag(
    text: String,
    container: (@Composable RowScope.() -> Unit)? = null,
    textColor: Color,
    backgroundColor: Color,
    gradient: Brush? = null,
    alignment: PaddingValues = PaddingValues(DesignSystem.spacing.x2, DesignSystem.spacing.x1),
) {
    FlagContent(
        text = text,
        textStyle = DesignSystem.font.systemTextXSBold,
        backgroundColor = backgroundColor,
        textColor = textColor,
        gradient = gradient,
        alignment = alignment,
        container = container,
        size = DpSize(28.dp, 13.dp),
    )
}

/**
 * The largest variant uses L bold text and a 43 by 20 dp minimum.
 */
@Composable
fun LargeFlag(
    text: String,
    container: (@Composable RowScope.() -> Unit)? = null,
    textColor: Color,
    backgroundColor: Color,
    gradient: Brush? = null,
    alignment: PaddingValues = PaddingValues(DesignSystem.spacing.x2, DesignSystem.spacing.x1),
) {
    FlagContent(
        text = text,
        textStyle = DesignSystem.font.systemTextLBold,
        backgroundColor = backgroundColor,
        textColor = textColor,
        gradient = gradient,
        alignment = alignment,
        container = container,
        size = DpSize(43.dp, 20.dp),
    )
}

@Composable
fun FlagContent(
    text: String,
    textStyle: TextStyle,
    container: (@Composable RowScope.() -> Unit)?,
    size: DpSize,
    textColor: Color,
    backgroundColor: Color,
    gradient: Brush?,
    shape: Shape = RoundedCornerShape(DesignSystem.radius.x1),
    alignment: PaddingValues,
) {
    Card(
        modifier = Modifier.wrapContentSize(),
        shape = shape,
        backgroundColor = backgroundColor,
        // A one-pixel-wide outline in the given colour, when one is set
        border = gradient?.let { BorderStroke(width = 1.dp, brush = it) },
        elevation = 0.dp,
    ) {
        // The minimum size is applied before the padding, so it bounds the padded box and the
        // padding is inset inside it rather than added on top.
        Row(
            modifier = Modifier
                .defaultMinSize(minWidth = size.width, minHeight = size.height)
                .padding(alignment),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The optional slot is emitted first, so it sits before the text in the row.
            container?.invoke(this)
            Text(
                text = text,
                style = textStyle.copy(color = textColor),
            )
        }
    }
}
