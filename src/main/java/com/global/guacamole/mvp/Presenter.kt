package com.global.guacamole.mvp

import io.reactivex.disposables.CompositeDisposable

/**
 * Subscriptions added to compositeDisposable while a view is attached are cleared on detach.
 */
abstract class Presenter<VIEW> : IPresenter<VIEW> {

    val compositeDisposable: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }

    override fun onDetach(view: VIEW) {
        if (compositeDisposable.isInitialized()) {
            compositeDisposable.value.clear()
        }
    }
}
