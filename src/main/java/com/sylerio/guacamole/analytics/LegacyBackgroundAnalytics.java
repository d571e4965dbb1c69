/*
 * Turns stream status changes into legacy analytics events. A start time is recorded when a stream
 * begins playing. When the same stream stops or pauses, or a different stream replaces it, the
 * elapsed time goes into a stop event. Playlist streams get start and stop events built from
 * fetched playlist details; live streams get a stop event built from brand data and the current
 * localization id. startTracking wires every pipeline onto one single-thread scheduler,
 * stopTracking tears them down, and logNotificationAction logs its event directly.
 */
package com.sylerio.guacamole.analytics;

import android.os.Bundle;

import com.global.core.advertising.IAnalyticsInfoProvider;
import com.global.core.analytics.AnalyticsStreamType;
import com.global.core.analytics.IBackgroundAnalytics;
import com.global.core.analytics.IBackgroundLegacyAnalytics;
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator;
import com.global.corecontracts.brand.IBrandedServicesProvider;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.error.rx.RetryHandler;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier;
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier;
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.guacamole.utils.time.TimeProxy;
import com.global.logger.api.crashlytics.ICrashlyticsLogger;
import com.global.playlists.data.IPlaylistObservable;
import com.global.stations.StationsModel;
import com.sylerio.guacamole.analytics.data.StreamTrackingBuilder;

import hu.akarnokd.rxjava3.interop.RxJavaInterop;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.concurrent.Executors;

import javax.inject.Inject;

import kotlin.Pair;

import lombok.Data;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Subscribes to IStreamObservable and logs legacy start/stop events for
 * playlist (mood) streams and stop events for live streams.
 */
@SuppressWarnings("deprecation")
@Deprecated
public class LegacyBackgroundAnalytics implements IBackgroundAnalytics, IBackgroundLegacyAnalytics {

    @Inject RetryHandler mRetryHandler;
    @Inject IPlaylistObservable mPlaylistModel;

    @Inject IStreamObservable mStreamObservable;
    @Inject IBrandedServicesProvider mBrandedServicesProvider;
    @Inject Analytics mAnalytics;
    @Inject IAnalyticsInfoProvider mAnalyticsInfoProvider;
    @Inject StationsModel mStationsModel;
    @Inject ILiveEpisodeObservable mLiveEpisodeObservable;
    @Inject ILocalizationModel localizationModel;

    @Inject ICrashlyticsLogger crashlyticsLogger;

    /**
     * Minimum timed playback before a stop is reported. For example, a start at 10,000 ms and a
     * stop at 10,800 ms gives 800, which is not above 1000, so no stop event is sent and the start
     * time is kept for the next stop.
     */
    private static final int DEFAULT_EVENT_DEBOUNCE_MS = 1000;
    /**
     * Sentinel for mStartTimeMs meaning no playback is currently being timed.
     */
    private static final int PLAY_NOT_STARTED = -1;

    private CompositeSubscription mSubscriptions;
    /**
     * Read and written only inside operators placed after observeOn(mAnalyticsScheduler), so every
     * access runs on that one analytics thread.
     */
    private long mStartTimeMs = PLAY_NOT_STARTED;

    private final Scheduler mAnalyticsScheduler;

