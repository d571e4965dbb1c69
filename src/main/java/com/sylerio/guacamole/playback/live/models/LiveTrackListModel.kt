package com.sylerio.guacamole.playback.live.models

import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.playback.ILiveTracklistModel
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.data.services.FeatureListDTO
import com.global.guacamole.data.services.LocalizationDetailsDTO
import com.global.guacamole.data.services.MyRadioFeatureDTO
import com.global.guacamole.data.tracks.TrackDetailsDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.data.verification.VerificationApi
import com.global.guacamole.injection.scopes.BrandBackgroundScope
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.data.TrackInfo
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.kotlin.extractValue
import com.global.guacamole.utils.kotlin.toOptional
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.guacamole.utils.rx3.zip
import com.global.myradio.models.IObitModeModel
import com.sylerio.audioservice.metadata.MetadataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional
import javax.inject.Inject

@BrandBackgroundScope
class LiveTrackListModel @Inject constructor() : ILiveTracklistModel {
    lateinit var brandData: BrandData
    lateinit var mObitModeModel: IObitModeModel
    lateinit var mTrackDetailsModel: TrackDetailsModel
    lateinit var mMetadataModel: MetadataModel
    lateinit var mLocalizationModel: ILocalizationModel
    lateinit var mVerificationApi: VerificationApi
    lateinit var mRetryHandler: IRetryHandler
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var mStreamObservable: IStreamObservable

    override val tracklist: Observable<Tracklist> by lazy {
        canSkip.switchMap { canSkip ->
            mStreamObservable
                    .metadata()
                    .map { if (canSkip) listOf() else it.committed }
                    .switchMap(TracklistFunction(this))
                    .distinctUntilChanged()
        }
    }

    // Tracks can be skipped when My Radio is enabled, the IP check passes and obit mode is off
    private val canSkip: Observable<Boolean> by lazy {
        val featureListDTOObservable = mLocalizationModel.watchLocalizationDetails()
                .map(LocalizationDetailsDTO::features)
                .share()

        Observable.combineLatest(
                featureListDTOObservable.map(FeatureListDTO::myRadio)
                        .map(MyRadioFeatureDTO::isEnabled)
                        .switchMap(CanSkipSwitch(this, featureListDTOObservable)),
                mObitModeModel.isObitMode,
                CanSkipEnabledAndNotObitMode
        )
    }

    private fun getTrackInfo(trackId: String): Observable<Optional<ITrackInfo>> {
        val trackDetails = mTrackDetailsModel.getTrackDetails(trackId)
                .toRx3Observable()

        return Observable
                .combineLatest(trackDetails, canSkip,
                        BiFunction { dto: TrackDetailsDTO?, isSkippable: Boolean ->
                            TrackInfo(StreamType.LIVE, dto!!, isSkippable, TrackType.SONG)
                        })
                .cast(ITrackInfo::class.java)
                .map { it.toOptional() }
    }

    private class TracklistFunction(
            private val model: LiveTrackListModel)
        : Function<List<MetadataTrackDTO>, ObservableSource<out Tracklist>> {

        override fun apply(metadataTracks: List<MetadataTrackDTO>): ObservableSource<out Tracklist> {
            val currentTrack = metadataTracks
                    .filter { it.status == MetadataTrackDTO.MetadataTrackStatus.HAPPENING }
                    .map { model.getTrackInfo(it.id) }
                    .firstOrNull()

            val upcomingTracks = metadataTracks
                    .filter { it.status == MetadataTrackDTO.MetadataTrackStatus.COMMITTED }
                    .map { model.getTrackInfo(it.id) }
                    .zip()
                    .defaultIfEmpty(listOf())

            return if (currentTrack == null) {
                upcomingTracks.map { upcomingTracksOptional ->
                    Tracklist(null, upcomingTracksOptional.map { it.extractValue() })
                }
            } else upcomingTracks
                    .zipWith(currentTrack,
                             BiFunction { upcomingTracksOptional, currentTrackOptional ->
                                 Tracklist(currentTrackOptional.extractValue(),
                                         upcomingTracksOptional.map { it.extractValue() })
                             })
        }
    }

    private class CanSkipSwitch(
            private val model: LiveTrackListModel,
            private val observable: Observable<FeatureListDTO>
    ) : Function<Boolean, ObservableSource<out Boolean>> {

        override fun apply(myRadioEnabled: Boolean): ObservableSource<out Boolean> {
            return if (myRadioEnabled) {
                model.checkIpIsInUk(observable)
            } else {
                Observable.just(false)
            }
        }
    }

    private object CanSkipEnabledAndNotObitMode : BiFunction<Boolean, Boolean, Boolean> {
        override fun apply(myRadioEnabled: Boolean, isObitMode: Boolean): Boolean {
            return myRadioEnabled && !isObitMode
        }
    }

    // An empty check URL counts as not being in the UK
    private fun checkIpIsInUk(observable: Observable<FeatureListDTO>): Observable<Boolean> {
        return observable.map(FeatureListDTO::ipCheck)
                .switchMap { urlDto ->
                    if (urlDto.url.isEmpty()) Observable.just(false)
                    else mVerificationApi.validUkIp(urlDto.url).toRx3Observable().map { obj -> obj.isValidUkIp }
                }
    }
}
