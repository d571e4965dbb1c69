/*
 * Hosts the brand hub in a Compose view inside a fragment and draws the hub for each view-model
 * state. The fragment reads its section link and root flag from its arguments. It keeps the
 * NestedPageController that the content hands back, so a reselected tab reaches it.
 * BrandHubLceContent picks a spinner, the brand pages or an error, and gives each brand page its
 * own PageViewModel keyed by the description id.
 */
package com.global.brandhub.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.global.design_system.theme.DesignSystemTheme
import com.global.error.compose.FullScreenErrorView
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.navigation.SelectedListener
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.PageViewModelParams
import com.global.navigation.chips.NestedPageController
import com.global.navigation.links.SectionLink
import com.global.ui_components.progressbar.LoadingScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.viewmodel.resolveViewModel

/**
 * The brand hub in a fragment, for the bottom navigation and page groups without Nav3. A hub opened
 * as the first screen of its stack is a root page and shows no back action.
 */
class BrandHubFragment : Fragment(), SelectedListener {

    /**
     * Read on first access. requireArguments throws if the fragment has no arguments, so create or
     * argsOf must set them before this is used.
     */
    val sectionLink: Lazy<SectionLink> = lazy { requireArguments().getSerializable(SECTION_LINK_KEY) as SectionLink }
    /**
     * Defaults to true. argsOf never sets this key, so it stays true unless arguments come from
     * elsewhere.
     */
    val isRefreshEnabled: Lazy<Boolean> = lazy { requireArguments().getBoolean(IS_REFRESH_ENABLED_KEY, true) }
    /**
     * Recomputed on each read. A hub flagged as root still counts as nested once the activity's
     * fragment back stack holds any entry, and with no activity the count is taken as 0.
     */
    val isRootPage: Boolean
        get() = requireArguments().getBoolean(IS_ROOT_PAGE_KEY, true) &&
            (activity?.supportFragmentManager?.backStackEntryCount ?: 0) == 0

    /**
     * Set by the content once its nested page controller is ready. It is null until then, so a
     * reselection before that does nothing.
     */
    private var controller: NestedPageController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Read once when the view is made, so the back action and the page params keep this
            // value even if the back stack changes later.
            val root = isRootPage
            setContent {
                DesignSystemTheme {
                    BrandHubScreenContent(
                        sectionLink = sectionLink.value,
                        isRoot = root,
                        onBack = if (root) null else ({ activity?.onBackPressedDispatcher?.onBackPressed() }),
                        onControllerReady = { controller = it },
                    )
                }
            }
        }

    override fun onReselected() {
        controller?.onReselected()
    }

    companion object {
        private const val SECTION_LINK_KEY = "SECTION_LINK_KEY"
        private const val IS_ROOT_PAGE_KEY = "IS_ROOT_PAGE_KEY"
        private const val IS_REFRESH_ENABLED_KEY = "IS_REFRESH_ENABLED_KEY"

        fun create(sectionLink: SectionLink): BrandHubFragment =
            BrandHubFragment().apply { arguments = argsOf(sectionLink, isRootPage = true) }

        /** The arguments of a hub shown inside a page group. */
        fun argsOf(sectionLink: SectionLink, isRootPage: Boolean): Bundle =
            bundleOf(SECTION_LINK_KEY to sectionLink, IS_ROOT_PAGE_KEY to isRootPage)
    }
}

/**
 * The hub for one state of its view model: a spinner while loading, the brands with one layout page
 * each, or a full-screen error. Each brand's page view model lives in [viewModelStoreOwner], in the
 * brand's page scope.
 */
@OptIn(KoinInternalApi::class)
@Composable
internal fun BrandHubLceContent(
    lce: Lce<BrandHubState>,
    onBack: (() -> Unit)?,
    sendIntent: (BrandHubIntent) -> Unit,
    sectionLink: SectionLink,
    isRoot: Boolean,
    viewModelStoreOwner: ViewModelStoreOwner,
) {
    when (lce) {
        is Lce.Content -> {
            // Takes the hub view model from the same store owner, built with the section link, to
            // read its side effects.
            val viewModel: BrandHubViewModel = koinViewModel(
                viewModelStoreOwner = viewModelStoreOwner,
                parameters = { parametersOf(sectionLink) },
            )
            // Each brand page gets a PageViewModel in the shared store under a key built from its
            // description id; for example, id 7 gives brand_hub_page_7. The same page therefore
            // gets the same view model back on recomposition.
            BrandHubContent(
                state = lce.data,
                onBackClick = onBack,
                sideEffects = viewModel.sideEffects,
                viewModelFactory = { description, scope ->
                    resolveViewModel(
                        PageViewModel::class,
                        viewModelStoreOwner.viewModelStore,
                        key = "brand_hub_page_${description.id}",
                        extras = CreationExtras.Empty,
                        scope = scope,
                        parameters = { parametersOf(PageViewModelParams(sectionLink, isRoot, description, "", false, true)) },
                    )
                },
                onIntent = sendIntent,
            )
        }
        is Lce.Error -> FullScreenErrorView(lce.throwable)
        else -> LoadingScreen()
    }
}
