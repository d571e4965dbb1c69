package com.global.settings

import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.settings.api.platform.PlaybackPreferences
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A "setting." expression, as the app evaluates it, follows the HD radio switch of the settings screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsExpressionTest {
    private val running = RunningApp()

    @After
    fun stop() = running.stop()

    @Test
    fun settingExpressionFollowsTheHdSetting() {
        val evaluator = running.koin.get<ExpressionEvaluator>()
        val playback = running.koin.get<PlaybackPreferences>()
        playback.setHdRadioEnabled(false)
        assertFalse(evaluator.evaluate("setting.hd"))
        playback.setHdRadioEnabled(true)
        assertTrue(evaluator.evaluate("setting.hd"))
    }
}
