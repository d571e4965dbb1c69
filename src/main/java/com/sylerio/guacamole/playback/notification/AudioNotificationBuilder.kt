/*
 * Builds the media playback notification from a NotificationUpdate. buildNotification picks a tap
 * destination from the sign-in gate state and the stream type, creates the audio channel if it is
 * missing, then adds transport buttons based on the action bitmask, the stream type and
 * canLiveRestart. Each button goes through addMediaButtonAction, which turns a PlaybackStateCompat
 * action into a broadcast of a media key event to the app's media button receiver. The order in
 * which buttons are added matters, because the compact view picks indices from builder.mActions.
 * Swiping fires a separate broadcast that carries a dismissAction extra.
 */
package com.sylerio.guacamole.playback.notification

import media.PlaybarFilter
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.KeyEvent
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import com.global.guacamole.playback.streams.StreamType
import com.global.media_service.api.notification.NotificationBuilder
import com.global.media_service.api.notification.NotificationUpdate
import com.global.navigation.MainSection
import com.global.navigation.links.Origin
import com.global.navigation.links.SectionLink
import com.global.navigation.links.UrlType
import com.global.navigation.links.VideoLink
import com.global.navigation.links.VideoType
import com.global.user.models.ISignInUserModel
import com.global.user.utils.SignInGateManager
import com.sylerio.guacamole.R
import com.sylerio.guacamole.main.views.MainActivity
import com.sylerio.guacamole.main.views.SplashActivity
import javax.inject.Inject

/**
 * Injected as the NotificationBuilder. The sign-in user model decides whether the skip-to-next
 * button is shown, and the gate manager decides whether a tap goes through the splash screen.
 */
