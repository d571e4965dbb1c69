/*
 * Holds four composable lambdas as object fields, so each is built once and then reused instead of
 * being created again. Each one calls schedulesAndCatchUpBlock with a string prefix ending in a
 * colon and passes the result to SchedulesAndCatchUpBlockContent.
 */
package com.global.schedules_and_catch_up_block.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances used by SchedulesAndCatchUpBlockContent.
 */
internal object `ComposableSingletons$SchedulesAndCatchUpBlockContentKt` {

    /**
     * composableLambdaInstance takes an int key, a tracked flag (false here) and the body. The
     * cast is needed because it returns a ComposableLambda, not this function type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$441032439`: (Composer, Int) -> Unit = composableLambdaInstance(441032439, false, @Composable {

        val schedulesData = schedulesAndCatchUpBlock(";schedules:upcoming:");
        SchedulesAndCatchUpBlockContent(schedulesData)
    }) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1259549146`: (Composer, Int) -> Unit = composableLambdaInstance(1259549146, false, @Composable {

        val schedulesData = schedulesAndCatchUpBlock("schedules:upcoming:");
        SchedulesAndCatchUpBlockContent(schedulesData)
    }) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$_1988838840`: (Composer, Int) -> Unit = composableLambdaInstance(-1988838840, false, @Composable {

        // Same pattern as above, with catch-up prefixes instead of schedule ones.
        val schedulesData = schedulesAndCatchUpBlock("catchup:channel:");
        SchedulesAndCatchUpBlockContent(schedulesData)
    }) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$483242501`: (Composer, Int) -> Unit = composableLambdaInstance(483242501, false, @Composable {

        val schedulesData = schedulesAndCatchUpBlock("catchup:channel-configuration:");
        SchedulesAndCatchUpBlockContent(schedulesData)

    }) as (Composer, Int) -> Unit

}
