/*
 * Restarts the live stream from its start, switching to the main dispatcher before calling
 * restartLiveStream.
 */
package com.global.expanded.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExpandedPlaybarViewModel.goToStart(
    syntax: Syntax<ExpandedPlaybarState, *>,
) =
    withContext(Dispatchers.Main) {
        restartLiveStream(syntax)
    }
