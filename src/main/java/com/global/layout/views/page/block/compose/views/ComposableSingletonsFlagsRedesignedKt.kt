/*
 * Holds composable lambdas built with the Compose runtime's composableLambdaInstance, each under
 * its own fixed integer key, as fields that are created when the object is first accessed.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.FlagLambda
import unnamed.PreviewDispatcher2
import unnamed.ScreenPreviewInvoker

// Shared composable lambda instances, created once and reused.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FlagsRedesignedKt` {
    /**
     * The false argument marks the lambda as not tracked, and the unchecked cast gives the result
     * the Function2 shape of a composable that takes only a Composer and a change-flags Int.
     */
    internal val `lambda$-1263527819`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1263527819, false, FlagLambda(29)) as Function2<Composer, Int, Unit>

    internal val `lambda$293361612`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(293361612, false, PreviewDispatcher2(0)) as Function2<Composer, Int, Unit>

    internal val `lambda$-2020535001`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2020535001, false, PreviewDispatcher2(1)) as Function2<Composer, Int, Unit>

    /**
     * This field and the next two take a FlowRowScope receiver before the Composer, so they fit
     * the content slot of a FlowRow.
     */
    internal val `lambda$886719053`: Function3<FlowRowScope, Composer, Int, Unit> =
        composableLambdaInstance(886719053, false, ScreenPreviewInvoker(16)) as Function3<FlowRowScope, Composer, Int, Unit>

    internal val `lambda$1769010422`: Function3<FlowRowScope, Composer, Int, Unit> =
        composableLambdaInstance(1769010422, false, ScreenPreviewInvoker(17)) as Function3<FlowRowScope, Composer, Int, Unit>

    internal val `lambda$732000021`: Function3<FlowRowScope, Composer, Int, Unit> =
        composableLambdaInstance(732000021, false, ScreenPreviewInvoker(18)) as Function3<FlowRowScope, Composer, Int, Unit>

    internal val `lambda$230403848`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(230403848, false, PreviewDispatcher2(2)) as Function2<Composer, Int, Unit>
}
