/*
 * Swaps the fragment shown in the activity's fragment container when a bottom tab link is chosen.
 * showFragment works out a tag and asks getCurrentTabFragment whether that tab is already visible.
 * It then either notifies that fragment of reselection, or clears the back stack and commits a new
 * fragment from the link fragment factory. currentTag is the state shared between calls:
 * showFragment writes it at the end and getCurrentTabFragment reads it first. Fragment
 * transactions go through the activity held in the AtomicReference and are skipped when that
 * reference is empty.
 */
package com.global.navigation_legacy.impl.behaviors.navigation

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

import com.global.brandhub.ui.BrandHubFragment
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.navigation.SelectedListener
import com.global.myradio.views.MyRadioFragment
import com.global.navigation.links.SectionLink
import com.global.navigation_legacy.api.LinkFragmentFactory
import com.global.player.R

import java.util.concurrent.atomic.AtomicReference

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BottomTabsTransactionHandlerImpl(
    private val activity: AtomicReference<FragmentActivity>,
    private val childFragmentFactory: LinkFragmentFactory,
) : BottomTabsTransactionHandler, KoinComponent {

    /**
     * Resolved from Koin lazily, on first access.
     */
    private val featureFlagProvider: FeatureFlagProvider by inject()

    private val singleTabMode: Boolean by lazy { false }

    /**
     * Tag of the last fragment shown. It stays empty until showFragment first completes, so until
     * then getCurrentTabFragment falls back to the first visible fragment.
     */
    private var currentTag: String = ""

    private fun createTabFragment(link: Link): Fragment? {
        return childFragmentFactory.createFragmentFor(link) ?: run {
            // error throws IllegalStateException naming the link's class, so a link the factory
            // cannot handle stops navigation here.
            error("Unable to navigate with object of type ${link.javaClass.kotlin.simpleName}")
            null
        }
    }

    private fun getFragmentManager(): FragmentManager? {
        return activity.get()?.supportFragmentManager
    }

    override fun getCurrentTabFragment(): Fragment? {
        // Looks up the remembered tag first, then takes the first visible fragment in the
        // manager's list. Returns null when neither exists or when the activity reference is
        // empty.
        return getFragmentManager()?.findFragmentByTag(currentTag) ?: getFragmentManager()?.fragments?.firstOrNull { it.isVisible }
    }

    override fun <T : Link> showFragment(link: T, tag: String?) {
        // An explicit tag wins. Otherwise a SectionLink with page name "home" gives
        // "main_activity_fragment_home", a null page name gives "main_activity_fragment_null", and
        // any other link gets the bare prefix.
        val tag = tag ?: if (link is SectionLink)
            "$FRAGMENT_TAG_PREFIX${link.dynamicSection?.pageName}" else FRAGMENT_TAG_PREFIX

        val currentTabFragment = getCurrentTabFragment()
        val isCurrentFragmentVisible =
            currentTabFragment?.tag == tag && currentTabFragment.isVisible
        val isNotDeepLink = link is SectionLink && link.deepLink != null
        // A visible tab with the same tag is reselected rather than rebuilt, unless the link is a
        // SectionLink carrying a deep link, which forces a fresh fragment. This early return also
        // leaves currentTag unchanged.
        if (isCurrentFragmentVisible && !isNotDeepLink) {
            (currentTabFragment as? SelectedListener)?.onReselected()
            return
        }

        // In single-tab mode, every visible fragment and the current one are hidden before the new
        // tab appears.
        if (singleTabMode) {
            getFragmentManager()?.apply {
                fragments.forEach { fragment ->
                    if (fragment.isVisible) {
                        beginTransaction().hide(fragment).commit()
                    }
                }

                currentTabFragment?.let {
                    beginTransaction().hide(it).commit()
                }
            }
        }

        // Pops the whole back stack, so no earlier transaction stays reachable through Back after
        // a tab switch.
        getFragmentManager()?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        if (singleTabMode) {
            // In single-tab mode, an existing fragment with this tag is shown again instead of
            // being recreated.
            val singleFragment = getFragmentManager()?.findFragmentByTag(tag)
            if (singleFragment == null) {
                val newTab = createTabFragment(link)
                getFragmentManager()?.let { fragmentManager ->
                    activity.get()?.findViewById<View>(R.id.fragment_container)
                        ?.let { it to fragmentManager }
                }?.apply {
                    second.commit {
                        add(first.id, newTab!!, tag)
                    }
                }
            } else {
                getFragmentManager()?.apply {
                    commit {
                        show(singleFragment)
                    }
                }
            }
        } else {
            val tabFragment = createTabFragment(link)
            // Choosing the brand hub while it is already the current fragment triggers the static
            // double-click hook on MyRadioFragment.
            if (currentTabFragment is BrandHubFragment && tabFragment is BrandHubFragment) {
                MyRadioFragment.onLiveRadioDoubleClicked()
            }

            // The transaction runs only when both the fragment manager and the fragment_container
            // view exist, and the pair carries the view's id into replace.
            getFragmentManager()?.let { fragmentManager ->
                activity.get()?.findViewById<View>(R.id.fragment_container)
                    ?.let { it to fragmentManager }
            }?.apply {
                second.commit {
                    replace(first.id, tabFragment!!, tag)

                    if (singleTabMode) {
                        addToBackStack(null)
                    }

                }
            }
        }

        // Recorded even when no transaction ran, so the next reselection check looks for this tag.
        currentTag = tag
    }

    companion object {
        private const val FRAGMENT_TAG_PREFIX = "main_activity_fragment_"
    }
}
