/*
 * Builds one shared, lazily created stream of the live tracklist for the current brand. Stream
 * status decides whether metadata is followed at all. While it is, the track marked HAPPENING in
 * the metadata becomes the current track and the COMMITTED tracks become the history. Each track
 * id is turned into an ITrackInfo by joining its details with a recognition flag derived from
 * localization features, a UK IP check and obit mode. The result is cached in mTracklist and
 * replayed to every subscriber.
 */
package com.sylerio.guacamole.playback.live.models;

import com.global.core.schedule.utils.EpisodeTrackInfoFactory;
import com.global.corecontracts.error.rx.IRetryHandler;
import com.global.corecontracts.playback.ILiveTracklistModel;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.data.playback.MetadataTrackDTO;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.MyRadioFeatureDTO;
import com.global.guacamole.data.services.ValidUkIpDTO;
import com.global.guacamole.data.tracks.TrackType;
import com.global.guacamole.data.verification.VerificationApi;
import com.global.guacamole.injection.scopes.BrandBackgroundScope;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.utils.rx.ObservablesKt;
import com.global.myradio.models.IObitModeModel;
import com.sylerio.audioservice.metadata.MetadataModel;

import hu.akarnokd.rxjava3.interop.RxJavaInterop;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

@BrandBackgroundScope
@SuppressWarnings("Duplicates") // TODO: More DRY. Such wow.
public class LiveTracklistModel implements ILiveTracklistModel {

    @Inject BrandData brandData;
    @Inject ILocalizationModel mLocalizationModel;
    @Inject TrackDetailsModel mTrackDetailsModel;
    @Inject IObitModeModel mObitModeModel;
    @Inject EpisodeTrackInfoFactory mEpisodeTrackInfoFactory;
    @Inject VerificationApi mVerificationApi;
    @Inject MetadataModel mMetadataModel;
    @Inject IRetryHandler mRetryHandler;
    @Inject IStreamObservable mStreamObservable;

    /**
     * Stays null until the first getTracklist call builds the stream, after which the same
     * instance is kept for the model's lifetime.
     */
    private Observable<Tracklist> mTracklist = null;

    @Inject LiveTracklistModel() {
    }

    private Observable<Tracklist> createTracklistObservable() {
        // findAny takes one HAPPENING entry, and if there is none the stream emits null so the
        // tracklist shows no current track; switchMap drops the lookup for the previous track
        // whenever new metadata arrives, and errors resubscribe through the retry handler.
        Observable<ITrackInfo> currentTrackObservable = RxJavaInterop
                .toV1Observable(mMetadataModel.getMetadataObservable(), BackpressureStrategy.LATEST)
                .observeOn(Schedulers.computation())
                .distinctUntilChanged()
                .switchMap(metadata -> StreamSupport.stream(metadata)
                        .filter(track -> track.getStatus() == MetadataTrackDTO.MetadataTrackStatus.HAPPENING)
                        .findAny()
                        .map(MetadataTrackDTO::getId)
                        .map(this::getTrackInfo)
                        .orElse(Observable.just(null)))
                .retryWhen(mRetryHandler);

        // Each COMMITTED id becomes its own track-info stream, which are zipped into one list;
        // defaultIfEmpty gives an empty list when the zip completes without emitting, so
        // combineLatest below can still emit.
        Observable<List<ITrackInfo>> previousTracksObservable = RxJavaInterop
                .toV1Observable(mMetadataModel.getMetadataObservable(), BackpressureStrategy.LATEST).observeOn(Schedulers.computation())
                .map(metadata -> StreamSupport.stream(metadata)
                        .filter(track -> track.getStatus() == MetadataTrackDTO.MetadataTrackStatus.COMMITTED)
                        .map(MetadataTrackDTO::getId)
                        .map(this::getTrackInfo)
                        .collect(Collectors.toList())
                ).distinctUntilChanged()
                .switchMap(observables -> ObservablesKt.zip(observables).defaultIfEmpty(new ArrayList<>()))
                .onErrorResumeNext(throwable -> Observable.concat(Observable.just(new ArrayList<>()), Observable.error(throwable)))
                .retryWhen(mRetryHandler);

        // True only when the status names this brand's live stream and its state is not STOPPED,
        // e.g. the brand's stream paused gives true while stopped gives false;
        // distinctUntilChanged keeps repeated statuses from restarting the metadata subscriptions.
        Observable<Tracklist> tracklistObservable =
                RxJavaInterop.toV1Observable(mStreamObservable.onStreamStatusChanged(), BackpressureStrategy.LATEST)
                .map(streamStatus -> LiveStreamIdentifier.matches(streamStatus.getStreamIdentifier(), brandData.getId())
                            && (streamStatus.getState() != StreamStatus.State.STOPPED))
                .distinctUntilChanged()
                .switchMap(shouldEmitMetadata ->
                        shouldEmitMetadata
                        ? Observable.combineLatest(currentTrackObservable, previousTracksObservable, Tracklist::new)
                        : Observable.just(new Tracklist(null, Collections.emptyList())))
                .replay(1).refCount();

        return tracklistObservable;
    }

    private Observable<ITrackInfo> getTrackInfo(String trackId) {

        Observable<FeatureListDTO> features = RxJavaInterop.toV1Observable(mLocalizationModel.getDetailsObservable(brandData),
                BackpressureStrategy.BUFFER)
                .map(LocalizationDetailsDTO::getFeatures)
                ;

        // The flag is true only if MyRadio is enabled, the IP check passes and obit mode is off,
        // so MyRadio enabled and in the UK but in obit mode gives false.
        Observable<Boolean> shouldShowRecognitionItem = Observable.combineLatest(
                features.map(FeatureListDTO::getMyRadio)
                        .map(MyRadioFeatureDTO::isEnabled)
                        .switchMap(myRadioEnabled -> myRadioEnabled
                                ? checkIpIsInUk(features)
                                : Observable.just(false)),
                RxJavaInterop.toV1Observable(mObitModeModel.getObitModeObservable(),
                        BackpressureStrategy.LATEST),
                (inUkRegion, inObitMode) -> inUkRegion && !inObitMode
                );

        // A new TrackInfo, always typed LIVE and SONG, is built whenever either the track details
        // or the recognition flag emits; the cast widens it to the interface type.
        return Observable.combineLatest(
                hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(mTrackDetailsModel.getTrackDetails(trackId),
                        io.reactivex.BackpressureStrategy.LATEST),
                shouldShowRecognitionItem,
                (trackDetails, shouldEnableRecognition)
                        -> new TrackInfo(StreamType.LIVE,trackDetails, shouldEnableRecognition, TrackType.SONG))
                .cast(ITrackInfo.class);
    }

    /**
     * An empty check URL yields false without any network call; switchMap drops a pending
     * verification when a newer feature list arrives.
     */
    private Observable<Boolean> checkIpIsInUk(Observable<FeatureListDTO> featureListDtoObservable) {
        return featureListDtoObservable.map(FeatureListDTO::getIpCheck)
                .switchMap(ipCheck -> ipCheck.getUrl().isEmpty()
                        ? Observable.just(false)
                        : mVerificationApi.validUkIp(ipCheck.getUrl()).map(ValidUkIpDTO::isValidUkIp));
    }

    /**
     * The first call builds the stream and every later call returns that same cached instance.
     */
    @Override public Observable<Tracklist> getTracklist() {
        if (mTracklist == null) {
            mTracklist = createTracklistObservable();
        }
        return mTracklist;
    }
}
