/*
 * Shows the days of a catch-up schedule as a list and forwards user input to SchedulePresenter.
 * The arguments choose a station or brand identifier, which is handed to the presenter with an
 * origin getter when the presenter is first injected in onAttach. From then on, date taps and
 * pull-to-refresh gestures merge into the intent stream. render maps each state onto the refresh
 * spinner, the full-screen error view and the adapter. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.global.catchup.views.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.global.catchup.databinding.CatchupListFragmentBinding
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.view.refresh.RefreshBehavior
import com.global.error.AbstractErrorView
import com.global.error.FullscreenErrorViewDelegate
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.types.NetworkException
import com.global.player.R
import com.global.ui_components.utils.addSystemBarInsets
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The days of a brand's (or one station's) catch-up schedule; a tap opens that day's schedule.
 * [ORIGIN_KEY] names the entry point that opened the screen.
 */
class ScheduleFragment : BehaviorFragment(), MviView<ScheduleIntent, ScheduleState> {

    /**
     * When the station id key is present it takes precedence, so the brand id that
     * createWithStationId also stores is not read here; a missing int key reads as 0 from the
     * Bundle.
     */
    private val scheduleIdentifier: ScheduleIdentifier by lazy {
        val arguments = requireArguments()
        if (arguments.containsKey(STATION_ID_KEY)) {
            ScheduleIdentifier.ByStationId(arguments.getInt(STATION_ID_KEY))
        } else {
            ScheduleIdentifier.ByBrandId(arguments.getInt(BRAND_ID_KEY))
        }
    }
    private val origin: String by lazy { requireArguments().getString(ORIGIN_KEY).orEmpty() }

    /** The origin is passed as a function, so the presenter reads it when it navigates. */
    private val presenter by inject<SchedulePresenter> { parametersOf(scheduleIdentifier, { origin }) }
    /**
     * Date taps are pushed here; as a PublishSubject it delivers only taps made while the
     * presenter is subscribed.
     */
    private val intentSubject = PublishSubject.create<ScheduleIntent>()
    private val refreshBehavior = RefreshBehavior(R.id.swipe_refresh)
    private val errorViewDelegate = FullscreenErrorViewDelegate()
    private val datesAdapter = ScheduleDatesAdapter { intentSubject.onNext(ScheduleIntent.DateClicked(it)) }
    private var binding: CatchupListFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading presenter here resolves it, and with it the lazy arguments, so the arguments
        // must be set before attach, as create and createWithStationId do.
        addBehavior(PresenterBehavior(this, presenter))
        addBehavior(refreshBehavior)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CatchupListFragmentBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        addSystemBarInsets(binding.toolbar)
        binding.toolbar.title = getString(R.string.schedule_catch_up)
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = datesAdapter
        // Lets swipe-to-refresh start only once the list is at its top: -1 asks whether it can
        // still scroll up.
        refreshBehavior.setOnChildScrollUpCallback { _, _ -> binding.recyclerView.canScrollVertically(-1) }
        // Looked up in the activity, so there is no error view while detached or when that layout lacks it.
        errorViewDelegate.initErrorView({ activity?.findViewById<AbstractErrorView>(R.id.error_screen) })
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here and rebuilt on the
        // next onCreateView.
        binding = null
        super.onDestroyView()
    }

    override fun getIntentObservable(): Observable<ScheduleIntent> = Observable.merge(
        intentSubject,
        refreshBehavior.observable.map { ScheduleIntent.PullToRefreshIntent },
    )

    override fun render(state: ScheduleState) {
        // The spinner shows for both Loading and Refreshing and is cleared by every other state,
        // errors included.
        refreshBehavior.loading = state is ScheduleState.Loading || state is ScheduleState.Refreshing
        when (state) {
            is ScheduleState.Error ->
                if (state.kind == NetworkException.Kind.CONNECTIVITY) errorViewDelegate.showNetworkError()
                else errorViewDelegate.showDataError()
            is ScheduleState.Data -> {
                errorViewDelegate.hideError()
                // Only Data touches the list, so the adapter keeps the last dates it was given
                // through any other state.
                datesAdapter.setDates(state.dates, state.defaultDate)
            }
            else -> errorViewDelegate.hideError()
        }
    }

    companion object {
        private const val BRAND_ID_KEY = "brand_id"
        private const val STATION_ID_KEY = "station_id"
        private const val ORIGIN_KEY = "origin"

        fun create(brandId: Int, origin: String): ScheduleFragment =
            ScheduleFragment().apply { arguments = bundleOf(BRAND_ID_KEY to brandId, ORIGIN_KEY to origin) }

        fun createWithStationId(stationId: Int, brandId: Int, origin: String): ScheduleFragment =
            ScheduleFragment().apply {
                arguments = bundleOf(STATION_ID_KEY to stationId, BRAND_ID_KEY to brandId, ORIGIN_KEY to origin)
            }
    }
}
