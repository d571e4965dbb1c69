/*
 * Hosts the search screen as a Fragment whose view is a ComposeView that renders SearchRoute. The
 * back-button flag is read from the "HAS_BACK_BUTTON" argument, which create or another caller
 * must set before the fragment attaches. The view model is scoped to the activity, so it outlives
 * this fragment's view and is shared with the activity's other users. Back clicks go to the
 * activity's back dispatcher, and onReselected asks the view model to scroll to the top.
 */
package com.global.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.navigation.SelectedListener
import com.global.navigation.deeplink.NavigationLinkMapper
import com.global.search.api.data.SearchLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class SearchFragment : Fragment(), SelectedListener {
    /**
     * Lazy, so arguments are read on first use; requireArguments throws if none were set, and a
     * missing key reads as false.
     */
    private val hasBackButton by lazy {
        requireArguments().getBoolean("HAS_BACK_BUTTON")
    }
    private val viewModel: SearchViewModel by activityViewModel()

    companion object {
        fun create(link: Link?): Fragment {
            // Only a SearchLink gets a back button; null or any other link gives false.
            val hasBackButton = link is SearchLink
            return SearchFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("HAS_BACK_BUTTON", hasBackButton)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val navigator: INavigator by inject()
        val linkMapper: NavigationLinkMapper by inject()
        return ComposeView(requireContext()).apply {
            setContent {
                SearchRoute(
                    viewModel = viewModel,
                    hasBackButton = hasBackButton,
                    linkMapper = linkMapper,
                    onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
    }
    override fun onReselected() {
        viewModel.sendIntent(SearchIntent.ScrollToTopIntent)
    }
}
