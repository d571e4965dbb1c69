/*
 * Holds six Compose lambda instances, each created once by composableLambdaInstance from a fixed
 * integer key, tracked set to false and a body object, so callers reuse one shared instance.
 */
package com.global.layout.views.page.block.compose.views.liveradio

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.KindedLambda
import unnamed.PreviewDispatcher2

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$LiveRadioBlockContentKt` {
    // Content of type @Composable (String) -> Unit
    internal val `lambda$871632836`: ComposableLambda =
        composableLambdaInstance(871632836, false, KindedLambda(23))

    // Content of type @Composable (Track) -> Unit
    internal val `lambda$849303806`: ComposableLambda =
        composableLambdaInstance(849303806, false, KindedLambda(24))

    /**
     * These four share one body type and differ only in its integer argument.
     */
    internal val `lambda$-1715553773`: ComposableLambda =
        composableLambdaInstance(-1715553773, false, PreviewDispatcher2(22))

    internal val `lambda$1170159060`: ComposableLambda =
        composableLambdaInstance(1170159060, false, PreviewDispatcher2(23))

    internal val `lambda$144159276`: ComposableLambda =
        composableLambdaInstance(144159276, false, PreviewDispatcher2(24))

    internal val `lambda$-1308278565`: ComposableLambda =
        composableLambdaInstance(-1308278565, false, PreviewDispatcher2(25))
}
