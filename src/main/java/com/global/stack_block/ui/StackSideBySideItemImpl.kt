/*
 * Adapts StackBlockContentParams to the shared StackSideBySideItem composable and adds a preview
 * below a header card. Unlike the regular item, it takes SideBySideItemPadding and an optional
 * Modifier. That lets the caller size or place each item within a shared row. The metadata text
 * and its accessibility translation are passed separately, and flags become small flags via
 * toSmallFlags.
 */
package com.global.stack_block.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.layout.views.page.block.compose.model.StackBlockItemMetadata
import com.global.layout.views.page.block.compose.views.toSmallFlags
import com.global.layout.views.page.item.FlagType
import com.global.stack_block.api.ui.SideBySideItemPadding
import com.global.stack_block.api.ui.StackItemPadding
import com.global.stack_block.api.ui.StackSideBySideItem
import com.global.stack_block.data.StackBlockContentParams

/**
 * The preview renders a header card followed by one side-by-side item, using default padding
 * objects.
 */
@DesignSystemComponentPreview
@Composable
fun HeaderAndSideBySideItemsPreview() {
    DesignSystemTheme {
        Column {
            StackHeaderItem(generateDummyItem(), StackItemPadding())
            StackSideBySideItemImpl(generateDummyItem(), SideBySideItemPadding())
        }
    }
}

/**
 * The modifier defaults to an empty Modifier, so a caller that needs no layout changes can omit
 * it.
 */
@Composable
internal fun StackSideBySideItemImpl(
    params: StackBlockContentParams,
    padding: SideBySideItemPadding,
    modifier: Modifier = Modifier,
) {
    // A null metadata yields null for both the metadata text and its accessibility translation.
    StackSideBySideItem(
        title = params.title,
        metadata = params.metadata?.metadata,
        metadataAccessibilityTranslation = params.metadata?.accessibilityTranslation,
        textColor = params.textColor,
        backgroundColor = params.backgroundColor,
        imageUrl = params.imageUrl,
        padding = padding,
        smallFlags = params.flags.toSmallFlags(),
        modifier = modifier,
        onClick = params.onClick,
    )
}

/**
 * These sample params differ from the other files' dummies only in their second boolean argument,
 * which is true.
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
        true,
        StackBlockItemMetadata("Europe \u2022 2h ago", "Europe, 2h ago"),
        {},
    )
