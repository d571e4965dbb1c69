/*
 * Removes the given listener from the player when the enclosing DisposableEffect is disposed,
 * ending its updates.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

internal class IsPlayingDisposable(val player: Player, val listener: PipPlayerListener) :
    DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
    }
}
