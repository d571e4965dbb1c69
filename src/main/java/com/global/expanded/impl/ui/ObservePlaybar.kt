/*
 * Merges three flows into one collector: playbar data driven by stream status, an HD-active flag
 * derived from that playbar data, and a premium flag; each combined value stores premium, applies
 * the playbar update, then reduces HD state.
 */
package com.global.expanded.impl.ui

import com.global.collapsed.api.PlaybarData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx3.asFlow
import org.orbitmvi.orbit.syntax.Syntax
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.lifecycle.viewModelScope

private suspend fun ExpandedPlaybarViewModel.observePlaybar(syntax: Syntax<ExpandedPlaybarState, ExpandedPlaybarSideEffect>) {
    // Each new stream status cancels the previous controller flow; shareIn lets its subscribers
    // share one upstream collection while any are active.
    val playbarFlow = mediaSessionConnectionMedia3
        .onStreamStatusChanged()
        .asFlow()
        .flatMapLatest(::getPlaybarControllerFlow)
        .catch {
            analyticsLogger.logException(it)
            emit(PlaybarData.EMPTY)
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    val hdActiveFlow = IsHDActiveMapFlow(playbarFlow).transformLatest(IsHDActiveFlatMapLatest(this))

    // A null isPremium counts as false; repeated values are dropped.
    val premiumFlow = mediaSessionConnectionMedia3
            .onStreamStatusChanged()
            .asFlow()
            .map { streamStatus -> streamStatus.isPremium == true }
            .distinctUntilChanged()

    // Emits only once all three flows have produced a value, then on every change of any.
    combine(playbarFlow, hdActiveFlow, premiumFlow) { playbar, hd, premium ->
        Triple(playbar, hd, premium)
    }.collect { (playbar, hd, premium) ->
        isPremiumUser = premium
        handlePlaybarDataUpdate(playbar)
        reduceHDState(hd, premium)
    }
}
