/*
 * Holds six composable lambdas, each built by composableLambdaInstance from a PreviewScreenContent
 * instance under its own fixed integer key.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.PreviewScreenContent

// Shared composable lambda instances, created once and reused.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$SingleBlockContentKt` {
    /**
     * Each field pairs a distinct key with a PreviewScreenContent whose constructor argument
     * differs from field to field; the false flag leaves the lambda untracked, and the cast
     * exposes it as a composable that takes only a Composer and a change-flags Int, so callers can
     * invoke it directly.
     */
    internal val `lambda$1230051914`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1230051914, false, PreviewScreenContent(3)) as Function2<Composer, Int, Unit>

    internal val `lambda$1227480099`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1227480099, false, PreviewScreenContent(4)) as Function2<Composer, Int, Unit>

    internal val `lambda$2043935456`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2043935456, false, PreviewScreenContent(5)) as Function2<Composer, Int, Unit>

    internal val `lambda$-1214807691`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1214807691, false, PreviewScreenContent(6)) as Function2<Composer, Int, Unit>

    internal val `lambda$-1835673663`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1835673663, false, PreviewScreenContent(7)) as Function2<Composer, Int, Unit>

    internal val `lambda$1944190101`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1944190101, false, PreviewScreenContent(8)) as Function2<Composer, Int, Unit>
}
