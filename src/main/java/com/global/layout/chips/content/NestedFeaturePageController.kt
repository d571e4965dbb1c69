/*
 * Adapts a page view model and navigator to NestedPageController: reselection scrolls the page to
 * the top, and a deep link goes straight to the navigator.
 */
package com.global.layout.chips.content

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.navigation.INavigator
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.PageViewModel
import com.global.navigation.chips.NestedPageController

class NestedFeaturePageController(
    private val model: PageViewModel,
    private val navigator: INavigator,
) : NestedPageController {
    override fun onReselected() {
        model.sendIntent(PageIntent.ScrollToTopIntent)
    }

    override fun onDeepLink(link: Link) {
        navigator.navigate(link)
    }
}
