package com.global.error

/** Shows and hides a screen's error view for it. */
interface IErrorViewDelegate : ErrorView {
    /**
     * [viewProvider] is asked for the error view each time it is shown or hidden, so it may answer
     * null while the screen has no view. [doOnError] runs after each error is shown.
     */
    fun initErrorView(viewProvider: () -> AbstractErrorView?, doOnError: () -> Unit = {})
}
