/*
 * Hosts a tabbed ViewPager whose pages are fragments built by reflection from a list of Item
 * entries that create packs into the arguments Bundle. onAttach adds toolbar behaviors from those
 * arguments, and onViewCreated reads them to set up the toolbar, tabs and PagerAdapter. onStart
 * and onStop report the pager to the tabs behavior and the analytics, keyed by the identifier. The
 * adapter records each page in a position-keyed map, so a reselected tab can be passed on to the
 * visible page. The map and the view references live only from view creation until onDestroyView.
 */
package com.global.core.view

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.global.core.behavioral.behaviors.LibraryFragmentBehavior
import com.global.core.behavioral.behaviors.SettingsFragmentBehavior
import com.global.core.behavioral.behaviors.TabsAnalytics
import com.global.core.behavioral.behaviors.TabsAnalyticsFactory
import com.global.core.behavioral.behaviors.ToolbarTabsFragmentBehavior
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.guacamole.navigation.SelectedListener
import com.global.player.R
import com.global.ui_components.utils.addSystemBarInsets
import com.google.android.material.tabs.TabLayout

class ViewPagerFragment : BehaviorFragment(), SelectedListener {

    /**
     * Assigned only in onViewCreated from the IDENTIFIER argument, and read by onStart and onStop
     * when a pager exists.
     */
    private lateinit var identifier: String

    var analytics: TabsAnalytics? = null

    private lateinit var items: List<Item>

    private var tabLayout: TabLayout? = null

    private var viewPager: ViewPager? = null

    /**
     * Falls back to false when there are no arguments or the key is absent, although create writes
     * true by default.
     */
    private val hasBackButton: Boolean by lazy { arguments?.getBoolean("TOOLBAR_BACK_BUTTON") ?: false }

    /**
     * Page fragments keyed by adapter position, filled by instantiateItem and getItem and emptied
     * in onDestroyView.
     */
    private val fragments = SparseArray<Fragment>()

