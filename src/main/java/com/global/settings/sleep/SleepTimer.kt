/*
 * Shows a 12-hour time picker preset 15 minutes ahead and turns the chosen clock time into a
 * countdown in seconds for the injected SleepNotificationBuilder. Its neutral button stops any
 * running countdown. Dependencies are resolved through Koin.
 */
package com.global.settings.sleep

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.global.media_service.api.notification.SleepNotificationBuilder
import com.global.settings.SettingsAnalytics
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SleepTimer : KoinComponent {

    private val notificationBuilder: SleepNotificationBuilder by inject()
    private val settingsAnalytics: SettingsAnalytics by inject()

    fun showDialog(context: Context) {
        val currentTime = Calendar.getInstance()
        currentTime.add(Calendar.MINUTE, 15)
        val delay = TimePickerDialog(
            context,
            R.style.DialogTheme,
            { _, hourOfDay, minute ->
                // Count down to the chosen time, rolling over to the next day if it has already passed
                val now = Calendar.getInstance()
                val target = Calendar.getInstance()
                target.set(Calendar.HOUR_OF_DAY, hourOfDay)
                target.set(Calendar.MINUTE, minute)
                // Choosing the current minute usually lands before now once seconds are zeroed, so
                // it rolls a whole day ahead.
                target.set(Calendar.SECOND, 0)
                // At 23:50, picking 00:10 falls before now, so a day is added and the countdown is
                // about 1200 seconds.
                if (target.before(now)) {
                    target.add(Calendar.DAY_OF_MONTH, 1)
                }
                notificationBuilder.startCountdown(((target.timeInMillis - now.timeInMillis) / 1000).toInt())
            },
            currentTime.get(Calendar.HOUR_OF_DAY),
            currentTime.get(Calendar.MINUTE),
            false
        )
        // The dialog is its own listener, so Set runs the time-set callback above.
        delay.setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.getString(R.string.action_set),
            delay
        )
        // Unlike a plain cancel, this also stops a countdown that is already running.
        delay.setButton(
            DialogInterface.BUTTON_NEUTRAL,
            context.getString(R.string.action_cancel),
            DialogInterface.OnClickListener { _, _ -> notificationBuilder.stopCountdown() }
        )
        delay.setTitle(R.string.sleep_timer_delay_title)
        delay.show()
    }
}