@StabilityInferred(parameters = 0)
internal class AudioNotificationBuilder @Inject constructor(
    private val signInUserModel: ISignInUserModel,
    private val signInGateManager: SignInGateManager,
) : NotificationBuilder {

    /**
     * A fixed ID means each rebuilt notification replaces the previous one instead of stacking. It
     * also differs from the ID 2 used for message notifications, so the two never overwrite each
     * other.
     */
    override fun getNotificationID(): Int {
        return 1
    }

    /**
     * Called on each playback update. When canLiveRestart is true the stop button is left out and
     * LIVE streams are allowed a pause button.
     */
    override fun buildNotification(
        context: Context,
        notificationContent: NotificationUpdate,
        sessionToken: MediaSessionCompat.Token,
        canLiveRestart: Boolean,
    ): Notification {
        val mainActivityIntent =
            Intent(context, MainActivity::class.java).apply {
                // If MainActivity is already in the task, the activities above it are cleared and
                // the existing instance receives this intent instead of a new instance being
                // created.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("origin", "notification")
            }

        // The hard gate is checked first, so a gated user is sent to the splash screen whatever
        // the stream type. Every other branch returns null and instead attaches a SectionLink
        // extra to the main activity intent. LIVE_RESTART and any unlisted type fall to else, so
        // tapping simply opens MainActivity with no section.
        val navigationIntent = when {
            signInGateManager.signInGateStateLocal == SignInGateManager.SignInGateState.HARD_GATE -> SplashActivity.launchIntent(context)
            notificationContent.streamType == StreamType.LIVE -> {
                val sectionLink = SectionLink(MainSection.BRANDHUB)
                mainActivityIntent.putExtra("navigation_intent", sectionLink)
                null
            }
            notificationContent.streamType == StreamType.MYRADIO -> {
                val sectionLink = SectionLink(MainSection.BRANDHUB)
                mainActivityIntent.putExtra("navigation_intent", sectionLink)
                null
            }
            notificationContent.streamType == StreamType.PLAYLIST -> {
                val sectionLink = SectionLink(MainSection.PLAYLISTS)
                mainActivityIntent.putExtra("navigation_intent", sectionLink)
                // The extra only goes on the main activity intent; nothing else is stacked.
                null
            }
            notificationContent.streamType == StreamType.PODCAST -> {
                val sectionLink = SectionLink(MainSection.PODCASTS)
                mainActivityIntent.putExtra("navigation_intent", sectionLink)
                null
            }
            notificationContent.streamType == StreamType.CATCH_UP -> {
                val sectionLink = SectionLink(MainSection.CATCH_UP)
                mainActivityIntent.putExtra("navigation_intent", sectionLink)
                null
            }
            // Video streams carry a VideoLink built from the update's id, title and brand, so the
            // link names that specific video. Live video uses the BFF URL type, while on-demand
            // video below uses DIRECT.
            notificationContent.streamType == StreamType.LIVE_VIDEO -> {
                val sectionLink = SectionLink(
                    section = MainSection.BRANDHUB,
                    link = VideoLink(
                        id = notificationContent.id,
                        screenTitle = notificationContent.title,
                        brandId = notificationContent.brandId,
                        videoType = VideoType.LIVE,
                        urlType = UrlType.BFF,
                        origin = Origin.NOTIFICATION
                    )
                )
                mainActivityIntent.putExtra("navigation_intent", sectionLink)
                null
            }
            notificationContent.streamType == StreamType.ON_DEMAND_VIDEO -> {
                val sectionLink = SectionLink(
                    section = MainSection.BRANDHUB,
                    link = VideoLink(
                        id = notificationContent.id,
                        screenTitle = notificationContent.title,
                        brandId = notificationContent.brandId,
                        videoType = VideoType.ON_DEMAND,
                        urlType = UrlType.DIRECT,
                        origin = Origin.NOTIFICATION
                    )
                )
                mainActivityIntent.putExtra("navigation_intent", sectionLink)
                null
            }
            else -> null
        }

        // MainActivity is always at the bottom of the stack. When the gate produced a splash
        // intent, it is stacked on top, so the splash screen opens with MainActivity behind it.
        val stackBuilder =
            TaskStackBuilder.create(context).addNextIntent(mainActivityIntent).apply {
                if (navigationIntent != null) {
                    addNextIntent(navigationIntent)
                }
            }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across rebuilds and
        // replaces its extras. This keeps the navigation extra in step with the latest stream
        // type.
        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only when it does not exist yet. Once the system holds a channel,
        // its settings stay as they were, so editing the values below has no effect on devices
        // that already created it.
        if (notificationManager.getNotificationChannel("com.global.player.audio") == null) {
            val channel =
                NotificationChannel(
                    "com.global.player.audio",
                    "Now Playing",
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).apply {
                    // Configure the notification channel.
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    // Vibration and sound are off, so posting or refreshing the playback
                    // notification stays silent.
                    enableVibration(false)
                    setSound(null, null)
                    setShowBadge(false)
                }

            notificationManager.createNotificationChannel(channel)
        }

        val builder =
            NotificationCompat.Builder(context, "com.global.player.audio").apply {
                setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                priority = NotificationCompat.PRIORITY_DEFAULT
                setContentTitle(notificationContent.title)

                setContentText(notificationContent.subtitle)
                // Notification large icon.
                setLargeIcon(notificationContent.iconBitmap)
                // Notification small icon.
                setSmallIcon(R.drawable.ic_audio_transparent)
                // Action for tapping the entire notification.
                setContentIntent(resultPendingIntent)
                // Not auto-cancelled, so tapping the notification opens the app but leaves the
                // controls in place.
                setAutoCancel(false)
                // Broadcast a dismiss action when the notification is swiped away.
                setDeleteIntent(createDeleteIntent(context))
                // Keep the notification ongoing unless playback is paused, idle or stopped.
                setOngoing(notificationContent.playbackState !in listOf(PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.STATE_STOPPED))
            }
        // Rewind action.

        if (notificationContent.streamType != StreamType.LIVE_RESTART) {
            // actions is a PlaybackStateCompat bitmask, and each button is added only when its bit
            // is set. Rewind here and fast forward further down are both suppressed for
            // LIVE_RESTART.
            if ((notificationContent.actions and PlaybackStateCompat.ACTION_REWIND) != 0L) {
                builder.addMediaButtonAction(
                    context, R.drawable.ic_notification_previous, R.string.track_previous, PlaybackStateCompat.ACTION_REWIND
                )
            }
        }

        // Play action.
        if ((notificationContent.actions and PlaybackStateCompat.ACTION_PLAY) != 0L) {
            // Play and pause use the same icon, so when both bits are set two identical-looking
            // buttons appear side by side.
            builder.addMediaButtonAction(
                context, R.drawable.ic_notification_play_pause, R.string.play_pause_toggle, PlaybackStateCompat.ACTION_PLAY
            )
        }
        // Pause action.
        if ((notificationContent.actions and PlaybackStateCompat.ACTION_PAUSE) != 0L) {
            // No pause button for playlists and live video, nor for live streams
            // that can't be restarted
            val liveTypes = if (canLiveRestart) emptyList() else listOf(StreamType.LIVE)
            // For example, with canLiveRestart false the excluded list is PLAYLIST, LIVE_VIDEO and
            // LIVE. With canLiveRestart true it shrinks to PLAYLIST and LIVE_VIDEO, and a live
            // stream gets its pause button.
            if (notificationContent.streamType !in listOf(StreamType.PLAYLIST, StreamType.LIVE_VIDEO) + liveTypes) {
                builder.addMediaButtonAction(
                    context, R.drawable.ic_notification_play_pause, R.string.pause, PlaybackStateCompat.ACTION_PAUSE
                )
            }
        }

        // The infix and binds tighter than !=, so this reads as (actions and ACTION_STOP) != 0L,
        // the same as the bracketed checks above. Stop is hidden whenever live restart is
        // possible.
        if(notificationContent.actions and PlaybackStateCompat.ACTION_STOP != 0L && !canLiveRestart) {
            builder.addMediaButtonAction(context, R.drawable.ic_notification_stop, R.string.stop, PlaybackStateCompat.ACTION_STOP)
        }

        when {
            // Skip-to-next is driven by a custom action entry, not by the actions bitmask, and is
            // withheld while the user should see the sign-in gate. It is still sent as the
            // standard SKIP_TO_NEXT media key.
            notificationContent.customActions.any { it.action == "CUSTOM_ACTION_SKIP_TO_NEXT" } -> {
                if (!signInUserModel.shouldShowSignInGate()) {
                    builder.addMediaButtonAction(
                        context,
                        R.drawable.ic_whoami_notification_next_fill,
                        R.string.track_next,
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT,
                    )
                }
            }
        }
        if(notificationContent.streamType != StreamType.LIVE_RESTART) {
            if (notificationContent.actions and PlaybackStateCompat.ACTION_FAST_FORWARD != 0L) {
                builder.addMediaButtonAction(
                    context, R.drawable.ic_notification_forward, R.string.fast_forward, PlaybackStateCompat.ACTION_FAST_FORWARD
                )
            }
        }

        // Indices refer to the order in which buttons were added. A podcast with the rewind, play,
        // pause and stop bits set and canLiveRestart false shows rewind, play and pause compactly,
        // with stop only in the expanded view. With no buttons, compactActions is left unset.
        val playbarStyle =
            PlaybarFilter().apply {
                // Show up to the first three actions in the compact view.
                val itemCount = builder.mActions.size
                when {
                    itemCount >= 3 ->
                        compactActions = intArrayOf(
                            0, 1, 2
                        )
                    itemCount == 2 -> compactActions = intArrayOf(
                        0, 1
                    )
                    itemCount == 1 -> compactActions = intArrayOf(
                        0
                    )
                }
                token = sessionToken
            }
        builder.setStyle(playbarStyle)

        return builder.build()
    }

    // Create a PendingIntent that gets fired when the user swipes the notification.
    fun createDeleteIntent(context: Context): PendingIntent {
        // setPackage limits delivery of the broadcast to this app. FLAG_CANCEL_CURRENT cancels any
        // earlier PendingIntent for this action, so each build hands out a fresh one.
        val notificationDeleteIntent =
            Intent("com.global.player.notification").setPackage(context.packageName).apply {
                putExtra("dismissAction", true)
            }

        return PendingIntent.getBroadcast(
            context,
            0,
            notificationDeleteIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    companion object {
        /**
         * The action is always added, even with a null PendingIntent when no unique media button
         * receiver is found or the action has no key code. Such a button still takes a slot, and a
         * compact-view index, but does nothing when pressed.
         */
        private fun NotificationCompat.Builder.addMediaButtonAction(
            context: Context,
            icon: Int,
            @StringRes
            titleRes: Int,
            action: Long,
        ) {
            val intent: PendingIntent?
            val title = context.getString(titleRes)
            val mediaButtonComponentName: ComponentName? = MediaButtonReceiver.getMediaButtonReceiverComponent(context)
            if (mediaButtonComponentName == null) {
                Log.w(
                    "MediaButtonReceiver",
                    "A unique media button receiver could not be found in the given context, so couldn't build a pending intent.",
                )
                intent = null
            } else {
                // Only the eight listed actions map to a media key. Any other action gives 0,
                // which is logged and leaves the button without an intent.
                val keyCode =
                    when (action) {
                        PlaybackStateCompat.ACTION_PLAY_PAUSE -> KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                        PlaybackStateCompat.ACTION_PLAY -> KeyEvent.KEYCODE_MEDIA_PLAY
                        PlaybackStateCompat.ACTION_PAUSE -> KeyEvent.KEYCODE_MEDIA_PAUSE
                        PlaybackStateCompat.ACTION_STOP -> KeyEvent.KEYCODE_MEDIA_STOP
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT -> KeyEvent.KEYCODE_MEDIA_NEXT
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
                        PlaybackStateCompat.ACTION_FAST_FORWARD -> KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                        PlaybackStateCompat.ACTION_REWIND -> KeyEvent.KEYCODE_MEDIA_REWIND
                        else -> 0
                    }
                if (keyCode == 0) {
                    Log.w(
                        "MediaButtonReceiver",
                        "Cannot build a media button pending intent with the given action: $action",
                    )
                    intent = null
                } else {
                    val intentKeyEvent =
                        KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
                    val intentMediaButton =
                        Intent(Intent.ACTION_MEDIA_BUTTON)
                            .setComponent(mediaButtonComponentName)
                            .putExtra(Intent.EXTRA_KEY_EVENT, intentKeyEvent)
                    // From Android 12 (S) a PendingIntent must declare its mutability, so
                    // FLAG_MUTABLE is set there. Older versions get no flags.
                    val flags =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_MUTABLE
                        } else {
                            0
                        }
                    // The key code doubles as the request code. The broadcast intents differ only
                    // in their extras, which PendingIntent matching ignores, so a shared request
                    // code would make every button fire the same key event.
                    var pi =
                        PendingIntent.getBroadcast(
                            context,
                            keyCode,
                            intentMediaButton.apply {
                                // FLAG_RECEIVER_FOREGROUND runs the broadcast at foreground
                                // priority, so button presses are not queued behind background
                                // broadcasts.
                                addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                            },
                            flags,
                        )
                    intent = pi
                }
            }
            addAction(NotificationCompat.Action(icon, title, intent))
        }
    }
}
