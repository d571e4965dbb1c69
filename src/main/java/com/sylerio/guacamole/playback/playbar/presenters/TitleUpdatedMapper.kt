/*
 * Adapts a two-argument handler to RxJava's Function for switchMap. It unpacks the action and the
 * PlaybarState that withLatestFrom paired with it, and returns the handler's source of follow-up
 * actions.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import com.global.playbar.data.ui.PlaybarState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class TitleUpdatedMapper(
    private val function: (PlaybarAction, PlaybarState) -> ObservableSource<PlaybarAction>,
) : Function<Pair<PlaybarAction, PlaybarState>, ObservableSource<PlaybarAction>> {

    override fun apply(pair: Pair<PlaybarAction, PlaybarState>): ObservableSource<PlaybarAction> {
        return function(pair.first, pair.second)
    }
}
