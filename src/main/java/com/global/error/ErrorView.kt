package com.global.error

import androidx.annotation.StringRes

/** A screen that can show an error in place of its content. */
interface ErrorView {
    fun showNetworkError()

    fun showDataError()

    fun showError(@StringRes titleRes: Int, @StringRes descriptionRes: Int)

    fun hideError()
}
