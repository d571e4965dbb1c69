/*
 * Turns an incoming value into a new value built from the fixed `items` list, with `mode` choosing
 * one of the branches in `invoke`. Most branches cast the input to a screen state and return a
 * copy with `items` put in. Some branches ignore the input and build a fresh state or a `Single`.
 * One branch inflates a view from a `Context`, and one hashes the item at an index. `typedItems`
 * casts without checking, so a wrong element type surfaces only when the elements are later read.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.global.catchup.views.brands.CatchUpBrandsState
import com.global.catchup.views.schedule.ScheduleState
import com.global.catchup.views.scheduleday.ScheduleDayState
import com.global.catchup.views.settings.CatchUpSettingsState
import com.global.choose_audience.ui.model.ManageAudienceState
import com.global.choose_audience.ui.model.ManageAudiencesReducers
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuReducers
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuState
import com.global.debug_menu.feature_flags.ui.getPreviousContent
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.utils.DateUtils
import com.global.layout.views.page.item.BlockItemFlags
import com.global.my_library.ui.podcasts.PodcastsLibraryViewModel
import com.global.my_library.ui.radio.RadioLibraryViewModel
import com.global.navigation.impl.ui.BottomNavigationViewModel
import com.global.notification.push.optin.PushOptInBrandSelectorState
import com.global.player.R
import com.global.search.data.SearchFilter
import com.global.search.data.SearchFilterSelectionType
import com.global.search.data.SearchListItem
import com.global.search.data.SearchSection
import com.global.search.ui.SearchViewState
import com.global.stations_selector.ui.StationsSelectorViewState
import com.global.weather_settings.search.domain.SearchLocationListItem
import com.global.weather_settings.search.ui.presenter.SearchLocationState
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsState
import io.reactivex.rxjava3.core.Single
import java.util.Date

/**
 * Combines its input with [items]; [mode] selects which mapping is applied.
 */
