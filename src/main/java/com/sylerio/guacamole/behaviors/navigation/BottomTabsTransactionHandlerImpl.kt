/*
 * Switches which fragment fills R.id.fragment_container_fl when a bottom tab is chosen.
 * showFragment turns a link into a tag, either the caller's tag or one derived from the section.
 * It compares that tag with the fragment found by getCurrentTabFragment and clears the back stack.
 * Then it either re-attaches a fragment already held under the tag or creates one through
 * createFragment. The shared tag "main_activity_fragment_" always gets a fresh fragment through
 * replace rather than reuse. currentTag is the only state kept between calls, and it is written at
 * the end of each switch that goes ahead.
 */
package com.sylerio.guacamole.behaviors.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.global.brandhub.OldBrandHubFragment
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.myradio.views.MyRadioFragment
import com.global.navigation.MainSection
import com.global.navigation.links.SectionLink
import com.sylerio.guacamole.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.atomic.AtomicReference

/**
 * The activity is read from the AtomicReference on every access, so each fragment manager call is
 * skipped through ?. when the reference holds null.
 */
class BottomTabsTransactionHandlerImpl(
    private val activity: AtomicReference<FragmentActivity>,
    private val childFragmentFactory: LinkFragmentFactory,
) : BottomTabsTransactionHandler, KoinComponent {

    private val featureFlagProvider: FeatureFlagProvider by inject()
    /**
     * Computed once on first use and reused for the life of this handler.
     */
    private val dynamicTabsEnabled: Boolean by lazy {
        isDynamicTabsEnabled()
    }

    /**
     * Tag recorded by the last showFragment call that went ahead; getCurrentTabFragment looks it
     * up first.
     */
    private var currentTag: String = ""

    /**
     * Throws IllegalStateException naming the link's class when the factory returns null, so an
     * unsupported link fails instead of leaving the container unchanged.
     */
    fun createFragment(link: Link): Fragment {
        return childFragmentFactory.createFragmentFor(link) ?: throw IllegalStateException(
            "Unable to navigate with object of type ${link::class.simpleName}"
        )
    }

    override fun getCurrentTabFragment(): Fragment? {
        // Prefers the fragment stored under currentTag, otherwise takes the first visible fragment
        // in the manager's list; returns null when the activity is gone or neither search matches.
        val currentTabFragmentWithTag = activity.get()?.supportFragmentManager?.findFragmentByTag(currentTag)
        return currentTabFragmentWithTag ?: activity.get()?.supportFragmentManager?.fragments?.find {
            it.isVisible
        }
    }

    override fun <T : Link> showFragment(link: T, tag: String?) {

        // Tag choice, in order: an explicit tag wins; with dynamic tabs on and a SectionLink, the
        // DYNAMIC_TAB_BAR flag picks between a page-name tag and a per-section tag; everything
        // else gets the shared "main_activity_fragment_" tag. Example: a SectionLink for CATCHUP
        // with the flag off becomes "catchup_fragment_tag".
        val tag: String =
            if (tag != null) {
                tag
            } else if (dynamicTabsEnabled && link is SectionLink) {
                if (featureFlagProvider.isEnabled(Feature.DYNAMIC_TAB_BAR)) {
                    "main_activity_fragment_${link.dynamicSection?.pageName}"
                } else {
                    // A null section maps to -1, which matches no ordinal and falls to the shared
                    // tag; LIVE_RADIO also gets the shared tag, so it takes the replace path
                    // below.
                    when (link.section?.ordinal ?: -1) {
                        MainSection.HOME.ordinal -> "main_activity_fragment_${MainSection.HOME.title}"
                        MainSection.LIVE_RADIO.ordinal -> "main_activity_fragment_"
                        MainSection.PLAYLISTS.ordinal -> "main_activity_fragment_${MainSection.PLAYLISTS.title}"
                        MainSection.CATCHUP.ordinal -> "catchup_fragment_tag"
                        MainSection.PODCASTS.ordinal -> "main_activity_fragment_${MainSection.PODCASTS.title}"
                        MainSection.BRAND_HUB.ordinal -> "brand_hub_fragment_tag"
                        MainSection.VIDEO_HUB.ordinal -> "main_activity_fragment_${MainSection.VIDEO_HUB.title}"
                        else -> "main_activity_fragment_"
                    }
                }
            } else {
                "main_activity_fragment_"
            }

        val currentTabFragment = getCurrentTabFragment()
        // A fragment with the requested tag only counts as current if it is also visible; a
        // detached or hidden one is switched to again.
        val isCurrentFragmentRequested = currentTabFragment?.tag == tag && currentTabFragment.isVisible

        // Without dynamic tabs the switch always runs, even when the same tab is requested again.
        if (!dynamicTabsEnabled || !isCurrentFragmentRequested) {

            val fragmentManager = activity.get()?.supportFragmentManager

            if (dynamicTabsEnabled) {
                // Detaches every visible fragment and then the current tab fragment, each in its
                // own commit, so the container is emptied before the target is attached or added.
                fragmentManager?.let { frame ->
                    frame.fragments.forEach { f ->
                        if (f.isVisible) {
                            frame
                                .beginTransaction()
                                .detach(f)
                                .commit()
                        }
                    }

                    currentTabFragment?.let { f ->
                        frame
                            .beginTransaction()
                            .detach(f)
                            .commit()
                    }
                }
            }

            // Pops every back stack entry, so entries added with addToBackStack below do not pile
            // up across tab switches.
            fragmentManager?.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            when {
                // Fragments under named tags are kept: each is added once and later re-attached
                // and shown instead of being rebuilt.
                tag != "main_activity_fragment_" -> {
                    val fragmentWithTag = fragmentManager?.findFragmentByTag(tag)

                    if (fragmentWithTag == null) {
                        val newFragment = createFragment(link)

                        fragmentManager
                            ?.beginTransaction()
                            ?.add(R.id.fragment_container_fl, newFragment, tag)
                            ?.commit()

                    } else {
                        // Refresh if brand hub
                        if (fragmentWithTag is OldBrandHubFragment) {
                            fragmentWithTag.refresh()
                        }

                        fragmentManager
                            ?.beginTransaction()
                            ?.attach(fragmentWithTag)
                            ?.show(fragmentWithTag)
                            ?.commit()
                    }
                }

                else -> {
                    val newFragment = createFragment(link)

                    // Checked before the replace is committed, while currentTabFragment still
                    // refers to the outgoing fragment.
                    if (currentTabFragment is OldBrandHubFragment && newFragment is OldBrandHubFragment) {
                        MyRadioFragment.onLiveRadioDoubleClicked()
                    }

                    fragmentManager?.let {
                        // replace removes every fragment in the container, tagged ones included,
                        // and puts the new one under the shared tag; the change goes on the back
                        // stack only with dynamic tabs.
                        val transaction = fragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_container_fl, newFragment, "main_activity_fragment_")

                        if (dynamicTabsEnabled) {
                            transaction
                                .addToBackStack(null)
                        }

                        transaction.commit()
                    }
                }
            }

            // Recorded right after commit; commits run asynchronously, so findFragmentByTag may
            // not see a newly added fragment until its transaction executes.
            currentTag = tag
        }
    }

    private fun isDynamicTabsEnabled(): Boolean {
        return false
    }

    companion object
}
