/*
 * Chooses which snackbar message, if any, to show when the playing stream type changes, and
 * delivers it through the caller's postSideEffect callback. It remembers across calls whether a
 * live-restart message was shown, so that returning to live is announced only after a restart.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.playback.streams.StreamType
import com.global.player.R

class PlaybarMessagePresenter(
    private val resourcesProvider: IResourceProvider,
) {
    /**
     * Only LIVE_RESTART sets this flag and every LIVE call clears it. CATCH_UP leaves it alone.
     */
    private var liveRestartShown = false

    fun showMessageForPlayingStreamType(
        streamType: StreamType,
        postSideEffect: (PlaybarSideEffect) -> Unit,
    ) {
        when (streamType) {
            StreamType.LIVE_RESTART -> {
                liveRestartShown = true
                postSideEffect(
                    PlaybarSideEffect.ShowMessage(
                        title = resourcesProvider.getString(R.string.expanded_playbar_live_stream_restarted_title),
                        subtitle = resourcesProvider.getString(R.string.expanded_playbar_live_stream_restarted_message),
                        duration = LIVE_RESTART_SNACKBAR_DURATION,
                    )
                )
            }

            StreamType.LIVE -> {
                // Calling LIVE_RESTART and then LIVE posts the returned-to-live message. A second
                // LIVE in a row posts nothing, because the flag was already cleared.
                if (liveRestartShown) {
                    postSideEffect(
                        PlaybarSideEffect.ShowMessage(
                            title = resourcesProvider.getString(R.string.expanded_playbar_returned_to_live_title),
                            subtitle = "",
                            duration = LIVE_RESUMED_SNACKBAR_DURATION
                        )
                    )
                }
                liveRestartShown = false
            }

            // Reuses the restart title and message but does not set the flag, so CATCH_UP followed
            // by LIVE posts no return message.
            StreamType.CATCH_UP -> {
                postSideEffect(
                    PlaybarSideEffect.ShowMessage(
                        title = resourcesProvider.getString(R.string.expanded_playbar_live_stream_restarted_title),
                        subtitle = resourcesProvider.getString(R.string.expanded_playbar_live_stream_restarted_message),
                        duration = LIVE_RESTART_SNACKBAR_DURATION,
                    )
                )
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * 6_000 is used for both the restart and catch-up messages, and 4_000 for the
         * return-to-live message.
         */
        const val LIVE_RESTART_SNACKBAR_DURATION = 6_000
        const val LIVE_RESUMED_SNACKBAR_DURATION = 4_000
    }
}
