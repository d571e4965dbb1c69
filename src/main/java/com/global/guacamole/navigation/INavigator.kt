/*
 * Opens links or closes the activity, optionally setting a result code.
 */
package com.global.guacamole.navigation

import com.global.guacamole.data.bff.navigation.Link

interface INavigator {
    fun <T : Link> navigate(link: T, tag: String? = null)
    fun closeActivity()
    fun setResultAndCloseActivity(resultCode: Int)
}
