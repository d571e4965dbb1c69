package com.global.topic_selector.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.PreviewScreenContent

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$TopicSelectorKt` {
    // Composable lambda kept as a singleton so it is not re-created on every use.
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-2068376798`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2068376798,
            false,
            PreviewScreenContent(27),
        ) as Function2<Composer, Int, Unit>
}
