/*
 * Assembles a PlaybackStackLoader for one playback session. The factory keeps the long-lived
 * collaborators: the stack factory, the stream media source factory and the message bus. create
 * combines them with the per-call inputs. The playback stack is built first, from the base media
 * item and the playback items, and is then passed to the loader with the player wrapper, stream
 * type, start position, car offset and live-restart seeker.
 */
package com.global.media_service.impl.playback_stack

import android.content.Context
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.PlaybackItem
import com.global.guacamole.playback.streams.StreamType
import com.global.media_service.impl.player.ExoPlayerWrapper
import com.global.media_service.impl.player.LiveRestartSeeker
import com.global.media_service.impl.player.StreamMediaSourceFactory
import androidx.media3.common.MediaItem

internal class PlaybackStackLoaderFactory(
	private val playbackStackFactory: PlaybackStackFactory,
	private val streamMediaSourceFactory: StreamMediaSourceFactory,
	private val messageBus: IMessageBus,
) {

	fun create(
		context: Context,
		baseMediaItem: MediaItem,
		playbackItems: List<PlaybackItem>,
		streamType: StreamType,
		exoPlayerWrapper: ExoPlayerWrapper,
		startPositionMs: Long,
		initialCarOffset: Long,
		liveRestartSeeker: LiveRestartSeeker,
	): PlaybackStackLoader {
		return PlaybackStackLoader(
			context,
			playbackStackFactory.create(baseMediaItem, playbackItems),
			exoPlayerWrapper,
			streamType,
			startPositionMs,
			initialCarOffset,
			streamMediaSourceFactory,
			messageBus,
			liveRestartSeeker,
		)
	}
}
