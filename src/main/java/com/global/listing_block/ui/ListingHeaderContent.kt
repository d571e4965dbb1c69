/*
 * Renders a listing header, a title above a subtitle, in one of three variants chosen by the
 * current width class. ListingHeaderContent builds a shape with only the top corners rounded and
 * passes it down to the variant. The variants differ only in horizontal padding. Each variant has
 * a preview wrapped in the theme and drawn with square corners.
 */
package com.global.listing_block.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthCompact
import com.global.design_system.theme.isWidthMedium

@Composable
fun CompactListingHeader(title: String, subtitle: String, shape: Shape) {
    // Compact widths get the narrower x4 horizontal inset. Vertical padding is explicitly zero, so
    // no space above or below the header is added here.
    ItemContainer(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x4, vertical = 0.dp),
        shape
    ) {
        Column {
            Text(text = title)
            Text(text = subtitle)
        }
    }
}

@DesignSystemComponentPreview
@Composable
fun CompactListingHeaderPreview() {
    // The previews pass RectangleShape rather than the rounded top shape that ListingHeaderContent
    // builds, so preview corners are square.
    DesignSystemTheme {
        CompactListingHeader(title = "Title", subtitle = "Subtitle", shape = RectangleShape)
    }
}

@Composable
fun ExpandedListingHeader(title: String, subtitle: String, shape: Shape) {
    // Uses the wider x8 horizontal inset, the same value the medium variant uses.
    ItemContainer(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x8, vertical = 0.dp),
        shape
    ) {
        Column {
            Text(text = title)
            Text(text = subtitle)
        }
    }
}

@DesignSystemComponentPreview
@Composable
fun ExpandedListingHeaderPreview() {
    DesignSystemTheme {
        ExpandedListingHeader(title = "Title", subtitle = "Subtitle", shape = RectangleShape)
    }
}

@Composable
fun ListingHeaderContent(title: String, subtitle: String){
    // Both top corners take the x1 card radius, while the bottom corners keep the
    // RoundedCornerShape default and stay square.
    val pillShape = DesignSystem.cardRadius.x1
    val shape = RoundedCornerShape(topStart = pillShape, topEnd = pillShape)

    // Branches are tested in order. Compact is checked first, then medium, and any width that is
    // neither falls through to the expanded layout.
    when {
        isWidthCompact() -> CompactListingHeader(title, subtitle, shape)
        isWidthMedium() -> MediumListingHeader(title, subtitle, shape)
        else -> ExpandedListingHeader(title, subtitle, shape)

    }
}


@Composable
fun MediumListingHeader(title: String, subtitle: String, shape: Shape) {
    // Its padding matches the expanded variant, so medium and expanded widths currently render the
    // same.
    ItemContainer(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = DesignSystem.spacing.x8, vertical = 0.dp),
        shape
    ) {
        Column {
            Text(text = title)
            Text(text = subtitle)
        }
    }
}

@DesignSystemComponentPreview
@Composable
fun MediumListingHeaderPreview() {
    DesignSystemTheme {
        MediumListingHeader(title = "Title", subtitle = "Subtitle", shape = RectangleShape)
    }
}
