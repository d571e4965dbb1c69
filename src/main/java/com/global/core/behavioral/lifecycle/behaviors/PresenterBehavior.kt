/*
 * Ties a presenter to a view through lifecycle callbacks. The view is attached on start and
 * detached on stop, and MVI presenters get onDestroy on destroy. The provider is invoked at every
 * callback, so a provider that returns new instances hands each call a different presenter.
 */
package com.global.core.behavioral.lifecycle.behaviors

import com.global.core.behavioral.lifecycle.IBehaviorLifecycleable
import com.global.guacamole.mvi.MviPresenter
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.mvp.IView

class PresenterBehavior<T : IView, U : IBehaviorLifecycleable>
constructor(private val view: T, private val presenterProvider: () -> IPresenter<in T>) :
    AbstractLifecycleBehavior<U>() {
    /**
     * Wraps a fixed presenter in a provider, so every callback reaches the same instance.
     */
    constructor(view: T, presenter: IPresenter<in T>) : this(view, { presenter })

    /**
     * Presenters of neither MVI type get no destroy call. The two type checks are separate, not
     * else-branches.
     */
    override fun onDestroy(lifecycleable: U) {
        val presenter = presenterProvider.invoke()
        if (presenter is MviPresenter<*, *, *>) {
            presenter.onDestroy()
        }
        if (presenter is com.global.guacamole.mvi3.MviPresenter<*>) {
            presenter.onDestroy()
        }
    }

    override fun onStart(lifecycleable: U) {
        presenterProvider.invoke().onAttach(view)
    }

    override fun onStop(lifecycleable: U) {
        presenterProvider.invoke().onDetach(view)
    }
}
