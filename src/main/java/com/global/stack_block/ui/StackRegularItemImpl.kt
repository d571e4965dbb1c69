/*
 * Adapts StackBlockContentParams to the shared StackRegularItem composable and adds a preview
 * pairing it with a header card. Each field is passed straight through. The metadata text becomes
 * the subtitle, flags become small-flag content via toSmallFlags, and the click handler is
 * forwarded unchanged.
 */
package com.global.stack_block.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.block.compose.views.toSmallFlags
import com.global.layout.views.page.item.FlagType
import com.global.stack_block.api.ui.StackItemPadding
import com.global.stack_block.api.ui.StackRegularItem
import com.global.stack_block.data.StackBlockContentParams

/**
 * The preview stacks a header card above a regular item, both built from the same dummy params.
 */
@DesignSystemComponentPreview
@Composable
fun HeaderAndRegularItemsPreview() {
    DesignSystemTheme {
        Column {
            StackHeaderItem(generateDummyItem(), StackItemPadding())
            StackRegularItemImpl(generateDummyItem(), StackItemPadding())
        }
    }
}

@Composable
internal fun StackRegularItemImpl(
    params: StackBlockContentParams,
    padding: StackItemPadding
) {
    // If metadata is null, both the subtitle and metadataColour arguments receive null.
    StackRegularItem(
        title = params.title,
        subtitle = params.metadata?.metadata,
        metadataColour = params.metadata?.accessibilityTranslation,
        titleColour = params.textColor,
        backgroundColour = params.backgroundColor,
        imageUrl = params.imageUrl,
        padding = padding,
        content = params.flags.toSmallFlags(),
        onClick = params.onClick,
    )
}

/**
 * These sample params match the header file's dummy, with both boolean arguments false.
 */
private fun generateDummyItem(): StackBlockContentParams =
    StackBlockContentParams(
        "",
        listOf(FlagType.LIVE),
        "Local bakery, 'Sweet Delights', wins national award for its innovative sourdough bread. Judges praised the unique flavor and texture, citing the bakery's dedication to traditional methods. Sweet Delights plans to expand its offerings with new pastries inspired by the award-winning recipe.",
        "",
        null,
        null,
        false,
        false,
        StackBlockItemMetadata("Europe \u2022 2h ago", "Europe, 2h ago"),
        {},
    )
