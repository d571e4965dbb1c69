/*
 * Adapts a fragment to NestedPageController by forwarding deep links and reselections, but only
 * when the fragment implements DeepLinker or SelectedListener respectively.
 */
package com.global.layout.chips.content

import androidx.fragment.app.Fragment
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.navigation.DeepLinker
import com.global.guacamole.navigation.SelectedListener
import com.global.navigation.chips.NestedPageController

/**
 * A [NestedPageController] that wraps the given fragment.
 */
class FragmentNestedPageController(
    private val fragment: Fragment,
) : NestedPageController {

    /**
     * A fragment that is not a DeepLinker drops the link without error.
     */
    override fun onDeepLink(link: Link) {
        (fragment as? DeepLinker)?.onDeepLink(link)
    }

    override fun onReselected() {
        (fragment as? SelectedListener)?.onReselected()
    }
}
