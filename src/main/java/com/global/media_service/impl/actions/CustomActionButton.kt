/*
 * Defines the custom session buttons as a sealed hierarchy: six singleton objects with fixed
 * command names and icons, plus a speed button class made per speed. Each instance builds its
 * CommandButton once, when it is constructed, so a button's icon and command never change
 * afterwards; showing another speed takes a new ChangePlaybackSpeed instance. The companion holds
 * the speed command name and maps a speed to its icon; that mapping runs inside the superclass
 * constructor arguments.
 */
package com.global.media_service.impl.actions

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand
import com.global.player.R

/**
 * The media session buttons the service adds next to play and pause. Each one sends a custom
 * session command named by [customAction]; MediaService.onCustomCommand dispatches on that name.
 */
sealed class CustomActionButton(
    val customAction: String,
    icon: Int,
    @DrawableRes iconResId: Int,
    displayName: String,
) {
    /**
     * Built from the constructor arguments: icon is the media3 standard icon constant and
     * iconResId the app drawable set as its custom icon. The session command carries an empty
     * Bundle, so a press sends only the command name and no extras.
     */
    val commandButton: CommandButton = CommandButton.Builder(icon)
        .setCustomIconResId(iconResId)
        .setSessionCommand(SessionCommand(customAction, Bundle.EMPTY))
        .setDisplayName(displayName)
        .build()

    object FastForward : CustomActionButton(
        "CUSTOM_ACTION_FAST_FORWARD",
        CommandButton.ICON_SKIP_FORWARD_30,
        R.drawable.ic_notification_seek_forward_30,
        "Fast forward",
    )

    object Rewind : CustomActionButton(
        "CUSTOM_ACTION_REWIND",
        CommandButton.ICON_SKIP_BACK_10,
        R.drawable.ic_notification_seek_back_10,
        "Rewind",
    )

    object ForwardToLive : CustomActionButton(
        "CUSTOM_ACTION_FORWARD_TO_LIVE",
        CommandButton.ICON_NEXT,
        R.drawable.ic_next_live,
        "Forward to live",
    )

    /**
     * Shares ICON_NEXT with ForwardToLive and SkipToNext; only the custom drawable and the command
     * name tell these buttons apart.
     */
    object BackToLive : CustomActionButton(
        "CUSTOM_ACTION_BACK_TO_LIVE",
        CommandButton.ICON_NEXT,
        R.drawable.ic_back_to_live,
        "Back to live",
    )

    object Restart : CustomActionButton(
        "CUSTOM_ACTION_RESTART",
        CommandButton.ICON_PREVIOUS,
        R.drawable.ic_previous_start,
        "Restart",
    )

    object SkipToNext : CustomActionButton(
        "CUSTOM_ACTION_SKIP_TO_NEXT",
        CommandButton.ICON_NEXT,
        R.drawable.ic_whoami_notification_next_fill,
        "Skip",
    )

    /**
     * Shows the current speed; pressing it moves on to the next speed of the sequence.
     */
    class ChangePlaybackSpeed(speed: Float) : CustomActionButton(
        CUSTOM_ACTION_CHANGE_PLAYBACK_SPEED,
        CommandButton.ICON_PLAYBACK_SPEED,
        speedIcon(speed),
        "Change playback speed",
    )

    companion object {
        // The same command name for every ChangePlaybackSpeed instance, whatever speed it shows,
        // so code can match on it without holding an instance.
        const val CUSTOM_ACTION_CHANGE_PLAYBACK_SPEED = "CUSTOM_ACTION_CHANGE_PLAYBACK_SPEED"

        @DrawableRes
        private fun speedIcon(speed: Float): Int = when (speed) {
            0.5f -> R.drawable.ic_speed_05
            0.8f -> R.drawable.ic_speed_08
            1f -> R.drawable.ic_speed_1
            1.2f -> R.drawable.ic_speed_12
            1.5f -> R.drawable.ic_speed_15
            1.8f -> R.drawable.ic_speed_18
            2f -> R.drawable.ic_speed_2
            2.5f -> R.drawable.ic_speed_25
            else -> R.drawable.ic_speed
        }
    }
}
