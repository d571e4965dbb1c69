/*
 * Builds picture-in-picture remote actions and sends their taps back to a handler supplied by the
 * caller. Each PipAction entry carries an icon and a title. createPipActions returns seek-back,
 * play-or-pause and seek-forward actions, each backed by a broadcast PendingIntent whose extra
 * holds the entry's name. registerReceiver listens for the same intent action, maps that name back
 * to an entry and calls the matching PipActionHandler method. It returns the receiver to the
 * caller, and nothing here unregisters it.
 */
package com.global.expanded.impl.ui.components

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.global.player.R

/**
 * Key of the extra that carries the PipAction name.
 */
private const val PIP_ACTION = "com.global.expanded.impl.ui.PIP_ACTION"
/**
 * Shared by every PendingIntent and by the receiver's IntentFilter, so the two must stay equal.
 */
private const val PIP_INTENT_FILTER_ACTION = "com.global.expanded.impl.ui.PIP_INTENT_FILTER_ACTION"

class PipBroadcastManager(
    private val actionHandler: PipActionHandler,
) {
    companion object {
        const val DEFAULT_ACTION: Int = 0
    }

    internal enum class PipAction(
        @param:DrawableRes val iconResId: Int,
        @param:StringRes val titleResId: Int,
    ) {
        Play(
            R.drawable.media3_icon_play,
            R.string.pip_control_play,
        ),
        Pause(
            R.drawable.media3_icon_pause,
            R.string.pip_control_pause,
        ),
        SeekBack(
            R.drawable.ic_notification_seek_back_10,
            R.string.pip_control_rewind,
        ),
        SeekForward(
            R.drawable.ic_notification_seek_forward_30,
            R.string.pip_control_fast_forward,
        );

        @RequiresApi(android.os.Build.VERSION_CODES.O)
        private fun createPendingIntent(context: Context): PendingIntent {
            // The enum name is what the receiver parses with valueOf, so renaming an entry changes
            // both sides together.
            val extras = bundleOf(PIP_ACTION to name)
            val intent =
                Intent(PIP_INTENT_FILTER_ACTION).apply {
                    putExtras(extras)
                }

            // Using the ordinal as the request code gives each entry its own PendingIntent. The
            // intents differ only in extras, so with a shared code FLAG_UPDATE_CURRENT would
            // overwrite one action's extras with another's.
            return PendingIntent.getBroadcast(
                context,
                ordinal,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }

        @RequiresApi(android.os.Build.VERSION_CODES.O)
        fun createRemoteAction(context: Context): RemoteAction {
            // The same text serves as both the action's title and its content description.
            val title = context.getString(titleResId)
            return RemoteAction(
                Icon.createWithResource(context, iconResId),
                title,
                title,
                createPendingIntent(context),
            )
        }
    }

    @RequiresApi(android.os.Build.VERSION_CODES.O)
    fun createPipActions(context: Context, isPlaying: Boolean): List<RemoteAction> {
        // With isPlaying true the list is SeekBack, Pause, SeekForward, and with false it is
        // SeekBack, Play, SeekForward.
        val playPauseAction = if (isPlaying) PipAction.Pause else PipAction.Play
        return listOf(
            PipAction.SeekBack.createRemoteAction(context),
            playPauseAction.createRemoteAction(context),
            PipAction.SeekForward.createRemoteAction(context),
        )
    }

    @RequiresApi(android.os.Build.VERSION_CODES.O)
    fun registerReceiver(context: Context): BroadcastReceiver {
        val receiver = PipActionReceiver()
        // ContextCompat applies the exported flag on API levels that support it.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(PIP_INTENT_FILTER_ACTION),
            ContextCompat.RECEIVER_EXPORTED,
        )
        return receiver
    }

    inner class PipActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ignores any broadcast that is not this manager's action.
            if (intent.action != PIP_INTENT_FILTER_ACTION) return

            // A missing extra gives null, and an unknown name such as "Rewind" makes valueOf
            // throw, which runCatching turns into null. In both cases no handler method runs.
            intent.getStringExtra(PIP_ACTION)?.let { actionName ->
                runCatching { PipAction.valueOf(actionName) }.getOrNull()
            }
                ?.let { pipAction ->
                    when (pipAction) {
                        PipAction.Play -> actionHandler.play()
                        PipAction.Pause -> actionHandler.pause()
                        PipAction.SeekBack -> actionHandler.seekBack()
                        PipAction.SeekForward -> actionHandler.seekForward()
                    }
                }
        }
    }

    /**
     * Called from the receiver's onReceive, with one method per PipAction entry.
     */
    interface PipActionHandler {
        fun play()

        fun pause()

        fun seekBack()

        fun seekForward()
    }
}
