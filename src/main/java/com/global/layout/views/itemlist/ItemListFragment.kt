package com.global.layout.views.itemlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.design_system.theme.DesignSystemTheme
import com.global.my_library.ui.podcasts.PodcastsLibraryTab
import com.global.navigation.links.ListLink
import com.global.player.R

/**
 * A list of items: a BFF list page ([create]) or the library, as a bottom-nav tab or as the
 * toolbar screen. Its arguments name the list kind, the page reference and the title; the rows
 * are laid out in default_list_columns columns.
 */
class ItemListFragment : BehaviorFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        // The library kinds show the podcasts library (PodcastsLibraryViewModel, with the library presenter's dependencies).
        if (arguments?.getSerializable(ITEMS_TYPE_KEY) != ItemListTypes.PAGE) ComposeView(inflater.context).apply {
            setContent { DesignSystemTheme { PodcastsLibraryTab() } }
        } else RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.default_list_columns))
        }

    companion object {
        private const val ITEMS_TYPE_KEY = "ITEMS_TYPE_KEY"
        private const val PAGE_REF_KEY = "PAGE_REF_KEY"
        private const val TITLE_KEY = "TITLE_KEY"

        fun create(link: ListLink) = ItemListFragment().apply {
            arguments = bundleOf(
                ITEMS_TYPE_KEY to ItemListTypes.PAGE,
                PAGE_REF_KEY to link.href,
                TITLE_KEY to link.title,
            )
        }

        /** The library shown as a screen of its own, opened from a toolbar. */
        fun argumentsForLibraryItemsActivity() = bundleOf(ITEMS_TYPE_KEY to ItemListTypes.TOOLBAR_LIBRARY)

        /** The library shown as a tab of the bottom navigation. */
        fun argumentsForLibraryItemsFragment() = bundleOf(ITEMS_TYPE_KEY to ItemListTypes.BOTTOM_NAV_LIBRARY)
    }
}
