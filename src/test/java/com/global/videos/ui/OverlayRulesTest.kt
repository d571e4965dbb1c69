/*
 * Drives overlay models taken from the started app's Koin through their intents, letting idleUntil
 * run the app until a state condition holds and asserting on the Boolean it returns; the stored
 * toggle is read back from Preferences to check that it outlives one model.
 */
package com.global.videos.ui

import com.global.guacamole.storage.Preferences
import com.global.videos.RunningVideoApp
import com.global.videos.domain.OverlayUserInteraction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The autoplay overlay's rules, on the model the app's videosModule gives: the countdown counts the
 * seconds down and ends; any interaction stops it; turning "play next" off is kept for the next
 * overlay.
 */
@RunWith(RobolectricTestRunner::class)
class OverlayRulesTest {
    private val app = RunningVideoApp()

    @After
    fun stop() = app.stop()

    @Test
    fun countdownRunsOutUnlessAnInteractionStopsIt() {
        val model = app.start().koin.get<OverlayViewModel>()
        assertTrue(model.uiState.value.isPlayNextOn)

        model.sendIntent(OverlayIntent.StartCountDownTimerIntent(2))
        assertTrue(app.idleUntil { model.uiState.value.isCountingDown })
        assertTrue(app.idleUntil { model.uiState.value.isCountdownFinished })
        // Started at 2, the countdown ends with 0 seconds left, marked finished, and play next
        // still on.
        assertEquals(OverlayState(isCountingDown = false, secondsLeft = 0, isCountdownFinished = true, isPlayNextOn = true), model.uiState.value)

        val stopped = app.koin.get<OverlayViewModel>()
        stopped.sendIntent(OverlayIntent.StartCountDownTimerIntent(2))
        assertTrue(app.idleUntil { stopped.uiState.value.isCountingDown })
        stopped.sendIntent(OverlayIntent.HandleUserInteractionIntent(OverlayUserInteraction.Scrolled))
        // The condition never holds, so this idles the full 3 000 ms, longer than the 2-second
        // countdown, which would have finished by now had the scroll not stopped it.
        app.idleUntil(3_000) { false }
        assertFalse(stopped.uiState.value.isCountingDown || stopped.uiState.value.isCountdownFinished)
    }

    @Test
    fun playNextOffIsKeptForTheNextOverlay() {
        val model = app.start().koin.get<OverlayViewModel>()
        model.sendIntent(OverlayIntent.HandleUserInteractionIntent(OverlayUserInteraction.PlayNextSwitchChanged(false)))
        // Waits for the switch to take effect before the stored preference is read.
        app.idleUntil { !model.uiState.value.isPlayNextOn }

        assertFalse(app.koin.get<Preferences>().videoPlayNextToggle.get())
        // Asked for after the preference was written, so it must start from the stored off value.
        val next = app.koin.get<OverlayViewModel>()
        assertTrue(app.idleUntil { !next.uiState.value.isPlayNextOn })
    }
}
