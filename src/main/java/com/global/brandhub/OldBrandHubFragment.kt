/*
 * Shows a brand hub screen: a logo carousel above a pager of brand items, driven by an MVI
 * presenter. The presenter is attached as a behavior in onAttach. It receives refresh intents
 * through intentSubject and sends states back to render. render switches between the full-screen
 * error view and the content, and rebinds the logo and pager adapters only when the position or
 * items change. The carousel layout manager and the pager share one scrollEnabledProvider, and
 * every view access goes through a binding that exists only between onCreateView and
 * onDestroyView.
 */
package com.global.brandhub

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.global.brandhub.databinding.FragmentBrandHubBinding
import com.global.brandhub.logocarousel.LogoAdapter
import com.global.brandhub.logocarousel.ScoopingLayoutManager
import com.global.brandhub.pager.InfinitePagerAdapter
import com.global.core.accessibility.requestFocusForAccessibility
import com.global.core.accessibility.utils.AccessibilityUtils
import com.global.core.behavioral.behaviors.LibraryFragmentBehavior
import com.global.core.behavioral.behaviors.SettingsFragmentBehavior
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.error.AbstractErrorView
import com.global.error.FullscreenErrorViewDelegate
import com.global.error.IErrorViewDelegate
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.types.NetworkException
import com.global.layout.views.page.Refreshable
import com.global.logger.api.android_logger.Logger
import com.global.navigation.links.SectionLink
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@Deprecated("")
class OldBrandHubFragment : BehaviorFragment(), IErrorViewDelegate, Refreshable, MviView<BrandHubIntent, BrandHubState> {

    /**
     * Nulled in onDestroyView so the fragment stops holding the destroyed view hierarchy; every
     * later access uses safe calls and silently does nothing while it is null.
     */
    private var binding: FragmentBrandHubBinding? = null
    private val errorViewDelegate = FullscreenErrorViewDelegate()

    override val intentObservable: Observable<BrandHubIntent>
        get() = intentSubject

    /**
     * A PublishSubject does not replay, so a RefreshIntent emitted before the presenter subscribes
     * is dropped.
     */
    private val intentSubject by lazy { PublishSubject.create<BrandHubIntent>() }

    private val accessibilityUtils: AccessibilityUtils by inject()
    private val brandResourcesProvider: BrandResourcesProvider by inject()
    private val sectionLink: SectionLink by lazy {
        // Resolved lazily from the bundle that create() builds; reading it on a fragment without
        // arguments throws from requireArguments.
        requireArguments().getSerializable("SECTION_LINK_KEY") as SectionLink
    }
    private val logoAdapter: LogoAdapter by lazy { LogoAdapter() }
    private val pagerAdapter: InfinitePagerAdapter by lazy { InfinitePagerAdapter() }
    private val signInUser: SignInUserModel by inject()

    /**
     * Injection passes sectionLink, so the first access to presenter also forces the arguments to
     * be read.
     */
    private val presenter: BrandHubPresenter by inject { parametersOf(sectionLink) }
    /**
     * Kept as a lambda so carouselCanScroll is re-evaluated on every query by the layout manager
     * and pager rather than captured once.
     */
    private val scrollEnabledProvider = { carouselCanScroll() }

    override fun hideError() {
        errorViewDelegate.hideError()
    }

    override fun initErrorView(viewProvider: () -> AbstractErrorView, doOnError: () -> Unit) {
        errorViewDelegate.initErrorView(viewProvider, doOnError)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Touching presenter here triggers its injection, which needs the arguments to be set
        // before attach.
        addBehavior(PresenterBehavior(this, presenter))
        // The view does not exist yet in onAttach, so the error view is looked up through a
        // provider that must only run after onCreateView.
        initErrorView({ requireView().findViewById(R.id.error_view) })

        // Two library and settings pairs are registered, one for each container id; each settings
        // behavior is given the library id it pairs with.
        addBehavior(LibraryFragmentBehavior(R.id.library_fragment_from_brand_hub))
        addBehavior(SettingsFragmentBehavior(R.id.settings_fragment_from_brand_hub, R.id.library_fragment_from_brand_hub))

        addBehavior(LibraryFragmentBehavior(R.id.library_fragment_from_brand_hub_cta_card))
        addBehavior(SettingsFragmentBehavior(R.id.settings_fragment_from_brand_hub, R.id.library_fragment_from_brand_hub_cta_card))

        accessibilityUtils.sendAccessibilityAnnouncementEvent(getString(R.string.ONBOARDING_TITLE_PHASE_TWO))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBrandHubBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        // The presenter is torn down with the fragment, not the view, so it outlives view
        // recreation such as a back-stack round trip.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Scroll listeners disabled during a rebind in render are re-enabled whenever the screen
        // returns to the foreground.
        binding?.coordinatorLayout?.resubscribeScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.logosRecyclerView?.run {
            layoutManager = ScoopingLayoutManager(context, scrollEnabledProvider)
            adapter = logoAdapter
        }
        binding?.pager?.run {
            // Keeps up to five pages on each side of the current one alive instead of recreating
            // them during swipes.
            offscreenPageLimit = 5
            adapter = pagerAdapter
            setScrollEnabledProvider(scrollEnabledProvider)

            requestFocusForAccessibility()
        }

        binding?.errorView?.setTitle(getString(R.string.PROFILE_MYACCOUNT_ERROR_VIEW_TITLE))
    }

