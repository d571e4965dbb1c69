package com.global.settings.sleep

import android.os.Looper
import com.global.core.injection.Rx3SchedulerProvider
import com.global.playback.api.streams.IStreamMultiplexer
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sleep countdown the media service's sleep timer runs: when it reaches zero it stops playback
 * on the main thread, as the screens that start and stop countdowns do.
 */
@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {

    @Test
    fun aFinishedCountdownStopsPlaybackOnTheMainThread() {
        var stoppedOn: Thread? = null
        val multiplexer = mockk<IStreamMultiplexer>(relaxed = true)
        every { multiplexer.stop() } answers { stoppedOn = Thread.currentThread() }
        val helper = SleepNotificationHelper(RuntimeEnvironment.getApplication(), multiplexer, mockk(relaxed = true), Rx3SchedulerProvider())

        helper.startCountdown(0)
        val deadline = System.currentTimeMillis() + 5_000
        while (stoppedOn == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertSame(Looper.getMainLooper().thread, stoppedOn)
    }
}
