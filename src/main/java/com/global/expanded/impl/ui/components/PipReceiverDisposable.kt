/*
 * Unregisters the given broadcast receiver from the activity when the enclosing DisposableEffect
 * is disposed.
 */
package com.global.expanded.impl.ui.components

import android.content.BroadcastReceiver
import androidx.compose.runtime.DisposableEffectResult
import androidx.activity.ComponentActivity

internal class PipReceiverDisposable(val activity: ComponentActivity, val receiver: BroadcastReceiver) :
    DisposableEffectResult {
    override fun dispose() {
        activity.unregisterReceiver(receiver)
    }
}
