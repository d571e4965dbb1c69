package com.global.debug_menu.api.domain

import androidx.fragment.app.FragmentActivity

/** Debug option: throws a test exception on purpose, to check crash reporting. */
interface ThrowExceptionConfigurationHelper {
    fun showThrowExceptionDialog(activity: FragmentActivity)
}
