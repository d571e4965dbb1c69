/*
 * Stores the provider and callback from initErrorView; the network and data errors pass fixed
 * string pairs to showError, which shows them on the current view and runs the callback, while
 * hideError only hides the view.
 */
package com.global.error

import androidx.annotation.StringRes

/** Shows errors in a full-screen error view; nothing shows until [initErrorView] is called. */
class FullscreenErrorViewDelegate : IErrorViewDelegate {

    private var viewProvider: () -> AbstractErrorView? = { null }
    private var doOnError: () -> Unit = {}

    override fun initErrorView(viewProvider: () -> AbstractErrorView?, doOnError: () -> Unit) {
        this.viewProvider = viewProvider
        this.doOnError = doOnError
    }

    override fun showNetworkError() = showError(R.string.no_internet_connection, R.string.error_network_description)

    override fun showDataError() = showError(R.string.error_data_title, R.string.error_data_description)

    override fun showError(@StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        viewProvider()?.show(titleRes, descriptionRes)
        // Runs even when the provider answers null and nothing was shown.
        doOnError()
    }

    override fun hideError() {
        viewProvider()?.hide()
    }
}
