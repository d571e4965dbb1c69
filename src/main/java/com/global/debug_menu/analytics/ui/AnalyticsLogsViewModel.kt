/*
 * A debug-menu view model that records analytics events into a 50-slot buffer and shows a
 * filtered, expandable view of them. On creation it loads the saved filter settings, then
 * subscribes to the logger's event stream, adding each event to the buffer. Intents change
 * expansion flags, the source filter or a clear-before cutoff, and most of them save the choice
 * through the configuration helper. The buffer and cutoff live in fields outside the MVI state, so
 * each reduce calls recalculate to rebuild the displayed list from them.
 */
package com.global.debug_menu.analytics.ui

import androidx.lifecycle.viewModelScope
import com.global.analytics.api.AnalyticsEvent
import com.global.analytics.api.AnalyticsLogger
import com.global.debug_menu.analytics.data.AnalyticsFilter
import com.global.debug_menu.analytics.data.AnalyticsScreenConfigurationHelper
import com.global.debug_menu.analytics.domain.FixedSizeMutableList
import com.global.debug_menu.analytics.domain.LoadAnalyticsFiltersConfigurationUseCase
import com.global.mvi.MviViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.container
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID

internal class AnalyticsLogsViewModel(
    private val analyticsLogger: AnalyticsLogger,
    private val loadFiltersConfigurationUseCase: LoadAnalyticsFiltersConfigurationUseCase,
    private val configurationHelper: AnalyticsScreenConfigurationHelper,
) : MviViewModel<
        AnalyticsLogsViewModel.Intent,
        AnalyticsLogsViewModel.Data,
        AnalyticsLogsViewModel.SideEffect,
    >() {

    sealed interface Intent {

        data object FilterButtonClicked : Intent

        data class SelectFilter(val filter: AnalyticsFilter) : Intent

        data class ToggleCard(val id: String) : Intent

        data object ExpandAll : Intent

        data object CollapseAll : Intent

        data object ClearBeforeNow : Intent
    }

    data class Data(
        val displayedLogs: List<AnalyticsLogItem>,
        val filter: AnalyticsFilter,
        val areAllExpanded: Boolean,
    )

    sealed interface SideEffect {

        data object ShowFilterSheet : SideEffect

        data object HideFilterSheet : SideEffect
    }

    /**
     * Holds every received item, and the displayed list is always derived from it; the indices
     * used with it are buffer positions, not positions in the filtered list.
     */
    private val fixedList = FixedSizeMutableList<AnalyticsLogItem>(50)
    /**
     * A null cutoff applies no time filter.
     */
    private var clearBefore: LocalDateTime? = null

    override val container = container<Data, SideEffect>(
        initialState = Data(
            displayedLogs = emptyList(),
            filter = AnalyticsFilter.All,
            areAllExpanded = false,
        ),
        onCreate = {
            loadFiltersConfiguration()
            subscribeToAnalytics()
        },
    )

    private fun loadFiltersConfiguration() = intent(true) {
        val config = loadFiltersConfigurationUseCase()
        clearBefore = config.clearAfter
        reduce {
            state.copy(
                filter = config.eventSource,
                areAllExpanded = config.areAllExpanded,
            ).recalculate()
        }
    }

    /**
     * Ignores the receiver's displayedLogs and filters the whole buffer again. For example, if
     * three items are buffered and two match the source filter and the cutoff, and both are
     * expanded, areAllExpanded becomes true; an empty result always gives false.
     */
    private fun Data.recalculate(): Data {
        val raw = fixedList.getAll()
        val filtered = raw.filter { item ->
            val matchesSource = when (filter) {
                AnalyticsFilter.All -> true
                is AnalyticsFilter.Source -> item.source == filter.source
            }
            // isAfter is strict, so an item stamped exactly at the cutoff is hidden.
            val matchesTime = clearBefore?.let { clearTime ->
                item.occurredAt.isAfter(clearTime)
            } ?: true
            matchesSource && matchesTime
        }.toList()
        return copy(
            displayedLogs = filtered,
            areAllExpanded = filtered.isNotEmpty() && filtered.all { it.isExpanded },
        )
    }

    /**
     * A fresh random id per event lets toggle find the item again; blank names get a placeholder.
     */
    private fun AnalyticsEvent.toAnalyticsLogItem(): AnalyticsLogItem = AnalyticsLogItem(
        id = UUID.randomUUID().toString(),
        source = source,
        eventName = name.ifBlank { "no event name" },
        occurredAt = timestamp,
        attributes = attributes,
    )

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.FilterButtonClicked -> sendSideEffect { SideEffect.ShowFilterSheet }
            is Intent.SelectFilter -> selectFilter(intent.filter)
            is Intent.ToggleCard -> toggle(id = intent.id)
            Intent.ExpandAll -> updateExpansion(isExpanded = true)
            Intent.CollapseAll -> updateExpansion(isExpanded = false)
            Intent.ClearBeforeNow -> clearBeforeNow()
        }
    }

    private fun updateExpansion(isExpanded: Boolean) = intent(true) {
        val all = fixedList.getAll()
        all.forEachIndexed { index, item ->
            fixedList.update(
                index = index,
                item = item.copy(isExpanded = isExpanded),
            )
        }
        configurationHelper.saveAreAllExpanded(isExpanded)
        // recalculate overrides the areAllExpanded passed here, so expanding an empty buffer saves
        // true but the state shows false.
        reduce { state.copy(displayedLogs = fixedList.getAll(), areAllExpanded = isExpanded).recalculate() }
    }

    private fun clearBeforeNow() = intent(true) {
        val now = LocalDateTime.now()
        // The millisecond value for storage uses the system default zone, while the in-memory
        // cutoff keeps the LocalDateTime.
        val millis = now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        configurationHelper.saveClearTimeMillis(millis)
        clearBefore = now
        reduce { state.copy(displayedLogs = fixedList.getAll()).recalculate() }
    }

    private fun selectFilter(filter: AnalyticsFilter) = intent(true) {
        // All is saved as null and a source filter is saved as its label.
        val savedFilter = when (filter) {
            is AnalyticsFilter.All -> null
            is AnalyticsFilter.Source -> filter.source.label
        }
        configurationHelper.saveSelectedFilter(savedFilter)
        reduce { state.copy(filter = filter).recalculate() }
        sendSideEffect { SideEffect.HideFilterSheet }
    }

    private fun toggle(id: String) = intent(true) {
        val all = fixedList.getAll()
        val index = all.indexOfFirst { it.id == id }
        // An id no longer in the buffer is ignored, and the state is left unchanged.
        if (index < 0) return@intent
        val item = fixedList.get(index)
        fixedList.update(
            index = index,
            item = item.copy(isExpanded = !item.isExpanded),
        )
        reduce { state.copy(displayedLogs = fixedList.getAll()).recalculate() }
    }

    private fun subscribeToAnalytics() = intent(true) {
        // Collection runs in viewModelScope for the view model's lifetime. If the flow throws,
        // catch logs the error and the stream ends, so no more events are collected after that.
        viewModelScope.launch {
            analyticsLogger
                .observeEvents()
                .catch { throwable -> analyticsLogger.logException(throwable) }
                .collect { event ->
                    fixedList.add(event.toAnalyticsLogItem())
                    reduce { state.copy(displayedLogs = fixedList.getAll()).recalculate() }
                }
        }
    }

    private companion object
}
