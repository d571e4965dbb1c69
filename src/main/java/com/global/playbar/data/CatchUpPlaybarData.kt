/*
 * Supplies the playbar's data for a catch-up episode: metadata, playback origin, identifier and
 * analytics values. Metadata combines each distinct catch-up model from the media session's
 * stream-status stream with internet connectivity. From these it builds the titles, time range,
 * date line, header, image and share data. Any error in that chain becomes the empty metadata. The
 * identifier, header and analytics values come from the model captured at construction, while the
 * observables follow whichever catch-up stream the session reports.
 */
package com.global.playbar.data

import com.global.core.schedule.utils.EpisodeUtils
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.utils.DateUtils
import com.global.guacamole.utils.time.TimeUtils
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.player.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CatchUpPlaybarData(
    override val streamIdentifier: GenericStreamIdentifier,
    private val timeUtils: TimeUtils,
) : PlaybarDataInteractor, KoinComponent {
	/**
	 * Each dependency is resolved from Koin on first access only, and synchronized mode makes that
	 * happen once even across threads.
	 */
	private val mediaSessionConnection: Lazy<MediaSessionConnectionMedia3> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
	private val connectivityObservable: Lazy<IConnectivityObservable> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
	private val resourceProvider: Lazy<IResourceProvider> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

	override val controls = PlaybarControls(canSeek = true, canPause = true, canCast = true)

	/**
	 * Construction throws if the identifier's model is not a catch-up model.
	 */
	private val catchUpModel = streamIdentifier.streamModel as CatchUpStreamModel


	/**
	 * Emits only after both the stream model and connectivity have emitted, then again on each
	 * change of either.
	 */
	override val metadata: Observable<PlaybarMetadata>
		get() = Observables.combineLatest(
			streamModel,
			connectivityObservable.value.internetConnectivityWithStartObservable(),
		) { model, connected: Boolean ->
			// Request the larger image variant while online
			val imageUrl = model.data.imageWithBackgroundUrl.let { if (connected) it.replace("h=300", "h=600") else it }

			// Only an exact "h=300" substring in the URL is replaced, so a URL without it keeps
			// its size online.
			val url = IImageUrl(imageUrl)
			// The same text fills both the second subtitle and the share data's show date.
			val dateText = DateUtils.formatDateWithDayOrdinalIndicator(model.data.startDate, "EEEE d MMMM")
			// Share URL falls back to the universal link when empty. Availability runs from the
			// moment of emission to the expiry derived from the end date.
			PlaybarMetadata(
				title = model.data.title,
				subtitle = DateUtils.formatTimeRange12Hr(model.data.startDate, model.data.endDate),
				subtitle2 = dateText,
				header = catchUpModel.data.brandTitle?.let { resourceProvider.value.getString(R.string.expanded_playbar_header_catch_up, it) }
					?: resourceProvider.value.getString(R.string.expanded_playbar_header_catch_up_no_brand),
				nowPlayingData = NowPlayingData(
					image = url,
				),
				expiryDate = model.data.endDate,
				shareData = IShareContent.OnDemandContentShareData(
					id = model.data.id,
					showId = model.data.showId,
					streamType = StreamType.CATCH_UP,
					shareUrl = if (model.data.shareUrl.isNotEmpty()) model.data.shareUrl else model.data.universalLink,
					imageUrl = url,
					title = null,
					showTitle = model.data.showTitle,
					showDate = dateText,
					availability = timeUtils.toHumanReadableDateDifference(Date(), EpisodeUtils.getExpiry(model.data.endDate)),
				),
			)
		}.onErrorReturn { PlaybarMetadata.EMPTY }

	/**
	 * Every item past the filter has type CATCH_UP; consecutive items for the same episode id are
	 * dropped. Each read of this property builds a new chain.
	 */
	val streamModel: Observable<CatchUpStreamModel>
		get() = mediaSessionConnection.value.onStreamStatusChanged()
			.filter { it.streamIdentifier.streamType == StreamType.CATCH_UP }
			.map { GenericStreamIdentifier.getModel(it.streamIdentifier) as CatchUpStreamModel }
			.distinctUntilChanged { m -> m.data.id }

	/**
	 * Each read subscribes to a fresh stream-model chain.
	 */
	override val playbackOrigin: Observable<AudioPlaybackOrigin>
		get() = streamModel.map { it.audioPlaybackOrigin }

	override val streamUniversalId: String
		get() = catchUpModel.data.id

	override val analyticsName: String
		get() = "catch_up"

	override val analyticsExtras: Map<String, String>
		get() = if (catchUpModel.data.brandTitle != null) {
			// Both keys appear only when a brand title exists; otherwise no extras are sent.
			mapOf("show_title" to catchUpModel.data.showTitle, "brand" to (catchUpModel.data.brandTitle ?: ""))
		} else {
			mapOf()
		}
}
