/*
 * Turns the two location-prompt intents into use-case calls inside an Orbit container whose state
 * is just Unit. The step reports its end only through the OnComplete side effect, so the host
 * screen must collect side effects to leave the step. The allow path, the not-now path and the
 * container's exception handler each end by sending that side effect.
 */
package com.global.account_access.ui.location

import com.global.analytics.api.AnalyticsLogger
import com.global.core.permissions.PermissionStatus
import com.global.location.domain.EnsureLocationPermissionUseCase
import com.global.location.domain.SetLocationDismissedUseCase
import com.global.location.domain.SetLocationSourceUseCase
import com.global.location.domain.StationLocalizationUseCase
import com.global.mvi.MviViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.rx3.await
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

/**
 * The location step after sign-in. Allowing asks for the permission: granted, the app follows the
 * device location and picks the local stations; refused or skipped, the prompt is marked as
 * dismissed. Either way the step then completes; a failure is logged and completes it too.
 */
class LocationPermissionViewModel internal constructor(
    private val ensureLocationPermissionUseCase: EnsureLocationPermissionUseCase,
    private val setLocationDismissedUseCase: SetLocationDismissedUseCase,
    private val stationLocalizationUseCase: StationLocalizationUseCase,
    private val setLocationSourceUseCase: SetLocationSourceUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : MviViewModel<LocationPermissionViewModel.Intent, Unit, LocationPermissionViewModel.SideEffect>() {

    /**
     * Runs for an exception thrown inside an intent block, such as a failing await. It logs the
     * exception and still sends OnComplete, so a failure moves the user on instead of leaving the
     * buttons waiting.
     */
    override val container: Container<Unit, SideEffect> = container(Unit, buildSettings = {
        exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            analyticsLogger.logException(throwable)
            sendSideEffect { SideEffect.OnComplete }
        }
    })

    override fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.OnAllowClicked -> intent {
                // With skipExplainer = false, the use case is allowed to show its explanation
                // first. Only the first emitted status is used; an empty stream fails in
                // firstOrError, and the exception handler turns that failure into completion.
                val status = ensureLocationPermissionUseCase(skipExplainer = false).firstOrError().await()
                if (status == PermissionStatus.GRANTED) {
                    // The location source is set before the stations are localized, and each await
                    // finishes before the next call starts.
                    setLocationSourceUseCase(true).await()
                    stationLocalizationUseCase().await()
                } else {
                    setLocationDismissedUseCase(true)
                }
                // Posted only after the awaits above finish, so completion waits for the station
                // lookup.
                postSideEffect(SideEffect.OnComplete)
            }
            Intent.OnNotNowClicked -> intent {
                setLocationDismissedUseCase(true)
                postSideEffect(SideEffect.OnComplete)
            }
        }
    }

    sealed interface Intent {
        data object OnAllowClicked : Intent
        data object OnNotNowClicked : Intent
    }

    sealed interface SideEffect {
        data object OnComplete : SideEffect
    }
}
