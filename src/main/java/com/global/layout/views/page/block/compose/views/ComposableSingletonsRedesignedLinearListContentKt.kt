/*
 * Holds four composable lambdas, each made by composableLambdaInstance from a PreviewLambda under
 * its own fixed integer key and typed as a function of a Composer and a change-flags Int.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.PreviewLambda

// Shared composable lambda instances, created once and reused.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RedesignedLinearListContentKt` {
    /**
     * Every key here is different, since the runtime uses the key to tell these lambdas apart in
     * composition.
     */
    internal val `lambda$392433334`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(392433334, false, PreviewLambda(24)) as Function2<Composer, Int, Unit>

    internal val `lambda$1246472328`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1246472328, false, PreviewLambda(25)) as Function2<Composer, Int, Unit>

    internal val `lambda$-1851943932`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1851943932, false, PreviewLambda(26)) as Function2<Composer, Int, Unit>

    internal val `lambda$-1146538894`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1146538894, false, PreviewLambda(27)) as Function2<Composer, Int, Unit>
}