    @Inject
    public LegacyBackgroundAnalytics(InAudioStreamAdsCoordinator coordinator) {
        // A single thread makes the pipelines' steps that touch mStartTimeMs and lastStreamStatus
        // run one at a time instead of concurrently.
        mAnalyticsScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        coordinator.init();
        // Created up front so stopTracking has something to unsubscribe even if startTracking was
        // never called.
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void startTracking() {
        // Holds the previously seen status. The EMPTY seed lets withLatestFrom pair the very first
        // real status instead of dropping it. Both pipelines below read and update this same
        // subject.
        BehaviorSubject<StreamStatus> lastStreamStatus = BehaviorSubject.create(StreamStatus.Companion.getEMPTY());

        final Observable<TrackedStreamInfo> onStreamStopped = RxJavaInterop.toV1Observable(
                mStreamObservable.onStreamStatusChanged(), BackpressureStrategy.LATEST)
                .observeOn(mAnalyticsScheduler)
                .onBackpressureBuffer()
                .withLatestFrom(lastStreamStatus, Pair::new)
                .doOnNext(pair -> lastStreamStatus.onNext(pair.getFirst()))
                .map(pair -> {
                    StreamStatus newStatus = pair.getFirst();
                    StreamStatus oldStatus = pair.getSecond();
                    // A changed identifier means the earlier stream ended. The old status is
                    // passed on so the stop is attributed to the stream that was playing, whatever
                    // state the new one has.
                    if (!oldStatus.getStreamIdentifier().equals(newStatus.getStreamIdentifier())) {
                        //Stopping from previous stream
                        newStatus = oldStatus;
                    } else if (newStatus.getState() != StreamStatus.State.STOPPED
                            && newStatus.getState() != StreamStatus.State.PAUSED) {
                        // Null means the status is not a stop; the next filter drops it.
                        newStatus = null;
                    }
                    return newStatus;
                })
                .filter(streamStatus -> streamStatus != null
                        && mStartTimeMs != PLAY_NOT_STARTED
                        && TimeProxy.currentTimeMillis() - mStartTimeMs > DEFAULT_EVENT_DEBOUNCE_MS)
                .flatMap(
                        streamStatus -> {
                            // Example: start recorded at 10,000 ms and stop seen at 45,500 ms
                            // gives 35,500 ms, later reported as 35 seconds played.
                            long duration = TimeProxy.currentTimeMillis() - mStartTimeMs;
                            // Reset so the next PLAYING status starts a fresh timing. Because the
                            // stream is share()d, this runs once per status even though the
                            // playlist and live subscribers both consume it.
                            mStartTimeMs = PLAY_NOT_STARTED;
                            return Observable.just(duration);
                        },
                        (status, duration) -> new TrackedStreamInfo(status, duration))
                .share();

        final Observable<TrackedStreamInfo> onStreamStarted = RxJavaInterop.toV1Observable(
                mStreamObservable.onStreamStatusChanged(), BackpressureStrategy.LATEST)
                .observeOn(mAnalyticsScheduler)
                .onBackpressureBuffer()
                .withLatestFrom(lastStreamStatus, Pair::new)
                .doOnNext(pair -> lastStreamStatus.onNext(pair.getFirst()))
                .map(pair -> {
                    StreamStatus newStatus = pair.getFirst();
                    StreamStatus oldStatus = pair.getSecond();
                    // As in the stop pipeline, an identifier change reports the old status;
                    // otherwise only PLAYING passes.
                    if (!oldStatus.getStreamIdentifier().equals(newStatus.getStreamIdentifier())) {
                        //Starting from previous stream - is this possible?
                        newStatus = oldStatus;
                    } else if (newStatus.getState() != StreamStatus.State.PLAYING) {
                        newStatus = null;
                    }
                    return newStatus;
                })
                .filter(streamStatus -> streamStatus != null &&
                        (mStartTimeMs - TimeProxy.currentTimeMillis() < DEFAULT_EVENT_DEBOUNCE_MS))
                .map(streamStatus -> new TrackedStreamInfo(streamStatus, 0))
                .share();

        // The first subscription records the start time on a PLAYING status only while no timing
        // is active, so repeated PLAYING statuses keep the original start.
        mSubscriptions = new CompositeSubscription(
                RxJavaInterop.toV1Observable(mStreamObservable.onStreamStatusChanged(), BackpressureStrategy.LATEST)
                .observeOn(mAnalyticsScheduler)
                .onBackpressureBuffer()
                .filter(streamStatus -> streamStatus.getState() == StreamStatus.State.PLAYING
                        && mStartTimeMs == PLAY_NOT_STARTED)
                .subscribe((streamStatus) -> mStartTimeMs = TimeProxy.currentTimeMillis()),

                onStreamStarted
                .filter(
                    trackedStreamInfo -> trackedStreamInfo.getStreamStatus().getStreamIdentifier()
                            .getStreamType() == StreamType.PLAYLIST)
                .flatMap(this::createPlaylistStartEvent)
                .map(StreamTrackingBuilder::build)
                .subscribe((eventBundle) ->
                        mAnalytics.logLegacyEvent("mood_track_started", eventBundle)),

                onStreamStopped
                .filter(trackedStreamInfo -> trackedStreamInfo.getStreamStatus().getStreamIdentifier()
                        .getStreamType() == StreamType.PLAYLIST)
                .flatMap(this::createPlaylistStopEvent)
                .map(StreamTrackingBuilder::build)
                .subscribe((eventBundle) ->
                     mAnalytics.logLegacyEvent("mood_track_stopped", eventBundle)),

                    //Live station, (my_radio_stopped | live_track_stopped) events
                onStreamStopped
                        .filter(trackedStreamInfo -> trackedStreamInfo.getStreamStatus()
                                .getStreamIdentifier().getStreamType() == StreamType.LIVE)
                        .flatMap(this::createBrandedStreamStopEvent, Pair::new)
                        .subscribe(this::sendBrandedStreamStopEvent)
        );

    }

    @Override
    public void logNotificationAction(final String action) {
        // Notification actions bypass the stream pipelines and are logged at once as a
        // select_content event whose item_id is the action string.
        Bundle eventBundle = new Bundle();
        eventBundle.putString("content_type", "notification");
        eventBundle.putString("item_id", action);
        mAnalytics.logLegacyEvent("select_content", eventBundle);
    }

    @Override
    public void stopTracking() {
        // Ends every pipeline started by startTracking; each later startTracking builds a new
        // composite.
        mSubscriptions.unsubscribe();
    }

    /**
     * Resolves the playlist link from the stream identifier, fetches its details, and builds a
     * start event with the playlist id and title. Brand id is fixed at 0 and autoplay at "0".
     */
    private Observable<StreamTrackingBuilder> createPlaylistStartEvent(TrackedStreamInfo trackedStreamInfo) {
        StreamStatus streamStatus = trackedStreamInfo.getStreamStatus();
        String playlistId = PlaylistStreamIdentifier.Companion.getPlaylistLink(streamStatus.getStreamIdentifier());
        // On error, retryWhen lets mRetryHandler decide whether the details request is
        // resubscribed.
        return Rx3ExtensionsKt.toRx1Observable(mPlaylistModel.getPlaylistDetails(playlistId), BackpressureStrategy.BUFFER)
                .retryWhen(mRetryHandler)
                .map(model -> new StreamTrackingBuilder(AnalyticsStreamType.PLAYLIST_RADIO.getStreamName())
                        .setItemId(model.getModel().getId())
                        .setBrandId(0)
                        .setBrandName(model.getModel().getTitle())
                        .setStationId(playlistId)
                        .setAutoPlay("0"));
    }

    /**
     * Differs from the start event in having no item id and in carrying the played duration,
     * converted from milliseconds to whole seconds.
     */
    private Observable<StreamTrackingBuilder> createPlaylistStopEvent(TrackedStreamInfo trackedStreamInfo) {
        StreamStatus streamStatus = trackedStreamInfo.getStreamStatus();
        String playlistId = PlaylistStreamIdentifier.Companion.getPlaylistLink(streamStatus.getStreamIdentifier());
        return Rx3ExtensionsKt.toRx1Observable(mPlaylistModel.getPlaylistDetails(playlistId), BackpressureStrategy.BUFFER)
                .retryWhen(mRetryHandler)
                .map(model -> new StreamTrackingBuilder(AnalyticsStreamType.PLAYLIST_RADIO.getStreamName())
                        .setBrandId(0)
                        .setBrandName(model.getModel().getTitle())
                        .setStationId(playlistId)
                        .setAudioPlayedFor(Math.round(trackedStreamInfo.getDuration() / 1000))
                        .setAutoPlay("0"));
    }

    /**
     * Receives the pair built by the live flatMap: the tracked info supplies the event name and
     * the builder supplies the bundle.
     */
    private void sendBrandedStreamStopEvent(Pair<TrackedStreamInfo, StreamTrackingBuilder> trackedStreamInfo) {
        StreamStatus streamStatus = trackedStreamInfo.getFirst().getStreamStatus();
        StreamTrackingBuilder builder = trackedStreamInfo.getSecond();
        // Only LIVE statuses reach this method from startTracking, so the name produced there is
        // "live_track_stopped".
        final String eventName = toStreamEventName(streamStatus.getStreamIdentifier()) + "_stopped";
        mAnalytics.logLegacyEvent(eventName, builder.build());
    }

    /**
     * Extracts the brand from the stream identifier and passes it with the measured duration to
     * the generic stop builder.
     */
    private Observable<StreamTrackingBuilder> createBrandedStreamStopEvent(TrackedStreamInfo trackedStreamInfo) {
        StreamStatus streamStatus = trackedStreamInfo.getStreamStatus();
        StreamIdentifier streamIdentifier = streamStatus.getStreamIdentifier();
        BrandData brandData = BrandStreamIdentifier.getBrand(streamIdentifier);
        return createStreamStopEvent(streamIdentifier, brandData, trackedStreamInfo.getDuration());
    }

    /**
     * Builds the stop event from the brand's title and id, with the station id taken from the
     * localization id's string form. Duration is integer-divided by 1000, so 1,999 ms reports 1
     * second.
     */
    private Observable<StreamTrackingBuilder> createStreamStopEvent(StreamIdentifier streamIdentifier, BrandData brandData, long durationMs) {
        mBrandedServicesProvider.getServices(brandData);

        // One stop event is built, and sent, from the first value the localization observable emits.
        return RxJavaInterop.toV1Observable(localizationModel.getCurrentLocalizationIdObservable(brandData), BackpressureStrategy.BUFFER)
                .take(1)
                .map(localizationId -> new StreamTrackingBuilder(toStreamTypeFieldValue(streamIdentifier))
                        .setAudioPlayedFor(Math.round(durationMs / 1000))
                        .setBrandName(brandData.getTitle())
                        .setBrandId(brandData.getId())
                        .setStationId(localizationId.toString())
                );
    }

    /**
     * Value for the stream-type field of the event bundle; any type other than LIVE or MYRADIO
     * becomes "unknown".
     */
    private String toStreamTypeFieldValue(StreamIdentifier streamIdentifier) {
        switch (streamIdentifier.getStreamType()) {
            case LIVE:
                return "live_track";
            case MYRADIO:
                return "my_radio";
        }
        return "unknown";
    }

    /**
     * Prefix of the stop event name; it maps types the same way as toStreamTypeFieldValue, and any
     * other type yields "unknown_stopped".
     */
    private String toStreamEventName(StreamIdentifier streamIdentifier) {
        switch (streamIdentifier.getStreamType()) {
            case LIVE:
                return "live_track";
            case MYRADIO:
                return "my_radio";
        }
        return "unknown";
    }

    @Data
    private class TrackedStreamInfo {
        private final StreamStatus streamStatus;
        //Milliseconds
        private final long duration;

        public TrackedStreamInfo(StreamStatus streamStatus, long duration) {
            this.streamStatus = streamStatus;
            this.duration = duration;
        }

        public StreamStatus getStreamStatus() {
            return streamStatus;
        }

        public long getDuration() {
            return duration;
        }
    }
}