class ItemMapper(
    val items: List<Any?>,
    val mode: Byte
) : ((Any) -> Any) {

    // element type is taken from the parameter the items are passed to
    @Suppress("UNCHECKED_CAST")
    private fun <E> typedItems(): List<E> = items as List<E>

    /**
     * Each branch casts `state` to the type it expects, so a mismatched input throws
     * `ClassCastException` right there. `mode.toInt()` keeps the byte's sign, so negative modes
     * reach the `else` branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any): Any = when (mode.toInt()) {
        // An empty `items` list gives `Error`, not `Data` with an empty list.
        0 -> if (items.isNotEmpty()) {
            BottomNavigationViewModel.State.Data(typedItems())
        } else {
            BottomNavigationViewModel.State.Error
        }
        // Arguments are positional, so reordering the state's constructor parameters silently
        // changes which field each value lands in.
        1 -> (state as CatchUpBrandsState)
            .copy(typedItems(), null, false, false)
        // Modes 2 and 3 differ only in the second positional argument, `true` here and `false`
        // below.
        2 -> (state as CatchUpSettingsState)
            .copy(typedItems(), true)
        3 -> (state as CatchUpSettingsState)
            .copy(typedItems(), false)
        4 -> (state as Lce<FeatureFlagsMenuState>).run {
            // The same `items` list fills all three positional fields, each cast to that
            // parameter's element type.
            val copy = getPreviousContent().copy(typedItems(), typedItems(), typedItems())
            Lce.Content(copy)
        }
        5 -> (state as Lce<FeatureFlagsMenuState>).run {
            val flags = typedItems<FeatureFlagMenuItem>()
            // Display entries whose key has no match in `items` are dropped, and the order follows
            // the previous display list. For example, display keys [a, b, c] with item keys [c, a]
            // give a display list of [a, c].
            val newDisplayList = getPreviousContent().displayList
                .map { itm ->
                    flags.find { it.key == itm.key }?.let { found ->
                        found.copy(
                            isEnabled = found.isEnabledAmplitudeValue,
                            isLocalSource = false
                        )
                    }
                }
                .filterNotNull()

            // `items` is replaced by every flag, each with `isEnabled` copied from
            // `isEnabledAmplitudeValue` and `isLocalSource` cleared.
            val copy = getPreviousContent().copy(
                displayList = newDisplayList,
                items = flags.map {
                    it.copy(
                        isEnabled = it.isEnabledAmplitudeValue,
                        isLocalSource = false
                    )
                }
            )

            // The apply button state is recomputed only after both lists have been replaced.
            FeatureFlagsMenuReducers.updateApplyButtonState(Lce.Content(copy))
        }
        6 -> {
            // The input must be a `Context`; the layout is inflated with no parent and is not
            // attached.
            val view = LayoutInflater.from(state as Context).inflate(R.layout.view_block_item_flags_small, null, false) as LinearLayoutCompat

            BlockItemFlags.setFlags(1, typedItems(), view)
            view
        }
        // The result is always wrapped in `Content`, whatever `Lce` variant came in.
        7 -> Lce.Content(
            ManageAudiencesReducers.getStateOrDefault(state as Lce<ManageAudienceState>)
                .copy(audiences = typedItems())
        )
        // Ignores `state` and builds a fresh state with the first argument `false`.
        8 -> PodcastsLibraryViewModel.State(false, typedItems())
        9 -> (state as PushOptInBrandSelectorState)
            .copy(false, typedItems())
        10 -> (state as RadioLibraryViewModel.State)
            .copy(
                doesShowLoadingIndicator = false,
                countries = typedItems()
            )
        // Modes 11 to 13 ignore `state` and emit the whole `items` list uncast.
        11, 12, 13 -> Single.just(items)
        // Besides swapping in `items`, clears the loading, refreshing and error fields.
        14 -> (state as ScheduleDayState)
            .copy(
                items = typedItems(),
                isLoading = false,
                isRefreshing = false,
                error = null
            )
        // The date is taken at call time and passed through `DateUtils.truncateDate`.
        15 -> ScheduleState.Data(typedItems(), DateUtils.truncateDate(Date()))
        16 -> {
            // `state` is an index into `items`; an index out of range throws, and the result is
            // that item's hash code.
            val index = state as Int
            val item = items[index] as SearchLocationListItem

            item.hashCode()
        }
        17 -> {
            SearchLocationState.Data(
                items = items as List<SearchLocationListItem>
            )
        }
        18 -> {
            val viewState = state as SearchViewState
            val selectedFilters = items as List<SearchFilter>

            // The map holds at most one entry, taken from the first SINGLE filter. For example,
            // [multi, single(p, 3)] gives {p to 3}, and no SINGLE filter gives an empty map.
            val filters = selectedFilters
                .firstOrNull { it.selectionType == SearchFilterSelectionType.SINGLE }
                ?.let { singularFilter -> mapOf(singularFilter.paramName to singularFilter.id) }
                .orEmpty()

            viewState.copy(
                filters = filters,
                selectedFilters = selectedFilters
            )
        }
        19 -> {
            val viewState = state as SearchViewState
            val resultList = ArrayList<SearchListItem>()
            for (section in items as List<SearchSection>) {
                val list: MutableList<SearchListItem> = SectionList()
                // Blank or whitespace-only titles get no header. For example, sections "News" [x,
                // y] and " " [z] give Header(News), x, y, z.
                if (!section.title.isBlank()) {
                    list.add(SearchListItem.Header(section.title))
                }
                list.addAll(section.items.map { SearchListItem.Item(it) })
                resultList += list
            }

            // Clears the loading and error fields along with setting the new items.
            viewState.copy(items = resultList, loading = false, error = null)
        }
        20 -> (state as StationsSelectorViewState)
            .copy(
                stations = typedItems()
            )
        else -> WeatherSettingsState.Data(typedItems())
    }
}
