/*
 * Turns the screen's lifecycle and picture-in-picture changes into Compose state. OnLifecycleEvent
 * registers an observer on the current lifecycle owner, and both lifecycle helpers write into a
 * remembered MutableState from it. rememberIsInPipMode walks the context chain to the activity and
 * listens for picture-in-picture changes there. Each listener is removed when the composable
 * leaves composition or its key changes.
 */
package com.global.ui_components.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls [onEvent] with every lifecycle event of the current lifecycle owner while in composition.
 */
@Composable
fun OnLifecycleEvent(onEvent: (Lifecycle.Event) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Lets the observer call the newest onEvent without being removed and added again on each
    // recomposition.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // Keyed on the owner, so a new owner moves the observer: removed from the old lifecycle, added
    // to the new one.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent(event) }
        // A newly added observer is first brought up to the lifecycle's current state, so it also
        // gets those catch-up events.
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/**
 * True while the screen is resumed (in the foreground and taking input).
 */
@Composable
fun rememberIsActivityActive(): State<Boolean> {
    val owner = LocalLifecycleOwner.current
    // Keyed on the owner so a new owner starts from its own current state.
    val active = remember(owner) {
        mutableStateOf(owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }
    // targetState maps ON_RESUME to RESUMED, giving true, and ON_PAUSE to STARTED, giving false.
    OnLifecycleEvent { active.value = it.targetState.isAtLeast(Lifecycle.State.RESUMED) }
    return active
}

/**
 * True from the screen's ON_STOP until it is started again.
 */
@Composable
fun rememberHasLifecycleStopped(): State<Boolean> {
    // Starts false; events other than ON_STOP and ON_START leave it unchanged, so ON_STOP followed
    // by ON_DESTROY stays true.
    val stopped = remember { mutableStateOf(false) }
    OnLifecycleEvent { event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> stopped.value = true
            Lifecycle.Event.ON_START -> stopped.value = false
            else -> Unit
        }
    }
    return stopped
}

/**
 * Whether the activity hosting the composition is in picture-in-picture mode.
 */
@Composable
fun rememberIsInPipMode(): Boolean {
    val activity = LocalContext.current.findActivity()
    val inPip = remember(activity) {
        // isInPictureInPictureMode only exists from API 24 (N); on older versions, or with no
        // activity, it starts false.
        mutableStateOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode == true)
    }
    DisposableEffect(activity) {
        val componentActivity = activity as? ComponentActivity
        val listener = Consumer<PictureInPictureModeChangedInfo> { inPip.value = it.isInPictureInPictureMode }
        // Only a ComponentActivity reports changes; a plain Activity keeps the starting value.
        componentActivity?.addOnPictureInPictureModeChangedListener(listener)
        onDispose { componentActivity?.removeOnPictureInPictureModeChangedListener(listener) }
    }
    // Reading value here subscribes the caller, so a mode change recomposes it.
    return inPip.value
}

/**
 * Follows baseContext through wrappers until an Activity; a context that is neither ends the walk
 * with null.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
