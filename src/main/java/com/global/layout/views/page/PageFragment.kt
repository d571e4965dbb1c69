package com.global.layout.views.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.navigation.DeepLinker
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.navigation.SelectedListener
import com.global.layout.views.page.block.compose.ProvidePageKoinScope
import com.global.navigation.links.SectionLink
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * A layout page in a fragment: a bottom navigation section, a dynamic section, or a page nested in
 * a page group. The page's view model and its collaborators live in the page's own Koin scope,
 * kept in the arguments so it survives configuration changes. A nested page hands deep links to
 * its group through fragmentEvents; other pages open them themselves.
 */
class PageFragment : Fragment(), AndroidScopeComponent, KoinComponent, DeepLinker, SelectedListener {

    /** How a nested page reports the deep links it is given. */
    interface FragmentEvents {
        fun onDeepLink(link: Link?)
    }

    var fragmentEvents: FragmentEvents? = null

    private val title: String by lazy { requireArguments().getString(TITLE_KEY).orEmpty() }
    private val sectionLink: SectionLink? by lazy { requireArguments().getSerializable(SECTION_LINK_KEY) as? SectionLink }
    private val showToolbarLogo: Boolean by lazy { requireArguments().getBoolean(SHOW_TOOLBAR_LOGO_KEY) }
    private val forceShowBackButton: Boolean by lazy { requireArguments().getBoolean(FORCE_SHOW_BACK_BUTTON_KEY) }
    private val isNested: Boolean by lazy { requireArguments().getBoolean(IS_NESTED_KEY) }
    private val brandDescription: BrandDescription? by lazy {
        requireArguments().getSerializable(BRAND_DESCRIPTION_KEY) as? BrandDescription
    }

    /** A page opened as the first screen of its stack has no back button, unless it is forced. */
    private val isTopLevel: Boolean
        get() = !forceShowBackButton && (activity?.supportFragmentManager?.backStackEntryCount ?: 0) == 0

    override val scope: Scope by lazy {
        val arguments = requireArguments()
        val scopeId = arguments.getString(SCOPE_ID_KEY)
            ?: "${PageFragment::class.qualifiedName}@${hashCode()}".also { arguments.putString(SCOPE_ID_KEY, it) }
        getKoin().getOrCreateScope(scopeId, named("PageKoinScope"), this)
    }

    private val navigator: INavigator by inject()

    private var deepLinkFollowed = false

    private val viewModel: PageViewModel by viewModel {
        parametersOf(PageViewModelParams(sectionLink, false, brandDescription, title, showToolbarLogo, isTopLevel))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DesignSystemTheme {
                    ProvidePageKoinScope(scope) {
                        PageContent(
                            pageId = title,
                            useLogo = showToolbarLogo,
                            showNavigation = !isNested,
                            showBackButton = !isTopLevel,
                            state = viewModel.uiState.collectAsState(),
                            sideEffects = viewModel.sideEffects,
                            hasBottomBar = !isNested,
                            onNavigationClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                            onIntent = viewModel::sendIntent,
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The section's deep link is followed once, when the page is first shown: a page shown again
        // from the back stack gets a new view with no saved state.
        if (savedInstanceState == null && !deepLinkFollowed) {
            deepLinkFollowed = true
            sectionLink?.deepLink?.let(::onDeepLink)
        }
    }

    override fun onDeepLink(link: Link) {
        fragmentEvents?.onDeepLink(link) ?: navigator.navigate(link)
    }

    override fun onReselected() {
        viewModel.sendIntent(PageIntent.ScrollToTopIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            scope.close()
        }
    }

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val SECTION_LINK_KEY = "SECTION_LINK_KEY"
        private const val SHOW_TOOLBAR_LOGO_KEY = "SHOW_TOOLBAR_LOGO_KEY"
        private const val FORCE_SHOW_BACK_BUTTON_KEY = "FORCE_SHOW_BACK_BUTTON_KEY"
        private const val IS_NESTED_KEY = "IS_NESTED_KEY"
        private const val BRAND_DESCRIPTION_KEY = "brand_description"
        private const val SCOPE_ID_KEY = "SCOPE_ID_KEY"

        /** A page whose toolbar shows the logo has no title. */
        fun create(sectionLink: SectionLink, showToolbarLogo: Boolean, forceShowBackButton: Boolean = false): Fragment =
            PageFragment().apply {
                arguments = bundleOf(
                    TITLE_KEY to if (showToolbarLogo) "" else sectionLink.section?.title ?: sectionLink.dynamicSection?.pageName,
                    SECTION_LINK_KEY to sectionLink,
                    SHOW_TOOLBAR_LOGO_KEY to showToolbarLogo,
                    FORCE_SHOW_BACK_BUTTON_KEY to forceShowBackButton,
                )
            }

        /** The arguments of a page shown inside a page group (no toolbar of its own when nested). */
        fun argsOf(sectionLink: SectionLink, isNested: Boolean): Bundle =
            bundleOf(
                TITLE_KEY to sectionLink.dynamicSection?.pageName,
                SECTION_LINK_KEY to sectionLink,
                IS_NESTED_KEY to isNested,
            )
    }
}