    private val toolbarTabsBehavior = ToolbarTabsFragmentBehavior()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Comparing with false means a missing key, or missing arguments, still adds the menu
        // behaviors.
        if (arguments?.getBoolean("MENU_ACTIONS") != false) {
            addBehavior(SettingsFragmentBehavior(R.id.settings, R.id.view_pager_with_tab_layout_fragment_toolbar))
            // The library behavior is left out only for the fragment whose identifier is exactly
            // this string.
            if (arguments?.getString("IDENTIFIER") != "MyLibrary ViewPager Id") {
                addBehavior(LibraryFragmentBehavior(R.id.view_pager_with_tab_layout_fragment_toolbar))
            }
        }
        addBehavior(toolbarTabsBehavior)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(arguments?.getInt("LAYOUT") ?: R.layout.fragment_view_pager_with_tab_layout, container, false)
    }

    override fun onDestroyView() {
        viewPager = null
        tabLayout = null
        // The cached pages belong to the destroyed view, so they are dropped along with the pager
        // and tab references.
        fragments.clear()
        super.onDestroyView()
    }

    override fun onReselected() {
        // The map is filled as pages are instantiated, including pages the FragmentPagerAdapter
        // reuses from the FragmentManager.
        val position = viewPager?.currentItem ?: 0
        // The reselection is passed on only if the current page itself implements
        // SelectedListener, and a missing entry does nothing.
        fragments.get(position)?.let { (it as? SelectedListener)?.onReselected() }
    }

    override fun onStart() {
        super.onStart()
        (activity as? ViewPagerActivity)?.onViewPagerFragmentEnter()
        // Nothing is reported before the view exists, because viewPager is still null then.
        viewPager?.let {
            toolbarTabsBehavior.onViewPagerAttached(it, identifier)
            analytics?.onViewPagerAttached(it, identifier)
        }
    }

    override fun onStop() {
        viewPager?.let {
            // The activity hears about the exit only while the tab at index 1 is showing.
            if (it.currentItem == 1) {
                (activity as? ViewPagerActivity)?.onViewPageFragmentExit()
            }
            toolbarTabsBehavior.onViewPagerDetached(it, identifier)
            analytics?.onViewPagerDetached(it, identifier)

        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabLayout = view.findViewById<TabLayout>(R.id.toolbar_tab_layout)
        viewPager = view.findViewById<ViewPager>(R.id.pager)

        if (!hasBackButton) {
            view.addSystemBarInsets()
        }

        tabLayout?.setupWithViewPager(viewPager, false)

        arguments?.apply {
            // Items must be read before the adapter is assigned below, because getCount reads
            // them.
            getParcelableArrayList<Item>("ITEMS")?.let { items = it }
            getString("IDENTIFIER")?.let {
                identifier = it
                analytics = TabsAnalyticsFactory().create(identifier)
            }

            getString("TITLE")?.let { title ->
                view.findViewById<Toolbar>(R.id.view_pager_with_tab_layout_fragment_toolbar)?.apply {
                    this.title = title
                    visibility = View.VISIBLE
                    if (hasBackButton) {
                        // With a back button the toolbar hands back presses to the activity, and
                        // otherwise any icon from the layout is cleared.
                        setNavigationIcon(R.drawable.ic_chevron_left)
                        setNavigationOnClickListener { activity?.onBackPressed() }

                    } else {
                        navigationIcon = null
                    }
                }
            }

            // The child fragment manager ties the pages to this fragment, so the adapter can reuse
            // them from it.
            viewPager?.adapter = PagerAdapter(childFragmentManager)
            // If DEFAULT_TAB_INDEX is absent, for example when create received a null index, the
            // first tab is shown.
            viewPager?.currentItem = getInt("DEFAULT_TAB_INDEX", 0)
        }
    }

    /**
     * With this behavior only the visible page is resumed, and the other pages stay at most
     * started.
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = items.size

        /**
         * Pages reused from the FragmentManager never pass through getItem, so recording them here
         * keeps the map complete.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { page ->
                (page as? Fragment)?.let { fragments.put(position, it) }
            }

        override fun getItem(position: Int): Fragment =
            items[position].let {
                // The named class needs a public no-argument constructor, and it receives the
                // Item's Bundle as its arguments unchanged.
                val fragment = Class.forName(it.fragmentClassName).newInstance() as Fragment
                fragment.arguments = it.arguments
                fragments.put(position, fragment)
                fragment
            }

        override fun getPageTitle(position: Int): CharSequence? = items[position].title
    }

    class Item(
        val fragmentClassName: String,
        val title: String,
        val arguments: Bundle
    ) : Parcelable {

        /**
         * Fields are read in the same order that writeToParcel writes them, and a null string or
         * Bundle throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readBundle()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fragmentClassName)
            parcel.writeString(title)
            parcel.writeBundle(arguments)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun create(
            identifier: String,
            viewPagerItems: ArrayList<Item>,
            title: String,
            hasToolbar: Boolean = true,
            layout: Int = R.layout.fragment_view_pager_with_tab_layout,
            hasMenuActions: Boolean = true,
            hasBackButton: Boolean = true,
            defaultTabIndex: Int? = null
        ) =
            ViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putString("IDENTIFIER", identifier)
                    putString("TITLE", title)
                    putBoolean("TOOLBAR_BACK_BUTTON", hasBackButton)
                    putParcelableArrayList("ITEMS", viewPagerItems)
                    putBoolean("TOOLBAR", hasToolbar)
                    putInt("LAYOUT", layout)
                    putBoolean("MENU_ACTIONS", hasMenuActions)
                    // Left unset when null, so that onViewCreated falls back to tab 0.
                    defaultTabIndex?.let { putInt("DEFAULT_TAB_INDEX", it) }
                }
            }
    }
}
