/*
 * Shows one MainSection page as a list of blocks in a RecyclerView. All settings are read from the
 * argument bundle written by the companion factories. A presenter, picked from Koin by the
 * refreshable flag, is attached in onAttach and told in onViewCreated, and reports back through
 * setLoading and setItems. Scroll positions leave through scrollEvents and loadMoreBlocksSubject,
 * which the adapter and listeners share. When searchable, each search query opens a child
 * ItemListFragment, and a back press pops all of them at once.
 */
package com.global.layout.views.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.global.action.UserAction
import com.global.core.ContextUtils
import com.global.core.behavioral.behaviors.LibraryFragmentBehavior
import com.global.core.behavioral.behaviors.SearchFragmentBehavior
import com.global.core.behavioral.behaviors.SettingsFragmentBehavior
import com.global.core.behavioral.behaviors.ToolbarFragmentBehavior
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.view.refresh.RefreshBehavior
import com.global.error.AbstractErrorView
import com.global.error.FullscreenErrorViewDelegate
import com.global.error.IErrorViewDelegate
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.ui.OnBackListener
import com.global.layout.R
import com.global.layout.databinding.CarouselFragmentBinding
import com.global.layout.views.itemlist.ItemListFragment
import com.global.layout.views.page.block.Block
import com.global.navigation.MainSection
import com.global.navigation.links.SectionLink

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class FeaturePageFragment() : BehaviorFragment(),
    FeaturePagePresenter.View,
    IErrorViewDelegate by FullscreenErrorViewDelegate(),
    OnBackListener,
    KoinComponent {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later use goes through ?. and
     * does nothing while there is no view.
     */
    private var binding: CarouselFragmentBinding? = null
    /**
     * True only between onViewCreated and onDestroyView. The search subscription lives until
     * onDetach, so it checks this flag before committing a fragment transaction.
     */
    private var isInView = false

    /**
     * The same subject is given to the adapter and to the carousel scroll listener, so both
     * publish into one stream.
     */
    override val scrollEvents: PublishSubject<PageScrollEvent> = PublishSubject.create()

    private val searchBehavior: SearchFragmentBehavior by inject()
    /**
     * A var so that setAdapter can swap it. The itemClick getter reads whichever adapter is
     * current at each access.
     */
    internal var blocksAdapter = BlocksAdapter()

    override var itemsLoaded: Boolean = false

    private val navigator: INavigator by inject()

    val subscriptions = CompositeDisposable()

    override val itemClick: Observable<UserAction>
        get() = blocksAdapter.itemClicks

    /**
     * Starts at 0 and replays its latest value to new subscribers. It is fed by the
     * recommendations scroll listener and by the child-attach listener built in configureAdapter.
     */
    override val loadMoreBlocksSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Besides resolving the section, the first access also passes it to the adapter that is
     * current at that moment. A missing SECTION_KEY makes requireNotNull throw
     * IllegalArgumentException.
     */
    internal val section: MainSection by lazy {
        val section = arguments?.getString(SECTION_KEY)?.let { name ->
            MainSection.from(name).also { blocksAdapter.setMainSection(it) }
        }
        requireNotNull(section) { "FeaturePageFragment arguments should contain a valid section name" }
    }

    // Optional theme applied to the layouts at runtime.
    private val themeId: Int? by lazy {
        // The containsKey check is needed because getInt returns 0 for a missing key. Null here
        // means the plain inflater is used.
        arguments?.takeIf { it.containsKey(THEME_KEY) }?.getInt(THEME_KEY)
    }

    /**
     * getBoolean already gives false for a missing key; the elvis only covers a null bundle.
     */
    private val refreshable: Boolean by lazy { arguments?.getBoolean(REFRESHABLE_KEY) ?: false }

    private val searchable: Boolean by lazy { arguments?.getBoolean(SEARCHABLE_KEY) ?: false }

    private val isBrandHub: Boolean by lazy { arguments?.getBoolean(BRANDHUB_KEY) ?: false }

    private val sectionLink: SectionLink? by lazy {
        arguments?.getSerializable(SECTION_LINK_KEY) as? SectionLink
    }

    internal val refreshBehavior: RefreshBehavior = RefreshBehavior(R.id.swipe_refresh)

    /**
     * Built on first access, which is onAttach. The brand is null unless createBrandHubSection
     * stored one.
     */
    private val presenter: FeaturePagePresenter by lazy {

        val brand = arguments?.getSerializable(BRAND_DESCRIPTION_KEY) as? BrandDescription

        if (refreshable) {
            get<RefreshableFeaturePagePresenter>(parameters = { refreshablePresenterParameters(this@FeaturePageFragment, brand) })
        } else {
            get<FeaturePagePresenter>(parameters = { presenterParameters(this@FeaturePageFragment, brand) })
        }
    }

    private val featureFlagProvider: FeatureFlagProvider by inject()

    /**
     * The presenter is attached after the library, settings and refresh behaviors and the error
     * view are in place. The page's deep link, if any, is navigated on every attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        addBehavior(LibraryFragmentBehavior())
        addBehavior(SettingsFragmentBehavior(R.id.settings))
        addBehavior(refreshBehavior)
        initErrorView(
            viewProvider = { activity?.findViewById<AbstractErrorView>(R.id.error_screen) }
        )
        presenter.onAttach(this@FeaturePageFragment)

        if (!isBrandHub) {
            // The title is hidden when it is null or empty. This covers create with
            // showToolbarLogo, which stores an empty title.
            addBehavior(ToolbarFragmentBehavior(customToolbarId = R.id.toolbar, isTitleHidden = getTitle().isNullOrEmpty()))
        }

        if (searchable) {
            addSearchBehavior()
        }

        sectionLink?.deepLink?.let(navigator::navigate)
    }

    /**
     * Returns true only if child entries existed, the manager's state was not saved, and the pop
     * succeeded.
     */
    private fun backPressHandledByFragment(): Boolean {
        val isBackPressHandled = if (childFragmentManager.backStackEntryCount > 0) {
            // Reset any previous customization
            resetToolbar()

            // Popping after state is saved is refused by FragmentManager, so the press is reported
            // as unhandled instead.
            if (childFragmentManager.isStateSaved.not()) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. For example, three
                // stacked search results all close with one back press.
                val result = childFragmentManager.popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )

                // After a full pop the count is 0, which hides the back button. It stays visible
                // only if entries remain.
                setBackButton(childFragmentManager.backStackEntryCount != 0)
                result
            } else {
                false
            }
        } else {
            false
        }

        return isBackPressHandled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a theme, layouts are inflated through a themed inflater, so the carousel and its
        // items pick up the brand styling.
        val themedInflater = if (themeId != null) {
            ContextUtils.createThemedLayoutInflater(
                baseContext = inflater.context, baseInflater = inflater,
                themeResId = themeId!!
            )
        } else {
            inflater
        }
        binding = CarouselFragmentBinding.bind(
            themedInflater.inflate(R.layout.carousel_fragment, container, false)
        )
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureAdapter()
        getTitle()?.let { setActionBarTitle(it) }
        binding?.swipeRefresh?.isEnabled = refreshable
        isInView = true
        // isInView is set first, so searches arriving during presenter setup can already commit
        // results.
        presenter.onViewCreated(this@FeaturePageFragment, isBrandHub)
    }

    private fun configureAdapter() {
        // Checked each time a view is created, so toggling a flag takes effect on the next view.
        blocksAdapter.setRedesignEnabled(shouldShowRedesign())
        blocksAdapter.setScrollEvents(scrollEvents)
        binding?.carousel?.apply {
            adapter = blocksAdapter
            layoutManager = carouselLayoutManager(context)
            addOnScrollListener(carouselScrollListener)
            addOnScrollListener(recommendationsScrollListener)
            addOnChildAttachStateChangeListener(
                createListenerForAttachedLoadingViewToLoadMoreEvents(
                    carouselRecyclerView = this,
                    loadMoreSubject = loadMoreBlocksSubject
                )
            )
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Redesigned pages get equal top and bottom padding, and clipToPadding false lets
            // items scroll through that padding.
            if (blocksAdapter.isRedesignEnabled()) {
                clipToPadding = false
                resources.getDimensionPixelOffset(R.dimen.space_1_and_half).run {
                    setPadding(0, this, 0, this)
                }
            }
        }
    }

    /**
     * HOME with REDESIGNED_HOME_HUB_PAGE on gives true. PODCASTS with only the home flag on gives
     * false. Any other section gives false.
     */
    private fun shouldShowRedesign(): Boolean {
        val isHomeHubRedesign =
            section == MainSection.HOME &&
            featureFlagProvider.isEnabled(Feature.REDESIGNED_HOME_HUB_PAGE)
        val isPodcastsRedesign = section == MainSection.PODCASTS &&
            featureFlagProvider.isEnabled(Feature.REDESIGNED_PODCASTS_PAGE)

        return isHomeHubRedesign || isPodcastsRedesign
    }

    /**
     * Lazy, so onDestroyView removes the same listener instance that configureAdapter added.
     */
    private val carouselScrollListener by lazy {
        createListenerForScrollEvents(scrollEvents, scrollEventHandler(this))
    }

    private val recommendationsScrollListener by lazy {
        createListenerForScrollEvents(loadMoreBlocksSubject)
    }

    /**
     * Clearing the subscriptions also ends the search-query stream set up in addSearchBehavior.
     */
    override fun onDetach() {
        super.onDetach()
        presenter.onDetach(this)
        subscriptions.clear()
    }

    /**
     * Search is closed and isInView dropped before the binding is released, so late queries skip
     * the transaction.
     */
    override fun onDestroyView() {
        searchBehavior.closeSearch()
        isInView = false
        binding?.carousel?.removeOnScrollListener(carouselScrollListener)

        binding = null
        super.onDestroyView()
    }

    override fun setLoading(isLoading: Boolean) {
        binding?.loadingView?.root?.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }

    /**
     * A page state is applied only when its refreshedAt differs from the adapter's. Non-Block
     * entries already in cashedItems are kept in front, and the new items follow. For example,
     * cached [header H, block A, block B] plus new [C] becomes [H, C].
     */
    override fun setItems(pageState: FeaturePagePresenter.PageState) {
        if (pageState.refreshedAt != blocksAdapter.refreshedAt) {
            blocksAdapter.refreshedAt = pageState.refreshedAt
            val items = blocksAdapter.cashedItems.filter {
                it !is Block
            } + pageState.items
            blocksAdapter.submitList(items)
        }
    }

    /**
     * Must run before onViewCreated, because configureAdapter binds whatever blocksAdapter holds
     * at that time.
     */
    override fun setAdapter(adapter: BlocksAdapter) {
        this.blocksAdapter = adapter
    }

    @Suppress("ReturnCount")
    override fun onBackPressed(): Boolean {
        // The search behavior gets the first chance to consume the press. The child back stack is
        // tried only if it declines.
        return searchBehavior.onBackPressed(this) || backPressHandledByFragment()
    }

    // region Toolbar customizations

    private fun getTitle(): String? {
        return arguments?.getString(TITLE_KEY)
    }

    /**
     * Restores the argument title and hides the back button before child entries are popped.
     */
    private fun resetToolbar() {
        getTitle()?.let { setActionBarTitle(it) }
        setBackButton(false)
    }

    /**
     * Nothing is subscribed when searchTextObservable is null. Each query passing
     * searchTextPredicate shows the back button and, while the view exists, replaces
     * search_results with a new result list. Every query adds its own back-stack entry.
     */
    private fun addSearchBehavior() {
        addBehavior(searchBehavior)
        searchBehavior.searchTextObservable
            ?.filter(searchTextPredicate)
            ?.map { query ->
                setBackButton(visible = true)
                childFragmentManager.let { fragment ->
                    if (isInView) {
                        fragment.beginTransaction()
                            .replace(
                                R.id.search_results,
                                ItemListFragment.createSearch(query)
                            ).addToBackStack(null)
                            .commit()
                    }
                }
            }?.subscribe()
            ?.let(subscriptions::add)
    }

    // endregion

    companion object : KoinComponent {
        /**
         * Bundle keys shared by the factories and the lazy properties that read them.
         */
        const val SECTION_KEY = "SECTION_KEY"
        const val SECTION_LINK_KEY = "SECTION_LINK_KEY"
        const val REFRESHABLE_KEY = "REFRESHABLE_KEY"
        const val SEARCHABLE_KEY = "SEARCHABLE_KEY"
        const val TITLE_KEY = "TITLE_KEY"
        const val THEME_KEY = "THEME_KEY"
        const val BRANDHUB_KEY = "BRANDHUB_KEY"
        /**
         * Unlike the other keys, the value is not the key's own name.
         */
        const val BRAND_DESCRIPTION_KEY = "brand_description"

        /**
         * Builds a standard page with no theme, no brand and BRANDHUB_KEY unset. With
         * showToolbarLogo, an empty title is stored, which hides the toolbar title.
         */
        fun create(
            link: SectionLink,
            refreshable: Boolean = false,
            searchable: Boolean = false,
            showToolbarLogo: Boolean = false
        ): Fragment {
            return FeaturePageFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    // This title is also what resetToolbar and onViewCreated set on the action
                    // bar.
                    putString(TITLE_KEY, if (showToolbarLogo) "" else link.section.title)
                    putString(SECTION_KEY, link.section.name)
                    putSerializable(SECTION_LINK_KEY, link)
                    putBoolean(REFRESHABLE_KEY, refreshable)
                    putBoolean(SEARCHABLE_KEY, searchable)
                }
            }
        }

        /**
         * Brand hub pages are never refreshable or searchable and get no toolbar behavior. The
         * adapter is set on the instance rather than in the bundle, so a fragment re-created from
         * its arguments starts with a new BlocksAdapter.
         */
        fun createBrandHubSection(
            link: SectionLink,
            theme: Int? = null,
            adapter: BlocksAdapter? = null,
            brandDescription: BrandDescription
        ): Fragment = FeaturePageFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                putString(TITLE_KEY, "") // The section title is not shown on the app bar for brand hubs
                putString(SECTION_KEY, link.section.name)
                // The theme key is written only when a theme is given, matching the containsKey
                // check in themeId.
                theme?.let { putInt(THEME_KEY, it) }
                putBoolean(REFRESHABLE_KEY, false)
                putBoolean(SEARCHABLE_KEY, false)
                putBoolean(BRANDHUB_KEY, true)
                putSerializable(BRAND_DESCRIPTION_KEY, brandDescription)
            }
            adapter?.let(fragment::setAdapter)
        }

    }
}