    override fun refresh() {
        intentSubject.onNext(BrandHubIntent.RefreshIntent)
    }

    override fun render(state: BrandHubState) {
        logger.d("mviFragment - render = $state")
        // Only CONNECTIVITY and DATA_ERROR show an error; any other kind, including null, falls
        // through to the content branch.
        when (state.errorType) {
            NetworkException.Kind.CONNECTIVITY -> {
                showNetworkError()
                setContentVisibility(isVisible = false)
            }

            NetworkException.Kind.DATA_ERROR -> {
                setContentVisibility(isVisible = false)
                showDataError()
            }

            else -> {
                hideError()
                setContentVisibility(isVisible = true)
                state.data?.let { data ->
                    val currentPosition = data.position
                    val brandHubItems = data.data

                    binding?.run {

                        val items = brandHubItems.map { it.brandData }
                        val currentPositionFromViewPager = binding?.pager?.currentItem

                        // Only rebind the carousel and pager when the position or the content actually changed
                        if (currentPositionFromViewPager == null || currentPositionFromViewPager != currentPosition || pagerAdapter.data != items) {
                            // The adapter and position updates run with scroll listeners disabled.
                            // Example: if the state says position 2 and the pager already shows
                            // item 2 with equal items, this whole block is skipped.
                            coordinatorLayout.disableScrollListenersFor {
                                logoAdapter.submitList(items)
                                pagerAdapter.data = items
                                binding?.pager?.currentItem = currentPosition
                                // Indexes the list directly with the state position, so that
                                // position must lie within brandHubItems.
                                logoAdapter.selectItem(brandHubItems[currentPosition])
                            }
                        }
                        coordinatorLayout.updateToolBarTheme()

                        // Signed-in users get a clickable container that opens the walkthrough;
                        // others see the app brand logo instead.
                        if (signInUser.isSignedIn) {
                            container.isVisible = true
                            container.setOnClickListener { container.context.navigator().openWalkthrough() }
                            logoImage.visibility = View.GONE
                        } else {
                            logoImage.isVisible = true
                            logoImage.setImageResource(brandResourcesProvider.getAppBrandLogo())
                        }

                        // Re-registered on each content render so the listener captures the latest
                        // brandHubItems; getRealPosition maps the pager's position back to a list
                        // index before the logo is selected.
                        coordinatorLayout.setOnPageSelectedListener { selectedPosition ->
                            pagerAdapter.getRealPosition(selectedPosition).let {
                                logoAdapter.selectItem(brandHubItems[it])
                            }
                        }
                    }
                }

            }
        }

        // Evaluated after the error branch for every state, so the loading overlay can appear
        // together with an error or with content.
        if (state.isLoading) {
            binding?.loadingView?.root?.visibility = View.VISIBLE
        } else {
            binding?.loadingView?.root?.visibility = View.GONE
        }
    }

    override fun showDataError() {
        errorViewDelegate.showDataError()
    }

    override fun showError(@StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        errorViewDelegate.showError(titleRes, descriptionRes)
    }

    override fun showNetworkError() {
        errorViewDelegate.showNetworkError()
    }

    private fun setContentVisibility(isVisible: Boolean) {
        binding?.toolbar?.isVisible = isVisible
        // The container is only toggled for signed-in users, matching render, which only shows it
        // in that case.
        if (signInUser.isSignedIn) {
            binding?.container?.isVisible = isVisible
        }
    }

    companion object {

        private val logger = Logger.create(OldBrandHubFragment::class.java)

        /**
         * The argument key here must match the one sectionLink reads, or the lazy lookup fails on
         * first access.
         */
        fun create(link: SectionLink): Fragment {
            return OldBrandHubFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("SECTION_LINK_KEY", link)
                }
            }
        }
    }
}
