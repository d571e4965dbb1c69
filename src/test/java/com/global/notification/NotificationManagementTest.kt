/*
 * Builds the app's real Koin graph through RunningApp and turns the shadow NotificationManager's
 * switch off. It then gets the view model and checks that its state flips once notifications are
 * enabled and the policy-change broadcast is sent. A collector on refCountStateFlow starts first,
 * and the test waits until the receiver it leads to is registered. Only then does it flip the
 * switch and broadcast. Finally it cancels viewModelScope and checks that no receiver for that
 * action remains.
 */
package com.global.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.global.notification.ui.notification_management.NotificationManagementViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The notification settings screen as the app wires it: it follows the system's notification switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationManagementTest {
    private val running = RunningApp()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The shadow's setNotificationsEnabled sets what the app reads as the system switch.
     */
    private val system = shadowOf(context.getSystemService(NotificationManager::class.java))

    @After
    fun stop() = running.stop()

    @Test
    fun screenFollowsTheSystemNotificationSwitch() {
        system.setNotificationsEnabled(false)
        val viewModel = running.koin.get<NotificationManagementViewModel>()
        // With the switch off before the view model exists, its first state reads notifications as
        // off.
        assertFalse(viewModel.container.stateFlow.value.areNotificationsEnabled)

        runBlocking {
            // UNDISPATCHED runs the collector up to its first suspension at once, so
            // refCountStateFlow has a subscriber before the loop looks for the receiver.
            val enabled = async(start = CoroutineStart.UNDISPATCHED) {
                viewModel.container.refCountStateFlow.first { it.areNotificationsEnabled }
            }
            // Once the screen listens, the system turns notifications on and announces it.
            val app = shadowOf(context as Application)
            // Polls up to 100 times, about a second with the 10 ms sleeps. Idling the looper and
            // yielding let registration run. If the receiver never appears, the loop just ends and
            // the await below times out.
            repeat(100) {
                if (app.registeredReceivers.any { it.intentFilter.hasAction(NotificationManager.ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED) }) return@repeat
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
                yield()
            }
            system.setNotificationsEnabled(true)
            context.sendBroadcast(Intent(NotificationManager.ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED))
            shadowOf(Looper.getMainLooper()).idle()
            // The 5-second timeout turns a state that never turns on into a failure instead of a
            // hang.
            assertTrue(withTimeout(5_000) { enabled.await() }.areNotificationsEnabled)
        }
        // The screen closes (its view model is cleared): it stops listening then, not after the test.
        viewModel.viewModelScope.cancel()
        assertFalse(
            shadowOf(context as Application).registeredReceivers
                .any { it.intentFilter.hasAction(NotificationManager.ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED) }
        )
    }
}
