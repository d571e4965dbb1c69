package com.global.settings

import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.settings.api.platform.PlaybackPreferences
import com.global.testing.RunningApp
import com.global.user.models.SignInUserModel
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A "setting." expression, as the app evaluates it: "setting.hd" is the HD radio switch of the
 * settings screen, and it stays off for a signed-out listener while the sign-in gate is in force
 * (the stand-in config counts free visits), whatever the switch says.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsExpressionTest {
    private val running = RunningApp()

    @After
    fun stop() = running.stop()

    @Test
    fun hdSettingNeedsTheSwitchAndNoSignInGate() {
        val evaluator = running.koin.get<ExpressionEvaluator>()
        val playback = running.koin.get<PlaybackPreferences>()
        assertTrue(running.koin.get<SignInUserModel>().shouldShowSignInGate())
        playback.setHdRadioEnabled(false)
        assertFalse(evaluator.evaluate("setting.hd"))
        playback.setHdRadioEnabled(true)
        assertTrue(playback.isHdRadioEnabled())
        assertFalse(evaluator.evaluate("setting.hd"))
    }
}
