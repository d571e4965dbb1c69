/*
 * Navigation contract: get the current tab's fragment, if any, show a fragment for a link under an
 * optional tag, or launch a wrapped intent.
 */
package com.global.navigation_legacy.impl.behaviors.navigation

import androidx.fragment.app.Fragment

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.domain.IntentWrapper

internal interface FragmentTransactionHandler {

    fun getCurrentTabFragment(): Fragment?

    fun <T : Link> showFragment(
        link: T,
        tag: String?
    )

    fun showActivity(intentWrapper: IntentWrapper)
}
