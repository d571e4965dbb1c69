/*
 * Builds the activity's bottom navigation bar from the configured items, turns each tab choice
 * into a SectionLink sent on the shared navigationSubject, and keeps a count badge on the library
 * tab. onCreate must run before initBottomNavigationView. It either restores the last selected
 * index from saved state or marks the initial tab as pending. initBottomNavigationView then checks
 * the restored item without emitting, or emits navigation for the pending one. selectedTab is
 * written to the instance state and reused by reloadActiveTab to emit the current section again.
 */
package com.sylerio.guacamole.behaviors

import android.os.Bundle
import android.view.View
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.navigation.BottomNavBadgesManager
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.layout.ui.IsAppBarLogoEnabledUseCase
import com.global.navigation.DynamicSection
import com.global.navigation.PageType
import com.global.navigation.links.SectionLink
import com.global.navigation_legacy.impl.behaviors.navigation.DynamicBottomNavigationCreator
import com.global.player.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.Subject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.activity.ComponentActivity

class BottomNavigationBehavior(
    private val navigationSubject: Subject<SectionLink>
) :
    AbstractActivityBehavior(),
    KoinComponent {

    private val schedulerProvider: SchedulerProvider by inject()

    private val badgesManager: BottomNavBadgesManager by inject()

    private val bottomNavigationCreator: DynamicBottomNavigationCreator by inject()

    private val globalConfigInteractor: GlobalConfigInteractor by inject()

    private val isAppBarLogoEnabledUseCase: IsAppBarLogoEnabledUseCase by inject()

    private val disposables = CompositeDisposable()

    /**
     * Read once on first use; every tab index in this class is a position in this list.
     */
    private val menuItems by lazy {
        globalConfigInteractor.getBottomNavigationItems()
    }

    private lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Non-null only between a fresh onCreate and the next initBottomNavigationView, which consumes
     * and clears it.
     */
    private var pendingTabIndex: Int? = null
    /**
     * Index into menuItems of the current tab, saved under LAST_SELECTED_TAB and restored in
     * onCreate.
     */
    private var selectedTab: Int = INITIAL_TAB_INDEX

    companion object {

        const val INITIAL_TAB_INDEX = 0

    }

    /**
     * Checks the item, records the index and emits a SectionLink for that position. An index past
     * the end of menuItems still updates selectedTab but emits nothing.
     */
    private fun selectTab(tab: Int) {
        bottomNavigationView.menu.findItem(tab)?.isChecked = true
        selectedTab = tab

        menuItems.getOrNull(tab)?.let {
            val sectionType = PageType.from(it)
            val section = DynamicSection(
                sectionType, it.source?.href, it.label, it.tabID,
                isAppBarLogoEnabledUseCase(
                    bottomNavItem = it,
                    positionInNavigation = tab,
                    customPageType = sectionType
                )
            )

            val deepLink = SectionLink(dynamicSection = section)
            navigationSubject.onNext(deepLink)
        }
    }

    override fun onCreate(
        lifecycleable: IBehaviorActivity,
        savedInstanceState: Bundle?
    ) {
        if (savedInstanceState != null) {
            // Restored state leaves pendingTabIndex null, so recreation emits no navigation event
            // by itself and the restored tab is only re-checked.
            selectedTab = savedInstanceState.getInt("LAST_SELECTED_TAB")
        } else {
            // Select the initial tab once the bottom navigation view is set up
            pendingTabIndex = INITIAL_TAB_INDEX
        }
    }

    override fun onSaveInstanceState(lifecycleable: IBehaviorActivity, instanceState: Bundle) {
        super.onSaveInstanceState(lifecycleable, instanceState)
        instanceState.putInt("LAST_SELECTED_TAB", selectedTab)
    }

    override fun onDestroy(lifecycleable: IBehaviorActivity) {
        // clear disposes the badge subscription but leaves the container usable if
        // initBottomNavigationView runs again.
        disposables.clear()
    }

    fun initBottomNavigationView(rootView: View, activity: ComponentActivity) {
        // Assigns the lateinit field; selectTab and reloadActiveTab throw if called before this
        // line has run.
        bottomNavigationView = rootView.findViewById<BottomNavigationView>(R.id.bottom_bar)!!

        // Taps build the same DynamicSection as selectTab but index menuItems directly, so the
        // creator must report only positions inside the list.
        bottomNavigationCreator.create(
            activity,
            bottomNavigationView.menu,
            menuItems,
            onItemSelected = { position ->
                selectedTab = position
                val menuItem = menuItems[position]
                val sectionType = PageType.from(menuItem)
                val section = DynamicSection(
                    sectionType, menuItem.source?.href, menuItem.label, menuItem.tabID,
                    isAppBarLogoEnabledUseCase(
                        bottomNavItem = menuItem,
                        positionInNavigation = position,
                        customPageType = sectionType
                    )
                )

                val deepLink = SectionLink(dynamicSection = section)
                navigationSubject.onNext(deepLink)
            }
        )

        // Restore the checked item without emitting a navigation event
        bottomNavigationView.menu.findItem(selectedTab)?.isChecked = true

        // On a fresh start, pendingTabIndex 0 emits the first configured section once, and
        // clearing it keeps later calls from emitting it again.
        pendingTabIndex?.let {
            selectTab(it)
            pendingTabIndex = null
        }

        // Finds the position of the first item whose source type is MY_LIBRARY; -1 becomes null,
        // so no badge subscription is made when that tab is absent.
        val badgeIndex = menuItems.indexOfFirst {
            it.source?.type == PageType.MY_LIBRARY.type
        }.takeIf { it != -1 }

        // Badge updates touch views, so they are observed on the main scheduler, and onDestroy clears
        // the subscription.
        if (badgeIndex != null) {
            disposables.addAll(
                badgesManager.getMyLibraryBadgeObservable()
                    .toRx3Observable()
                    .subscribeOn(schedulerProvider.background)
                    .observeOn(schedulerProvider.main)
                    .subscribe { value ->
                        if (value > 0) {
                            // A count above zero shows a numbered badge, for example 3, while zero
                            // or less removes the badge.
                            bottomNavigationView.getOrCreateBadge(badgeIndex).apply {
                                number = value
                                horizontalOffset = 10
                            }
                        } else {
                            bottomNavigationView.removeBadge(badgeIndex)
                        }
                    }
            )
        }
    }

    /**
     * Emits the current section again through selectTab without a new tap, and also re-checks its
     * menu item.
     */
    fun reloadActiveTab() {
        selectTab(selectedTab)
    }

}
