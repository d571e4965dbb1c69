package com.global.guacamole.mvp

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds a view's listeners for delegation (`by ListenableViewDelegate()`). A listener removed
 * while the set is being walked does not break the walk.
 */
class ListenableViewDelegate<LISTENER> : IListenableViewDelegate<LISTENER> {
    override val listeners: MutableSet<LISTENER> = CopyOnWriteArraySet()

    override fun addListener(listener: LISTENER) {
        listeners.add(listener)
    }

    override fun removeListener(listener: LISTENER) {
        listeners.remove(listener)
    }
}
