/*
 * Brand hub side effects; the single case asks for a scroll to top.
 */
package com.global.brandhub.ui

import com.global.guacamole.mvi3.MviSideEffects

internal sealed class BrandHubSideEffects : MviSideEffects {
    data object ScrollToTopSideEffect : BrandHubSideEffects()
}
