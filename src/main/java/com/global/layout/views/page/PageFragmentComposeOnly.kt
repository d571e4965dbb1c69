/*
 * Hosts a page screen built only with Compose, configured through an arguments bundle that the two
 * companion factories fill with a title, a section link and, for brand hubs, a brand flag. The
 * title, brand flag and link are read lazily from that bundle, so they need arguments set before
 * first access, which the factories ensure. The link also feeds the Koin-built PageViewModel,
 * whose UI state, side effects and intent sink are handed to PageContent. Error display is
 * delegated to a fullscreen error delegate, and back presses unwind the child fragment back stack.
 */
package com.global.layout.views.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.global.core.IResourceProvider
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.utils.extensions.isNotNullOrEmpty
import com.global.design_system.theme.DesignSystemTheme
import com.global.error.AbstractErrorView
import com.global.error.FullscreenErrorViewDelegate
import com.global.error.IErrorViewDelegate
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.ui.OnBackListener
import com.global.navigation.MainSection
import com.global.navigation.links.SectionLink

import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 *
 * show compose only
 */
class PageFragmentComposeOnly : BehaviorFragment(), IErrorViewDelegate, OnBackListener, KoinComponent {

    val title: String by lazy(::readTitle)
    private val isBrandHub: Boolean by lazy(::readIsBrandHub)
    private val sectionLink: SectionLink? by lazy(::readSectionLink)

    private val navigator by inject<INavigator>()
    private val resourceProvider by inject<IResourceProvider>()
    private val errorDelegate = FullscreenErrorViewDelegate()
    /**
     * The view model is built with the section link as its Koin parameter, so the arguments must
     * already hold SECTION_LINK_KEY when this is first touched.
     */
    private val viewModel by viewModel<PageViewModel> { parametersOf(sectionLink) }
    private val scrollPositionSubject = BehaviorSubject.createDefault(0)

    companion object : KoinComponent {
        fun create(link: SectionLink, showToolbarLogo: Boolean = false): Fragment {
            val fragment = PageFragmentComposeOnly()
            val bundle = Bundle()
            // With showToolbarLogo the title is blank; otherwise it falls back from the section
            // title to the dynamic page name, and if both are null the stored null turns into ""
            // in readTitle.
            bundle.putString(
                "TITLE_KEY",
                when {
                    showToolbarLogo -> ""
                    else -> link.section?.title ?: link.dynamicSection?.pageName
                }
            )
            bundle.putSerializable("SECTION_LINK_KEY", link)
            fragment.arguments = bundle
            return fragment
        }

        // Stores a blank title and sets BRANDHUB_KEY to true, which is the only way isBrandHub
        // reads true; create never writes that key, so getBoolean returns false for it.
        fun createBrandHubSection(link: SectionLink, brandDescription: BrandDescription): Fragment =
            PageFragmentComposeOnly().apply {
                arguments = Bundle().apply {
                    putString("TITLE_KEY", "")
                    putSerializable("SECTION_LINK_KEY", link)
                    putBoolean("BRANDHUB_KEY", true)
                    putSerializable("brand_description", brandDescription)
                }
            }
    }

    private fun readTitle(): String =
        requireArguments()
            .getString("TITLE_KEY")
            .orEmpty()
    private fun readIsBrandHub(): Boolean =
        requireArguments().getBoolean("BRANDHUB_KEY")
    /**
     * The safe cast yields null when the key is missing or holds another type, and the nullable
     * callers then treat the page as having no section.
     */
    private fun readSectionLink(): SectionLink? =
        requireArguments().getSerializable("SECTION_LINK_KEY") as? SectionLink

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each attach with a deep link asks the navigator to open it, so re-attaching the same
        // fragment navigates again.
        sectionLink?.deepLink?.let { link ->
            navigator.navigate(link)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the content is
            // released with the fragment view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DesignSystemTheme {

                    // Reads the view model's UI state through toState so PageContent gets the
                    // current state.
                    val coreUiState = viewModel.uiState.toState()

                    PageContent(
                        title = title,
                        isBrandHub = isBrandHub,
                        state = coreUiState,
                        sideEffects = viewModel.sideEffects,
                        isSearchable = isSearchable(),
                        searchPlaceholder = searchPlaceholder(),
                        onIntent = viewModel::sendIntent,
                        onScrollEvent = scrollPositionSubject::onNext
                    )

                }

            }
        }

    }

    /**
     * Podcast pages get their own placeholder text; every other section, including a null link,
     * gets the general one.
     */
    private fun searchPlaceholder() = when {
        sectionLink?.section == MainSection.PODCASTS ->
            resourceProvider.getString(R.string.search_podcasts_placeholder)
        else ->
            resourceProvider.getString(R.string.search_placeholder)
    }

    /**
     * Search shows for podcast pages or for dynamic sections with a non-empty search URL; a null
     * link gives false.
     */
    private fun isSearchable() = sectionLink?.section == MainSection.PODCASTS ||
            sectionLink?.dynamicSection?.searchUrl.isNotNullOrEmpty()

    override fun showNetworkError() = errorDelegate.showNetworkError()

    override fun showDataError() = errorDelegate.showDataError()

    override fun showError(@StringRes titleRes: Int, @StringRes descriptionRes: Int) =
        errorDelegate.showError(
            titleRes,
            descriptionRes
        )

    override fun hideError() = errorDelegate.hideError()

    override fun initErrorView(viewProvider: () -> AbstractErrorView, doOnError: () -> Unit) =
        errorDelegate.initErrorView(viewProvider, doOnError)

    override fun onBackPressed(): Boolean {
        var isHandled = false
        // Popping after state is saved would throw, so the pop is skipped then and the press is
        // reported as unhandled.
        if (childFragmentManager.backStackEntryCount > 0 &&
            !childFragmentManager.isStateSaved
        ) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every child entry at once, not just
            // the top one.
            isHandled = childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            setBackButton(childFragmentManager.backStackEntryCount != 0)
        }
        // Returns false when nothing was popped, leaving the host to handle the back press.
        return isHandled
    }

}
