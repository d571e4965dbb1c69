package com.global.collapsed.impl.ui.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * A preview parameter provider that provides boolean values for preview purposes.
 */
internal class BooleanPreviewParameterProvider : PreviewParameterProvider<Boolean> {
    /**
     * Both values, so a preview using this provider renders once online and once offline.
     */
    override val values: Sequence<Boolean> = sequenceOf(
            true,
            false
    )
}
