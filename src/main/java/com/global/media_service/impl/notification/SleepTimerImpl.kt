/*
 * Shows a time picker that starts fifteen minutes ahead of now and passes the chosen clock time to
 * the injected sleep notification builder as an absolute end timestamp in milliseconds; the
 * neutral button asks the same builder to stop instead.
 */
package com.global.media_service.impl.notification

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.widget.TimePicker
import com.global.media_service.api.notification.SleepNotificationBuilder
import com.global.media_service.api.notification.SleepTimer
import com.global.player.R
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("MagicNumber")
internal class SleepTimerImpl : SleepTimer, KoinComponent {

    private val notificationBuilder: SleepNotificationBuilder by inject()

    override fun showDialog(context: Context) {
        // Calendar rolls the hour and the day over when needed, so at 23:50 the picker opens at
        // 00:05.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.MINUTE, 15)
        }

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The final false selects a 12-hour display with AM/PM instead of 24-hour.
        val timePicker = TimePickerDialog(
            context,
            R.style.DesignSystem_SleepTimerDialog,
            TimePickerDialog.OnTimeSetListener(::onTimeSet),
            hour,
            minute,
            false,
        )

        // The dialog is its own positive-button listener, because TimePickerDialog's click
        // handling is what reads the picker and calls the OnTimeSetListener, so onTimeSet runs
        // through this button.
        timePicker.setButton(BUTTON_POSITIVE, context.getString(R.string.sleep_timer_start), timePicker)
        timePicker.setButton(BUTTON_NEUTRAL, context.getString(R.string.sleep_timer_stop)) { _, _ ->
            with(notificationBuilder) { stop() }
        }
        timePicker.setTitle(R.string.sleep_timer)

        timePicker.show()
    }

    private fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Only hour and minute are replaced; seconds and milliseconds stay those of the
        // current moment, and a time already past today moves to tomorrow.
        val endTime = Calendar.getInstance().apply {
            val now = timeInMillis
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
            // At 23:40, picking 00:10 first gives 00:10 today, which is earlier than now, so the
            // day is advanced to give 00:10 tomorrow.
            if (timeInMillis < now) add(Calendar.DAY_OF_MONTH, 1)
        }
        notificationBuilder.start(endTime.timeInMillis)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
