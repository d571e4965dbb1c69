/*
 * Runs an MVI core whose lifetime matches the fragment's, from onCreate to onDestroy, while the
 * view binds to it between onViewCreated and onDestroyView. Taps on logos, pull-to-refresh and
 * intents pushed into subject merge into the core's intent stream. render turns each state into
 * the refresh spinner, the fullscreen error and the adapter's list. Arguments set through create
 * or argsOf decide whether the toolbar shows, carries a back arrow or is hidden.
 */
package com.global.catchup.views.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.global.catchup.api.models.CatchUpBrand
import com.global.catchup.databinding.CatchupListFragmentBinding
import com.global.core.behavioral.behaviors.LibraryFragmentBehavior
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.view.refresh.RefreshBehavior
import com.global.error.AbstractErrorView
import com.global.error.FullscreenErrorViewDelegate
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.MviView
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.navigation.SelectedListener
import com.global.guacamole.types.NetworkException
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.navigation.links.CatchUpLink
import com.global.player.R
import com.global.ui_components.utils.addSystemBarInsets
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * The brands that offer catch-up, in a grid of logos; a tap opens the brand's schedule. Opened
 * with a deep link, the screen follows it once, when first shown.
 */
class CatchUpBrandsFragment : BehaviorFragment(), MviView<CatchUpBrandsIntent, CatchUpBrandsState>,
    SelectedListener {

    private val mviCoreFactory by inject<CatchUpBrandsMviCoreFactory>()
    private val navigator by inject<INavigator>()

    var binding: CatchupListFragmentBinding? = null

    /**
     * The subjects and the adapter are created once per fragment, so they survive the view being
     * destroyed and rebuilt.
     */
    @JvmField
    val brandClickSubject: Lazy<PublishSubject<CatchUpBrand>> = lazy { PublishSubject.create() }
    val subject: Lazy<PublishSubject<CatchUpBrandsIntent>> = lazy { PublishSubject.create() }
    val brandsAdapter: Lazy<BrandListAdapter> = lazy { BrandListAdapter(brandClickSubject.value) }
    /**
     * False when arguments are missing.
     */
    val showNavigation: Lazy<Boolean> = lazy { arguments?.getBoolean(HAS_BACK_BUTTON) ?: false }
    val refreshBehavior = RefreshBehavior(R.id.swipe_refresh)

    /** Looked up in the activity, so it is null while detached or when that layout lacks it. */
    private val errorView: Lazy<AbstractErrorView?> = lazy { activity?.findViewById(R.id.error_screen) }
    private val errorViewDelegate = FullscreenErrorViewDelegate()
    private val isNested: Boolean by lazy { arguments?.getBoolean(IS_NESTED) ?: false }
    /**
     * A stored value that is not a Link reads as null.
     */
    private val deepLink: Link? by lazy { arguments?.getSerializable(DEEP_LINK) as? Link }

    private var core: MviCore<CatchUpBrandsState, CatchUpBrandsIntent, CatchUpBrandsAction>? = null
    /**
     * Both start empty, so disposing them before wiring or binding does nothing.
     */
    private var coreDisposable: Disposable = Disposables.empty()
    private var viewDisposable: Disposable = Disposables.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(refreshBehavior)
        // The core lives as long as the fragment; the view binds to it while it exists.
        val mviCore = MviCore<CatchUpBrandsState, CatchUpBrandsIntent, CatchUpBrandsAction>()
        mviCoreFactory.create().invoke(mviCore)
        // Wiring with LoadPageIntent starts the first load at creation, before any view exists.
        coreDisposable = mviCore.wire(CatchUpBrandsState(), CatchUpBrandsIntent.LoadPageIntent)
        core = mviCore
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CatchupListFragmentBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        if (isNested) {
            // Inside a page group the group's own bar stands above the screen.
            binding.toolbar.visibility = View.GONE
        } else {
            addBehavior(LibraryFragmentBehavior(R.id.catchup_fragment_toolbar))
            addSystemBarInsets(binding.toolbar)
            binding.toolbar.title = getString(R.string.title)
            if (showNavigation.value) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
                binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            }
        }
        // Three logos per row.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 3)
        binding.recyclerView.adapter = brandsAdapter.value
        // A pull only starts a refresh when the list is at its top; while the list can still
        // scroll up, the gesture scrolls it instead.
        refreshBehavior.setOnChildScrollUpCallback { _, _ -> binding.recyclerView.canScrollVertically(-1) }
        // The error view is passed as a supplier and read when the delegate needs it.
        errorViewDelegate.initErrorView({ errorView.value })
        // core is set in onCreate, so it exists here; this disposable is released in
        // onDestroyView.
        viewDisposable = requireNotNull(core).bind(this)
        // A null saved state means first creation, so a rebuild after recreation does not navigate
        // again. A CatchUpLink is not forwarded.
        if (savedInstanceState == null) {
            deepLink?.takeIf { it !is CatchUpLink }?.let { navigator.navigate(it) }
        }
    }

    override fun getIntentObservable(): Observable<CatchUpBrandsIntent> = Observable.merge(
        subject.value,
        brandClickSubject.value.map { CatchUpBrandsIntent.BrandClicked(it) },
        refreshBehavior.observable.toRx2Observable().map { CatchUpBrandsIntent.PullToRefreshIntent },
    )

    override fun render(state: CatchUpBrandsState) {
        // The spinner shows for both the first load and a pull-to-refresh.
        refreshBehavior.loading = state.isLoading || state.isRefreshing
        // Example: a connectivity failure shows the network error, any other kind shows the data
        // error, and null clears it.
        when (state.error) {
            NetworkException.Kind.CONNECTIVITY -> errorViewDelegate.showNetworkError()
            null -> errorViewDelegate.hideError()
            else -> errorViewDelegate.showDataError()
        }
        // Each render resets the whole list, even when the brands did not change.
        brandsAdapter.value.setBrands(state.brands)
    }

    override fun onReselected() {
        // binding is null once the view is gone, so a reselect then does nothing.
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        // Disposing first stops render calls before binding is cleared.
        viewDisposable.dispose()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        coreDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        const val HAS_BACK_BUTTON = "HAS_BACK_BUTTON"
        private const val IS_NESTED = "IS_NESTED"
        private const val DEEP_LINK = "DEEP_LINK"

        fun create(deepLink: Link? = null, hasBackButton: Boolean = false): CatchUpBrandsFragment =
            CatchUpBrandsFragment().apply { arguments = argsOf(deepLink, hasBackButton, isNested = false) }

        /**
         * Public so a host can build arguments with isNested true, which hides the toolbar.
         */
        fun argsOf(deepLink: Link?, hasBackButton: Boolean, isNested: Boolean): Bundle =
            bundleOf(DEEP_LINK to deepLink, HAS_BACK_BUTTON to hasBackButton, IS_NESTED to isNested)
    }
}
