/*
 * Runs SliderUpdateSeekIntent for one slider value, passing along the model and the Orbit intent
 * syntax.
 */
package com.global.expanded.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal class SliderUpdateIntent(
    private val model: ExpandedPlaybarViewModel,
    private val value: Float,
) {

    suspend operator fun invoke(intent: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
        // The seek runs on Main, and invoke suspends until it finishes.
        withContext(Dispatchers.Main) {
            SliderUpdateSeekIntent(
                this@SliderUpdateIntent.model,
                intent,
                value
            ).invoke(this)
        }
    }
}
