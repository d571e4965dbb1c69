package com.global.localization.presenters

import com.global.localization.views.ILocalizationView
import java.io.IOException

/** A failure to show: [Error] may pass (e.g. no connection), [FatalError] leaves nothing to show. */
sealed class ErrorState(val throwable: Throwable) {
    class Error(throwable: Throwable) : ErrorState(throwable)

    class FatalError(throwable: Throwable) : ErrorState(throwable)
}

/** A connection failure shows the network error, anything else the data error. */
internal fun ILocalizationView.showErrorState(state: ErrorState) =
    if (state is ErrorState.Error && state.throwable is IOException) onNetworkError() else onDataError()
