package com.global.layout.views.page

import com.global.guacamole.mvi3.MviSideEffects

/** One-off page events: the shown blocks are dropped (the topics changed), or the list goes to the top. */
sealed class PageSideEffects : MviSideEffects {
    data object ClearBlocksSideEffect : PageSideEffects()

    data object ScrollToTopSideEffect : PageSideEffects()
}
