package com.global.playbar.data.ui

import com.global.guacamole.mvi3.MviState
import com.global.guacamole.playback.streams.StreamStatus

/**
 * Immutable MVI state for the collapsed playbar. Produce updates with copy so that unchanged
 * fields carry over.
 */
data class CollapsedPlaybarState(
	/** The main artwork URL */
	val iconUrl: String?,
	val artworkPlaceholderRes: Int,

	/** A color used to fill the background of the hero artwork */
	val heroBackground: Int?,

	/** The initial title. This will be the name of the show */
	val title: String,

	/** The supporting text. This will be the station, hostname, or name of the video */
	val artist: String,

	/** The supporting subtitle text. This will be a topic, article title, etc */
	val subtitle: String,

	/** Whether the button should be visible or not */
	val isBackToLiveVisible : Boolean,
	val isSkipToNextVisible: Boolean,
	val isSkipToNextEnabled : Boolean,

	/**
	 * When this is true, we should disable all userinteraction controls to prevent unstable UI,
	 * specifically the seekbar and the play/buttons
	 */
	val isLoading: Boolean,
	val isVisible: Boolean,
	val playbackButtonState: StreamStatus.State,

	val userProgressPosition: Float,
	val liveProgressPosition: Float,

	val isPremium : Boolean = false,

	/** When false, we show audio artwork. If we don't have artwork for the audio, we display the gen art default */
	val isVideo: Boolean,

	/** The show's times as shown beside the title, e.g. "12:00 - 14:00" */
	val userReadableTime: String = "",

	/** Whether the live stream is playing, shown with the time */
	val isLive: Boolean = false,
) : MviState {

	companion object {
		/**
		 * Starting state before any stream data arrives. isLoading is true, so the seekbar and
		 * play buttons stay disabled, and isVisible is false, so the bar is hidden. Artwork falls
		 * back to gen_art because iconUrl is null, and isPremium keeps its default of false.
		 */
		val EMPTY = CollapsedPlaybarState(
			iconUrl = null,
			artworkPlaceholderRes = R.drawable.gen_art,
			heroBackground = null,
			title = "",
			artist = "",
			subtitle = "",
			isBackToLiveVisible = false,
			isSkipToNextVisible = false,
			isSkipToNextEnabled = false,
			isLoading = true,
			isVisible = false,
			playbackButtonState = StreamStatus.State.UNKNOWN,
			userProgressPosition = 0f,
			liveProgressPosition = 0f,
			isVideo = false
		)
	}
}
