package com.global.settings

import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.expressions.expressionsModule
import com.global.playback.api.domain.IsHdEnabledUseCase
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** A "setting." expression is answered by the settings module's namespace lookup, from the HD radio setting. */
@RunWith(RobolectricTestRunner::class)
class SettingsExpressionTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun evaluatorWithHd(enabled: Boolean): ExpressionEvaluator {
        val hd = module {
            single<IsHdEnabledUseCase> {
                object : IsHdEnabledUseCase {
                    override val observable: Observable<Boolean> = Observable.just(enabled)
                    override fun invoke() = enabled
                }
            }
        }
        return startKoin { modules(hd, settingsModule, expressionsModule) }.koin.get()
    }

    @Test
    fun settingExpressionFollowsTheHdSetting() {
        assertTrue(evaluatorWithHd(true).evaluate("setting.hd"))
        GlobalContext.stopKoin()
        assertFalse(evaluatorWithHd(false).evaluate("setting.hd"))
    }
}
