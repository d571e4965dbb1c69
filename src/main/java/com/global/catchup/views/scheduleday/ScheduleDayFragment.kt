/*
 * Hosts one day's episode list and connects it to ScheduleDayPresenter. The arguments come from
 * create and are read lazily. brandData is read as soon as the presenter is injected in onAttach.
 * Episode taps arrive from the adapter through itemClicks and join pull-to-refresh gestures in the
 * intent stream. render applies each state to the spinner, the error view and the adapter.
 */
package com.global.catchup.views.scheduleday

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
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.types.NetworkException
import com.global.guacamole.utils.DateUtils
import com.global.player.R
import com.global.ui_components.utils.addSystemBarInsets
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.Date

/**
 * One day of a station's catch-up schedule, opened from the schedule's day list: the day's
 * episodes, the one on air marked, a tap opening the episode. The station, date and origin are
 * read from the arguments when the presenter asks for them.
 */
class ScheduleDayFragment : BehaviorFragment(), MviView<ScheduleDayIntent, ScheduleDayState> {

    /**
     * Both casts throw when their argument is missing, so the fragment must be built with create.
     */
    private val brandData: BrandData by lazy { requireArguments().getSerializable(BRAND_DATA_KEY) as BrandData }
    private val stationId: Int by lazy { requireArguments().getInt(STATION_ID_KEY) }
    private val date: Date by lazy { requireArguments().getSerializable(DATE_KEY) as Date }
    private val originScreen: String by lazy { requireArguments().getString(ORIGIN_KEY).orEmpty() }

    /**
     * brandData is read when this lazy injection runs in onAttach, unlike the three getters.
     */
    private val presenter by inject<ScheduleDayPresenter> {
        parametersOf(brandData, { stationId }, { date }, { originScreen })
    }
    /**
     * Handed to the adapter and merged into getIntentObservable, so whatever the adapter emits on
     * it reaches the presenter; emissions made before subscription are not replayed.
     */
    private val itemClicks = PublishSubject.create<ScheduleDayIntent>()
    private val episodesAdapter = ScheduleDayAdapter(itemClicks)
    private val refreshBehavior = RefreshBehavior(R.id.swipe_refresh)
    private val errorViewDelegate = FullscreenErrorViewDelegate()
    private var binding: CatchupListFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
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
        // Uses the same pattern as the day list, so the title matches the text of the tapped row.
        binding.toolbar.title = DateUtils.formatDateWithDayOrdinalIndicator(date, DATE_PATTERN)
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = episodesAdapter
        // Pull-to-refresh starts only when the list is at its top.
        refreshBehavior.setOnChildScrollUpCallback { _, _ -> binding.recyclerView.canScrollVertically(-1) }
        // Looked up in the activity, so there is no error view while detached.
        errorViewDelegate.initErrorView({ activity?.findViewById<AbstractErrorView>(R.id.error_screen) })
    }

    override fun onDestroyView() {
        // Dropped so the destroyed view is not held while the fragment lives on.
        binding = null
        super.onDestroyView()
    }

    override fun getIntentObservable(): Observable<ScheduleDayIntent> = Observable.merge(
        itemClicks,
        refreshBehavior.observable.map { ScheduleDayIntent.PullToRefreshIntent },
    )

    override fun render(state: ScheduleDayState) {
        refreshBehavior.loading = state.isLoading || state.isRefreshing
        // A null kind means no error; only CONNECTIVITY gets the network message, and every other
        // kind gets the data message.
        when (state.error) {
            null -> errorViewDelegate.hideError()
            NetworkException.Kind.CONNECTIVITY -> errorViewDelegate.showNetworkError()
            else -> errorViewDelegate.showDataError()
        }
        // Items and the on-air flag are applied on every state, errors included; because
        // errorReducer keeps the items, the adapter still holds the last loaded episodes after a
        // failed refresh.
        episodesAdapter.setItems(state.items)
        episodesAdapter.setOnAirNowState(state.onAirNow)
    }

    companion object {
        private const val BRAND_DATA_KEY = "brand_data"
        private const val STATION_ID_KEY = "station_id"
        private const val DATE_KEY = "date_key"
        private const val ORIGIN_KEY = "origin_screen"
        private const val DATE_PATTERN = "EEEE d MMMM"

        fun create(date: Date, brandData: BrandData, stationId: Int, origin: String): ScheduleDayFragment =
            ScheduleDayFragment().apply {
                arguments = bundleOf(
                    DATE_KEY to date,
                    BRAND_DATA_KEY to brandData,
                    STATION_ID_KEY to stationId,
                    ORIGIN_KEY to origin,
                )
            }
    }
}
