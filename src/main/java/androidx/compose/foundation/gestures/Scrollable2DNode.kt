/*
 * Builds a two-dimensional scrollable node on a_2 by wiring a spline-decay default fling, a scroll
 * logic object and a nested scroll connection. Drags run through scrollLogic.f at UserInput
 * priority, and V2 hands scrollLogic to d0.h. Drag stop launches a coroutine only while n is true.
 * Kotlin runs property initializers and the init block in declaration order, so these fields must
 * keep their order.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.nestedscroll.b
import kotlin.jvm.functions.Function2
import unnamed.FloatDecaySpec
import unnamed.SplineDecaySpec
import unnamed.SwitchFunction0
import unnamed.WithContextHelper

class Scrollable2DNode(
    state: Scrollable2DState,
    overscrollEffect: OverscrollEffect?,
    flingBehavior: FlingBehavior?,
    reverseDirection: Boolean,
    interactionSource: MutableInteractionSource?
) : a_2(overscrollEffect, flingBehavior, reverseDirection, interactionSource, null) {

    @JvmField
    val defaultFlingBehavior = DefaultFlingBehavior(FloatDecaySpec(SplineDecaySpec(p0.c_3)))

    /**
     * Falls back to defaultFlingBehavior when flingBehavior is null, so that field must be
     * declared above this one.
     */
    @JvmField
    val scrollLogic =
        s0(
            state,
            overscrollEffect,
            flingBehavior ?: defaultFlingBehavior,
            M,
            SwitchFunction0(20, this)
        )

    override fun R2(): i0? = null
    override fun S2(): i0? = null

    /**
     * Returns the default fling even when a custom flingBehavior was passed.
     */
    override fun T2(): ScrollableDefaultFlingBehavior = defaultFlingBehavior
    override fun U2(): ScrollLogic = scrollLogic

    override suspend fun A2(
        async: Function2<*, *, *>
    ) {
        scrollLogic.f(
            MutatePriority.UserInput,
            `Scrollable2DNode$drag$2$1`(async, null)
        )
    }

    override suspend fun V2(
        t: Long
    ) = d0.h(scrollLogic, t)

    override fun G2(f: s.c) {
        if (!n) return
        // 3 marks the context and start arguments as defaulted
        WithContextHelper.c(M.e(), null, null, `Scrollable2DNode$onDragStopped$1`(this, f, null), 3)
    }

    @JvmField
    val nestedScrollConnection =
        q0(scrollLogic, reverseDirection)

    /**
     * Runs after nestedScrollConnection is assigned; placed above that field, it would register
     * null.
     */
    init {
        val nestedScrollDispatcher = M
        w2(b(nestedScrollConnection, nestedScrollDispatcher))
    }
}
