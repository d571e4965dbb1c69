/*
 * Remembers the selected page of each attached ViewPager by identifier across detach, reattach and
 * saved state, and updates the My Library badge state stored in preferences. On create, a saved
 * map wins; otherwise the tab index comes from the launching intent, and a new intent replaces it.
 * Attaching the My Library pager restores its page and adds the listener. Each page selection, and
 * each resume, may narrow or clear the badge state.
 */
package com.global.core.behavioral.behaviors

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.global.core.ITabLayoutHolder
import com.global.core.behavioral.fragment.IBehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.AbstractFragmentBehavior
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.kotlin.map
import com.global.my_library.api.MyLibraryBadgeState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ToolbarTabsFragmentBehavior : AbstractFragmentBehavior(), ITabLayoutHolder, KoinComponent {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Page index per pager identifier; written on detach and from intents, read on attach and
     * resume.
     */
    private var selectedTabs = HashMap<String, Int>()
    private val preferences: Preferences by inject()

    override fun onCreate(lifecycleable: IBehaviorFragment, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {

            // A saved map replaces the intent value and returns early; a missing or non-HashMap
            // entry falls through to the intent extra.
            savedInstanceState.getSerializable("selected_tabs_key")
                    ?.let { it as? HashMap<*, *> }
                    ?.map {
                        @Suppress("UNCHECKED_CAST")
                        it as HashMap<String, Int>
                    }
                    ?.let {
                        selectedTabs = it

                        return
                    }
        }

        val activity = lifecycleable.fragment.activity

        // When extras exist but lack the key, getInt gives 0; the default only applies when the
        // activity, intent or extras are null.
        val myLibraryTabIndex = activity?.intent?.extras?.getInt("my_library_selected_tab")
                ?: DEFAULT_TAB_INDEX

        selectedTabs["MyLibrary ViewPager Id"] = myLibraryTabIndex
    }

    override fun onNewIntent(lifecycleable: IBehaviorFragment, intent: Intent) {
        val myLibraryTabIndex = intent.extras?.getInt("my_library_selected_tab")
                ?: DEFAULT_TAB_INDEX

        selectedTabs["MyLibrary ViewPager Id"] = myLibraryTabIndex
    }

    override fun onResume(lifecycleable: IBehaviorFragment) {
        super.onResume(lifecycleable)

        // Replays the stored index through the listener, so the badge updates on resume even
        // without a page change.
        selectedTabs["MyLibrary ViewPager Id"]?.let {
            myLibraryOnPageScrolledListener.onPageSelected(it)
        }
    }

    override fun onSaveInstanceState(lifecycleable: IBehaviorFragment, instanceState: Bundle) {
        instanceState.putSerializable("selected_tabs_key", selectedTabs)
    }

    override fun onViewPagerAttached(viewPager: ViewPager, viewPagerIdentifier: String) {
        // The page is restored before the listener is added, so this assignment does not reach the
        // badge handler.
        selectedTabs[viewPagerIdentifier]?.let {
            viewPager.currentItem = it
        }

        // Add listener to see when My Library tab is being selected.
        if (isMyLibraryViewPagerIdentifier(viewPagerIdentifier))
            viewPager.addOnPageChangeListener(myLibraryOnPageScrolledListener)
    }

    override fun onViewPagerDetached(viewPager: ViewPager, viewPagerIdentifier: String) {
        // Saves the page so the next attach, or saved state, restores it.
        selectedTabs[viewPagerIdentifier] = viewPager.currentItem

        // If My Library tab we remove our listener.
        if (isMyLibraryViewPagerIdentifier(viewPagerIdentifier))
            viewPager.removeOnPageChangeListener(myLibraryOnPageScrolledListener)
    }

    private val myLibraryOnPageScrolledListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            handleMyLibraryBadge(position)
        }
    }

    private fun handleMyLibraryBadge(tabIndex: Int) {
        // The preference holds an enum ordinal; an out-of-range value makes this lookup throw.
        val badgeState =
                MyLibraryBadgeState.values()[preferences.myLibraryBadgeState.get()]
        // Example: tab 0 with PODCAST stored leaves the preference unchanged.
        if (badgeState == MyLibraryBadgeState.CLEAR
            || tabIndex == 0 && badgeState == MyLibraryBadgeState.PODCAST
            || tabIndex == 1 && badgeState == MyLibraryBadgeState.CATCHUP) {
            return
        }

        val prefsEditor = preferences.myLibraryBadgeState
        // Example: PODCAST_AND_CATCHUP becomes PODCAST on tab 0 and CATCHUP on tab 1; CATCHUP on
        // tab 0, or any non-CLEAR state on tab 2 or higher, becomes CLEAR.
        when {
            tabIndex == 0 && badgeState == MyLibraryBadgeState.PODCAST_AND_CATCHUP ->
                prefsEditor.put(MyLibraryBadgeState.PODCAST.ordinal)
            tabIndex == 1 && badgeState == MyLibraryBadgeState.PODCAST_AND_CATCHUP ->
                prefsEditor.put(MyLibraryBadgeState.CATCHUP.ordinal)
            else -> prefsEditor.put(MyLibraryBadgeState.CLEAR.ordinal)
        }
    }
}

// Whether the view pager is the one holding the My Library tabs.
private fun isMyLibraryViewPagerIdentifier(viewPagerIdentifier: String): Boolean =
        viewPagerIdentifier == "MyLibrary ViewPager Id"
