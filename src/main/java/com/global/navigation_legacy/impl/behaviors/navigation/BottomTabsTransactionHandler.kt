/*
 * Declares how bottom-tab navigation shows a link's fragment and reports the current tab's
 * fragment.
 */
package com.global.navigation_legacy.impl.behaviors.navigation

import androidx.fragment.app.Fragment

import com.global.guacamole.data.bff.navigation.Link

interface BottomTabsTransactionHandler {
    fun <T : Link> showFragment(link: T, tag: String?)
    fun getCurrentTabFragment(): Fragment?
}
