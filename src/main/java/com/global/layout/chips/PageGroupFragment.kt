/*
 * Hosts one tab's page group Compose screen and forwards lifecycle events to its view model as
 * intents. create puts the tab id into the arguments and keeps the deep link in a field. Each view
 * creation sends ClearDeepLinks, and the next onResume sends the held link once. Reselection
 * becomes a Reselected intent.
 */
package com.global.layout.chips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.chips.content.PageGroupScreen
import com.global.guacamole.navigation.SelectedListener
import com.global.navigation.links.SectionLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PageGroupFragment : Fragment(), SelectedListener {
    /**
     * Read lazily because arguments are only set by create, and requireArguments throws if the
     * fragment has no arguments.
     */
    private val tabId: String? by lazy { requireArguments().getString(TAB_ID_KEY) }
    /**
     * Fragment-scoped, so each tab's page group has a view model built with its own tab id.
     */
    private val pageGroupViewModel: PageGroupViewModel by viewModel { parametersOf(tabId) }

    /**
     * Held only in memory, not in the arguments, so it is lost when the fragment is recreated.
     */
    var deepLink: Link? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val fragmentContainer = ComposeView(requireContext())

        pageGroupViewModel.handleIntent(PageGroupViewModel.Intent.ClearDeepLinks)

        fragmentContainer.setContent {
            DesignSystemTheme { PageGroupScreen(pageGroupViewModel) }
        }

        return fragmentContainer
    }

    override fun onResume() {
        super.onResume()

        deepLink?.let {
            pageGroupViewModel.handleIntent(PageGroupViewModel.Intent.DeepLink(it))
            // Cleared after sending so that a later resume does not send the same link again.
            deepLink = null
        }
    }

    companion object {
        private const val TAB_ID_KEY = "TAB_ID_KEY"

        fun create(sectionLink: SectionLink): Fragment {
            val chipSetFragment = PageGroupFragment().apply {
                arguments = bundleOf(
                    TAB_ID_KEY to sectionLink.dynamicSection?.tabId,
                )

                deepLink = sectionLink.deepLink
            }
            return chipSetFragment
        }
    }

    override fun onReselected() {
        pageGroupViewModel.handleIntent(PageGroupViewModel.Intent.Reselected)
    }
}
