/*
 * Wraps DrawDivider's constraint block as a function object whose invoke runs that block on the
 * given ConstrainScope.
 */
package com.sylerio.guacamole.playback.playbar.views

import androidx.constraintlayout.compose.ConstrainScope

internal class DrawDividerConstraint(private val function: ConstrainScope.() -> Unit) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        function.invoke(p1)
    }
}
