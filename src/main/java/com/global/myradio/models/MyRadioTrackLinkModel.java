/*
 * Works out which tracking URLs of the current track have become due as playback progresses, and
 * hands out each URL once per track. setTrack stores the track and resets the set of URLs already
 * returned. collectNewTrackingUrls turns a progress fraction into every TrackLinkType whose
 * threshold is reached, gathers those types' links through TrackLinkCollector, and returns only
 * the URLs not returned before. handleTime forwards time pairs to timeSubject only while an advert
 * track is set. The constructor subscribes to the API stream through TrackLinkSwitchMapper, and
 * dispose ends that subscription.
 */
package com.global.myradio.models;

import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.data.tracks.TrackType;
import com.global.guacamole.utils.stream.StreamUtils;
import com.global.logger.api.android_logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import java8.util.stream.Collectors;

import kotlin.Pair;

import unnamed.TrackLinkSwitchMapper;

public class MyRadioTrackLinkModel {

    private static final Logger LOGGER = Logger.Companion.create(MyRadioTrackLinkModel.class);

    public static final int DEFAULT_INDEX = 0;

    public enum TrackLinkType {

        /**
         * progress is the playback fraction at which this link type becomes due; IMPRESSION and
         * START are both due at 0.
         */
        IMPRESSION("VAST_IMPRESSION", 0),
        START("TRACKING_START", 0),
        FIRST_QUARTILE("TRACKING_FIRST_QUARTILE", 0.25),
        MID("TRACKING_MIDPOINT", 0.50),
        THIRD_QUARTILE("TRACKING_THIRD_QUARTILE", 0.75),
        COMPLETE("TRACKING_COMPLETE", 1);

        public final String linkType;
        public final double progress;

        TrackLinkType(String linkType, double progress) {
            this.linkType = linkType;
            this.progress = progress;
        }

        public static Iterable getLinkTypesUpTo(double currentPosition) {
            return getTrackLinkTypes(currentPosition);
        }

        private static Iterable<TrackLinkType> getTrackLinkTypes(double currentPosition) {
            // Capping at 1 means any position past the end selects all six types, while a negative
            // position selects none. For example, 0.6 selects IMPRESSION, START, FIRST_QUARTILE
            // and MID.
            final double difference = Math.min(currentPosition, 1);

            return StreamUtils.stream(Arrays.asList(TrackLinkType.values()))
                    .filter(value -> value.progress <= difference)
                    .collect(Collectors.toList());
        }
    }

    /**
     * URLs already returned for the current track; cleared by setTrack when a different track is
     * set.
     */
    private final Set<String> mTrackingUrlsPrevious;

    public final PublishSubject timeSubject;
    public final Disposable subscription;

    public MyRadioTrackDTO track;

    public MyRadioTrackLinkModel(Observable<MyRadioApi> api,
                                 IRetryHandler retryHandler) {
        super();

        mTrackingUrlsPrevious = new HashSet<>();
        timeSubject = PublishSubject.create();

        // switchMap restarts the inner work for each new API value, and retryWhen resubscribes
        // according to the handler's connectivity-and-backoff policy. The subscription lives from
        // construction until dispose.
        subscription = api.switchMap(new TrackLinkSwitchMapper(this, (byte) 0))
                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                .subscribe();
    }

    public final Set collectNewTrackingUrls(double progress) {
        // With no track set, an empty set is returned and the record of returned URLs stays
        // unchanged.
        if (track == null) {
            return Collections.emptySet();
        }

        final Set<String> trackingUrls = new HashSet<>();

        StreamUtils.stream(TrackLinkType.getLinkTypesUpTo(progress)).forEach(new TrackLinkCollector(this, (HashSet) trackingUrls));

        // Returns the URLs due now minus those already returned. All URLs due now are then
        // recorded, so a second call at the same progress returns an empty set.
        final Set<String> added = new HashSet<>(trackingUrls);
        added.removeAll(mTrackingUrlsPrevious);

        mTrackingUrlsPrevious.addAll(trackingUrls);

        return added;
    }

    public void dispose() {
        subscription.dispose();
    }

    public void handleTime(Pair<? extends Number, ? extends Number> timeInfo) {
        if (track != null && track.getType() == TrackType.ADVERT) {
            timeSubject.onNext(timeInfo);
        }
    }

    public void setTrack(MyRadioTrackDTO track) {
        // The check compares references: setting the same instance again keeps the record, but a
        // distinct object resets it, and its URLs can be returned again.
        if (track != this.track) {
            // Store the track
            this.track = track;

            // And ensure we re-initialise our tracking urls
            mTrackingUrlsPrevious.clear();
        }
    }
}
