/*
 * A concrete behaviour extends this and overrides only the events it reacts to.
 * AbstractFragmentBehavior adds the fragment's new-intent hook on top. BehaviorFragment calls
 * these hooks in its lifecycle order.
 */
package com.global.core.behavioral.lifecycle.behaviors

import android.os.Bundle
import com.global.core.behavioral.lifecycle.IBehaviorLifecycleable
import com.global.core.behavioral.lifecycle.ILifecycleBehavior

/** Base class for behaviours; every hook does nothing until a subclass overrides it. */
abstract class AbstractLifecycleBehavior<U : IBehaviorLifecycleable> : ILifecycleBehavior<U> {

    override fun onBehaviorAttached(lifecycleable: U) {}

    override fun onBehaviorDetached(lifecycleable: U) {}

    override fun onCreate(lifecycleable: U, savedInstanceState: Bundle?) {}

    override fun onStart(lifecycleable: U) {}

    override fun onResume(lifecycleable: U) {}

    override fun onPause(lifecycleable: U) {}

    override fun onStop(lifecycleable: U) {}

    override fun onDestroy(lifecycleable: U) {}

    override fun onSaveInstanceState(lifecycleable: U, instanceState: Bundle) {}

    /**
     * BehaviorFragment calls this only with a non-null Bundle, after its own view state is
     * restored.
     */
    override fun onRestoreInstanceState(lifecycleable: U, savedInstanceState: Bundle) {}
}
