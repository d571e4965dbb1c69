/*
 * Runs the autoplay overlay's state machine: each intent maps to an action of the same shape, and
 * each action's Rx processor emits functions from OverlayState to OverlayState. The initial action
 * reads the stored play-next switch. The countdown action emits one tick per second and then a
 * finish. An interaction action emits a single change. The timer lives in a reference shared by
 * the countdown and interaction processors, so a new countdown or any interaction can cancel the
 * one before it.
 */
package com.global.videos.ui

import android.os.CountDownTimer
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.storage.Preferences
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.videos.domain.OverlayUserInteraction
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

/**
 * The autoplay overlay's model: the "play next" switch (kept in [Preferences]) and the countdown to
 * the next video. Any interaction stops a running countdown.
 */
class OverlayViewModel(
    preferences: Preferences,
) : BaseMviViewModel<OverlayState, OverlayIntent, OverlayAction, MviSideEffects>(
    initialState = OverlayState(),
    initialIntent = OverlayIntent.InitialIntent,
    builderFunc = { core, _ ->
        // The running countdown, shared by the processor that starts it and the one that stops it.
        val timerRef = Ref.ObjectRef<CountDownTimer?>()
        core.intentResolverMap[OverlayIntent.InitialIntent::class] = { OverlayAction.InitialAction }
        core.intentResolverMap[OverlayIntent.StartCountDownTimerIntent::class] = {
            OverlayAction.StartCountDownTimerAction((it as OverlayIntent.StartCountDownTimerIntent).secondsInFuture)
        }
        core.intentResolverMap[OverlayIntent.HandleUserInteractionIntent::class] = {
            OverlayAction.HandleUserInteractionAction((it as OverlayIntent.HandleUserInteractionIntent).interaction)
        }
        core.applyRxProcessor<OverlayAction.InitialAction> { _, _ ->
            Observable.just(initialReducer(preferences.videoPlayNextToggle.get()))
        }
        core.applyRxProcessor<OverlayAction.StartCountDownTimerAction> { action, _ ->
            Observable.create { emitter ->
                timerRef.element?.cancel()
                // The duration is in milliseconds with a tick every second: secondsInFuture 5
                // gives 5000 ms, so at most five ticks before onFinish.
                val timer = object : CountDownTimer(action.secondsInFuture * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Rounds the remaining time up to whole seconds, so 4990 ms left gives
                        // (4990 + 999) / 1000 = 5, not 4.
                        emitter.onNext(countdownTickReducer(((millisUntilFinished + 999) / 1000).toInt()))
                    }

                    override fun onFinish() {
                        // Cleared before the final emission, so the reference no longer points at
                        // a timer that has run out.
                        timerRef.element = null
                        emitter.onNext(countdownFinishedReducer())
                        emitter.onComplete()
                    }
                }
                timerRef.element = timer
                // Disposing the stream cancels this timer but clears the reference only if it
                // still holds this timer, so a newer countdown started since is kept.
                emitter.setCancellable {
                    timer.cancel()
                    if (timerRef.element === timer) timerRef.element = null
                }
                // Started only after the reference and the cancel hook are set, so nothing can
                // tick before it can be cancelled.
                timer.start()
            }
        }
        core.applyRxProcessor<OverlayAction.HandleUserInteractionAction> { action, _ ->
            // Any pending countdown is cancelled on every interaction, before its type is checked.
            timerRef.element?.cancel()
            timerRef.element = null
            when (val interaction = action.interaction) {
                OverlayUserInteraction.Scrolled -> Observable.just(scrollReducer())
                OverlayUserInteraction.Dismiss -> Observable.just(dismissReducer())
                is OverlayUserInteraction.VideoSelected -> Observable.just(videoSelectedReducer())
                is OverlayUserInteraction.PlayNextSwitchChanged -> {
                    // The toggle is stored before the state changes.
                    preferences.videoPlayNextToggle.put(interaction.isPlayNextOn)
                    Observable.just(playNextCheckedChangeReducer(interaction.isPlayNextOn))
                }
            }
        }
    }
)

/**
 * [isCountingDown] while the countdown runs, with [secondsLeft] to go; [isCountdownFinished] once it
 * has run out (the next video then plays if [isPlayNextOn]).
 */
data class OverlayState(
    val isCountingDown: Boolean = false,
    val secondsLeft: Int = 0,
    val isCountdownFinished: Boolean = false,
    val isPlayNextOn: Boolean = true,
) : MviState

/**
 * Each intent carries the same payload as its action; the resolver map copies secondsInFuture or
 * the interaction across.
 */
sealed class OverlayIntent : MviIntent {
    data object InitialIntent : OverlayIntent()
    data class StartCountDownTimerIntent(val secondsInFuture: Int) : OverlayIntent()
    data class HandleUserInteractionIntent(val interaction: OverlayUserInteraction) : OverlayIntent()
}

sealed class OverlayAction : MviAction {
    data object InitialAction : OverlayAction()
    data class StartCountDownTimerAction(val secondsInFuture: Int) : OverlayAction()
    data class HandleUserInteractionAction(val interaction: OverlayUserInteraction) : OverlayAction()
}

/**
 * Every reducer returns a function of the previous state built with copy, so fields it does not
 * name keep their values.
 */
fun initialReducer(isPlayNextOn: Boolean): (OverlayState) -> OverlayState = { it.copy(isPlayNextOn = isPlayNextOn) }

/**
 * Positional copy in field order: isCountingDown = true, secondsLeft, isCountdownFinished = false;
 * isPlayNextOn is kept.
 */
fun countdownTickReducer(secondsLeft: Int): (OverlayState) -> OverlayState = { it.copy(true, secondsLeft, false) }

fun countdownFinishedReducer(): (OverlayState) -> OverlayState =
    { it.copy(isCountingDown = false, secondsLeft = 0, isCountdownFinished = true) }

/**
 * Only stops the counting flag; secondsLeft and isCountdownFinished keep their last values.
 */
fun scrollReducer(): (OverlayState) -> OverlayState = { it.copy(isCountingDown = false) }

fun dismissReducer(): (OverlayState) -> OverlayState = { it.copy(isCountingDown = false) }

fun videoSelectedReducer(): (OverlayState) -> OverlayState = { it.copy(isCountingDown = false) }

/**
 * Besides stopping the counting flag, it stores the new switch value in state.
 */
fun playNextCheckedChangeReducer(isPlayNextOn: Boolean): (OverlayState) -> OverlayState =
    { it.copy(isCountingDown = false, isPlayNextOn = isPlayNextOn) }
