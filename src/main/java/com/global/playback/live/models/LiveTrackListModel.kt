package com.global.playback.live.models

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.services.FeatureListDTO
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.guacamole.data.services.MyRadioFeatureDTO
import com.global.guacamole.data.tracks.TrackDetailsDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.data.verification.VerificationApi
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.data.TrackInfo
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.kotlin.toOptional
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.media_service.api.metadata.MetadataModel
import com.global.myradio.models.IObitModeModel
import com.global.playback.api.ILiveTracklistModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

import java.util.concurrent.TimeUnit

import java8.util.Optional

class LiveTrackListModel(
    private val brandData: BrandData,
    private val trackDetailsModelProvider: ITrackDetailsModelProvider,
    private val mMetadataModel: MetadataModel,
    private val mLocalizationModel: ILocalizationModel,
    private val mRetryHandler: IRetryHandler,
    private val mObitModeModel: IObitModeModel,
    private val mVerificationApi: VerificationApi
) : ILiveTracklistModel {

    private val trackDetailsModel by lazy { trackDetailsModelProvider.getRadioTrackDetailsModel(brandData) }

    /**
     * Lazy so that every subscriber shares one replayed pipeline instead of opening a new metadata
     * subscription.
     */
    override val tracklist: Observable<Tracklist> by lazy { createTracklistObservable() }

    // Skipping needs MyRadio enabled and a passing UK IP check, and is never allowed in obit mode.
    private val canSkip: Observable<Boolean> by lazy {
        // This stream is subscribed twice: once for the MyRadio flag, and again inside each IP
        // check started after the flag turns true.
        val featureListDTOObservable = mLocalizationModel.getDetailsObservable(brandData)
            .map(LocalizationDetailsDTO::features)
        // Emits only after both the MyRadio/IP result and the obit flag have emitted, then again
        // whenever either one changes.
        Observable.combineLatest(
            featureListDTOObservable
                .map(FeatureListDTO::myRadio)
                .map(MyRadioFeatureDTO::isEnabled)
                .switchMap(CanSkipIpCheckFunction(this, featureListDTOObservable)),
            mObitModeModel.isObitMode,
            CanSkipBothTrueFunction
        )
    }

    /**
     * switchMap drops track lookups for older metadata once newer metadata arrives. Consecutive
     * equal tracklists are suppressed.
     */
    private fun createTracklistObservable(): Observable<Tracklist> =
        mMetadataModel.metadataObservable
            .switchMap(TracklistObservableMapper(this))
            .distinctUntilChanged()
            .retryWhen(mRetryHandler.retry { _, delay -> Observable.timer(delay, TimeUnit.MILLISECONDS) })
            .replay(1)
            .autoConnect()

    /**
     * Re-emits whenever canSkip changes, so skip permission on an already shown track follows
     * feature and obit changes. The type is always SONG.
     */
    internal fun getTrackInfo(trackId: String): Observable<Optional<ITrackInfo>> =
        Observable.combineLatest(
            trackDetailsModel.getTrackDetails(trackId).toRx3Observable(),
            canSkip,
            BiFunction<TrackDetailsDTO, Boolean, ITrackInfo> { trackDetailsDTO, isSkipEnabled ->
                TrackInfo(
                    streamType = StreamType.LIVE,
                    track = trackDetailsDTO,
                    isSkipEnabled = isSkipEnabled,
                    type = TrackType.SONG
                )
            })
            .cast(ITrackInfo::class.java)
            .map { it.toOptional() }

    // An empty check URL counts as not being in the UK.
    internal fun checkIpIsInUk(observable: Observable<FeatureListDTO>): Observable<Boolean> {
        // switchMap drops a pending IP check when a newer feature list arrives.
        return observable.map { it.ipCheck }
            .switchMap { ipCheckDTO ->
                if (ipCheckDTO.url.isEmpty()) Observable.just(false)
                else mVerificationApi.validUkIp(ipCheckDTO.url).toRx3Observable()
                    .map { it.isValidUkIp }
            }
    }

}
