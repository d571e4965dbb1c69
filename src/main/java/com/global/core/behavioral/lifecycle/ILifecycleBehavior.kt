package com.global.core.behavioral.lifecycle

import android.os.Bundle

/**
 * A piece of screen logic that follows the lifecycle of the screen [U] it was added to.
 * [com.global.core.behavioral.lifecycle.behaviors.AbstractLifecycleBehavior] gives every hook an
 * empty body.
 */
interface ILifecycleBehavior<U : IBehaviorLifecycleable> {

    /** Called when the behaviour is added to the screen. */
    fun onBehaviorAttached(lifecycleable: U)

    /** Called when the behaviour is removed from the screen. */
    fun onBehaviorDetached(lifecycleable: U)

    fun onCreate(lifecycleable: U, savedInstanceState: Bundle?)

    fun onStart(lifecycleable: U)

    fun onResume(lifecycleable: U)

    fun onPause(lifecycleable: U)

    fun onStop(lifecycleable: U)

    fun onDestroy(lifecycleable: U)

    fun onSaveInstanceState(lifecycleable: U, instanceState: Bundle)

    /** Only called when there is saved state. */
    fun onRestoreInstanceState(lifecycleable: U, savedInstanceState: Bundle)
}
