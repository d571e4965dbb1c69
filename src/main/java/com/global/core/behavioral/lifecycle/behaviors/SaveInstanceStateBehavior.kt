/*
 * Saves an object's state as a nested Bundle under one key of the host's instance-state Bundle,
 * and restores it from there. The provider is called at each save and restore, so the object is
 * looked up only when needed.
 */
package com.global.core.behavioral.lifecycle.behaviors

import android.os.Bundle

import com.global.core.behavioral.lifecycle.IBehaviorLifecycleable

class SaveInstanceStateBehavior<U : IBehaviorLifecycleable>
constructor(
    private val key: String,
    private val restoreableProvider: () -> IRestoreable
) : AbstractLifecycleBehavior<U>() {

    interface IRestoreable {
        fun saveState(): Bundle?

        fun restoreState(savedInstanceState: Bundle?)
    }

    /**
     * Restore is skipped when nothing is stored under the key, and then the provider is not
     * called.
     */
    override fun onRestoreInstanceState(lifecycleable: U, savedInstanceState: Bundle) {
        val bundle = savedInstanceState.getBundle(key)
        if (bundle != null) {
            val restoreableImpl: IRestoreable = restoreableProvider.invoke()
            restoreableImpl.restoreState(bundle)
        }
    }

    override fun onSaveInstanceState(lifecycleable: U, instanceState: Bundle) {
        val restoreableImpl: IRestoreable = restoreableProvider.invoke()
        val savedState = restoreableImpl.saveState()
        // Writes the result even if saveState returns null. The key must differ from other
        // behaviors on the same host, because putBundle replaces an existing entry.
        instanceState.putBundle(key, savedState)
    }
}
