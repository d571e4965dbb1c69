/*
 * Holds the RxJava mapping functions that the manage audience processors use to turn use case
 * results into reducers over Lce<ManageAudienceState>. The initial flat mapper writes the flag's
 * audience limit into a shared Ref.IntRef, and the manage click and enable click mappers read that
 * ref later. Until it runs, they see the value the view model starts the ref with. The error
 * handlers share one behaviour through an open base class; the subclasses only name the path the
 * failure came from.
 */
package com.global.choose_audience.ui.model

import com.global.analytics.api.AnalyticsLogger
import com.global.choose_audience.domain.MultipleAudienceFeatureFlagPayload
import com.global.choose_audience.domain.ui.AudienceItem
import com.global.choose_audience.domain.use_cases.FetchAndStoreRemoteAudiencesUseCase
import com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase
import com.global.choose_audience.domain.use_cases.IsManageAudienceEnabledUseCase
import com.global.choose_audience.domain.use_cases.SetEnableAudienceUseCase
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.errorReducer
import com.global.guacamole.mvi3.identityReducer
import com.global.guacamole.mvi3.loadingReducer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * A reducer receives and returns the whole Lce, so it can switch the screen between loading,
 * content and error.
 */
internal typealias Reducer<S> = (Lce<S>) -> Lce<S>

/**
 * For each flag payload: keeps its audience limit in counterRef, refreshes the stored audiences
 * from the backend (a failed refresh keeps the stored ones) and shows them.
 */
internal class ManageAudienceViewModelFlatMapper(
    private val counterRef: Ref.IntRef,
    private val fetchAndStoreRemoteAudiencesUseCase: FetchAndStoreRemoteAudiencesUseCase,
    private val getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
    private val isManageAudienceEnabledUseCase: IsManageAudienceEnabledUseCase,
) : Function<MultipleAudienceFeatureFlagPayload, ObservableSource<Reducer<ManageAudienceState>>> {
    override fun apply(payload: MultipleAudienceFeatureFlagPayload): ObservableSource<Reducer<ManageAudienceState>> {
        // Written before any work starts, so clicks handled after this point use the flag's limit;
        // for example, a payload with activeAudienceLimit 3 allows three audiences on at once.
        counterRef.element = payload.activeAudienceLimit
        // A failed fetch is swallowed so the locally stored audiences still load; only a failure
        // while reading them becomes an error reducer. The loading reducer is emitted first,
        // before the fetch is subscribed.
        return fetchAndStoreRemoteAudiencesUseCase()
            .onErrorComplete()
            .andThen(
                Single.zip(isManageAudienceEnabledUseCase(), getLocalAudiencesUseCase()) { enabled, audiences ->
                    ManageAudiencesReducers.data(enabled, audiences, payload.activeAudienceLimit)
                }
            )
            .toObservable()
            .onErrorReturn { errorReducer(it) }
            .startWithItem(loadingReducer())
    }
}

/**
 * Shows the reloaded audiences with the manage switch in its new position.
 */
internal class ManageAudienceOnManageClickMapper(
    private val action: ManageAudienceAction.OnManageAudienceClick,
    private val counterRef: Ref.IntRef,
) : Function<List<AudienceItem>, Reducer<ManageAudienceState>> {
    /**
     * The switch position comes from the action, not the store, paired with whatever limit
     * counterRef holds when the reload finishes.
     */
    override fun apply(audiences: List<AudienceItem>): Reducer<ManageAudienceState> =
        ManageAudiencesReducers.data(action.isEnabled, audiences, counterRef.element)
}

internal class ManageAudienceOnAudienceClickMapper : Function<List<AudienceItem>, Reducer<ManageAudienceState>> {
    /**
     * Each reload after an audience click becomes a reducer for the changed selection.
     */
    override fun apply(audiences: List<AudienceItem>): Reducer<ManageAudienceState> =
        ManageAudiencesReducers.selectedAudienceChanged(audiences)
}

internal class ManageAudienceDisableAudienceMapper : Function<List<AudienceItem>, Reducer<ManageAudienceState>> {
    /**
     * Same mapping as the audience click mapper, kept as its own class for the disable path.
     */
    override fun apply(audiences: List<AudienceItem>): Reducer<ManageAudienceState> =
        ManageAudiencesReducers.selectedAudienceChanged(audiences)
}

/**
 * Enables the clicked audience while fewer than the limit are enabled; at the limit the state is
 * left as it is, so the switch stays off.
 */
internal class ManageAudienceEnableAudienceFlatMapper(
    private val counterRef: Ref.IntRef,
    private val isLoading: Ref.BooleanRef,
    private val setEnableAudienceUseCase: SetEnableAudienceUseCase,
    private val action: ManageAudienceAction.OnAudienceClick,
    private val getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
) : Function<List<AudienceItem>, ObservableSource<Reducer<ManageAudienceState>>> {
    override fun apply(audiences: List<AudienceItem>): ObservableSource<Reducer<ManageAudienceState>> {
        // The clicked audience is left out of the count. With a limit of 2 and a and b on, a click
        // on c counts 2 and is refused, while a click on a counts 1 and goes through.
        val enabledCount = audiences.count { it.isEnabled && it.id != action.audienceId }
        if (enabledCount >= counterRef.element) {
            // At the limit nothing is written, and the identity reducer keeps the state.
            return Observable.just(identityReducer())
        }
        // Marked before the write starts; the ref is shared with the other click processors.
        isLoading.element = true
        // Writes the flag first, then reloads the store, so the reducer reflects what was saved; a
        // failed write skips the reload and ends the stream with the error.
        return setEnableAudienceUseCase(action.audienceId, true)
            .andThen(getLocalAudiencesUseCase().map(ManageAudienceOnAudienceClickMapper()).toObservable())
    }
}

/**
 * The failures below are logged and shown as the error snackbar; the state is otherwise kept.
 */
internal open class ManageAudienceErrorHandler(
    private val analyticsLogger: AnalyticsLogger,
) : Function<Throwable, Reducer<ManageAudienceState>> {
    override fun apply(error: Throwable): Reducer<ManageAudienceState> {
        // Each failure is recorded as an exception in analytics before the state is marked to show
        // the snackbar.
        analyticsLogger.logException(error)
        return ManageAudiencesReducers.errorMessageReducer()
    }
}

/**
 * The four subclasses add no behaviour of their own.
 */
internal class ManageAudienceOnManageClickErrorHandler(analyticsLogger: AnalyticsLogger) :
    ManageAudienceErrorHandler(analyticsLogger)

internal class ManageAudienceOnAudienceClickErrorHandler(analyticsLogger: AnalyticsLogger) :
    ManageAudienceErrorHandler(analyticsLogger)

internal class ManageAudienceEnableAudienceErrorHandler(analyticsLogger: AnalyticsLogger) :
    ManageAudienceErrorHandler(analyticsLogger)

internal class ManageAudienceDisableAudienceErrorHandler(analyticsLogger: AnalyticsLogger) :
    ManageAudienceErrorHandler(analyticsLogger)
