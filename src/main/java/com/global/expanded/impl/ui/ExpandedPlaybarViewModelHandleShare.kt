/*
 * Runs the share flow on the main dispatcher by handing the same Orbit syntax to
 * handleShareDeferred.
 */
package com.global.expanded.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun ExpandedPlaybarViewModel.handleShare(syntax: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    withContext(Dispatchers.Main){
        handleShareDeferred(syntax)
    }
}
