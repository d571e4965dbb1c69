/*
 * Drives a playbar view for a stream that can be paused, resumed and skipped but not stopped or
 * returned to live. onAttach registers a click listener on the view, builds playback state, track
 * info, combined view state and station name streams, and subscribes them with work on the
 * background scheduler and delivery on the main scheduler. Skip taps enter skipSubject and flow
 * through a chain of their own. Each view's listener and subscription set are kept in maps keyed
 * by that view, so onDetach undoes only what that view's onAttach set up.
 */
package com.global.myradio.presenters;

import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.ITracklistObservable;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.corecontracts.stations.ILocalizationModel;
import com.global.core.storage.SwitchMapper;
import com.global.catchup.api.ErrorLogger;
import com.global.media_service.impl.MediaMapper;
import com.global.guacamole.Constants;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.ContextualPlaybarPresenter;
import com.global.guacamole.playback.playbar.view.IPlaybarView;
import com.global.guacamole.playback.playbar.view.PlaybarViewListener;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.utils.rx2.UnexpectedErrorHandler;
import com.global.guacamole.utils.rx3.Rx3MappersKt;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.MyRadioAnalytics;
import com.global.myradio.injection.MyRadioForegroundScope;
import com.global.myradio.models.MyRadioLiveEpisodeInfoModel;
import com.global.myradio.models.MyRadioTrackInfo;

import mappers.IndexMapper;
import consumers.PlaybarFlowConsumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@MyRadioForegroundScope
public class MyRadioPlaybarPresenter extends ContextualPlaybarPresenter implements IPresenter<IPlaybarView> {
    /**
     * One logger is shared by every instance, and handlePlaybarError reports through it as well.
     */
    public static final Logger logger = Logger.Companion.create(MyRadioPlaybarPresenter.class);
    /**
     * The brand whose localized details feed the station name stream built in onAttach.
     */
    public final BrandData brandData;
    public final ITracklistObservable tracklistObservable;
    public final IStreamMultiplexer streamMultiplexer;
    public final IStreamObservable streamObservable;
    public final ILocalizationModel localizationModel;
    public final IRetryHandler retryHandler;
    public final SchedulerProvider schedulerProvider;
    public final MyRadioLiveEpisodeInfoModel liveEpisodeInfoModel;
    public final IResourceProvider resourceProvider;
    public final MyRadioAnalytics analytics;

    /**
     * Holds the listener added to each attached view, so onDetach can remove the same object. As a
     * HashMap it matches keys by the view's equals and hashCode.
     */
    private final Map<IPlaybarView, PlaybarViewListener> mViewListeners = new HashMap<>();

    /**
     * Keeps the subscriptions made for each view, so onDetach disposes only that view's set.
     */
    private final Map<IPlaybarView, CompositeDisposable> mViewDisposables = new HashMap<>();

    /**
     * Only stores dependencies; no subscription exists until onAttach runs.
     */
    public MyRadioPlaybarPresenter(BrandData brandData, ITracklistObservable tracklistObservable, IStreamMultiplexer streamMultiplexer, IStreamObservable streamObservable, ILocalizationModel localizationModel, IRetryHandler retryHandler, MyRadioLiveEpisodeInfoModel liveEpisodeInfoModel, MyRadioAnalytics analytics, IResourceProvider resourceProvider, SchedulerProvider schedulerProvider) {
        this.brandData = brandData;
        logger.d("DIG-2876: MyRadioPlaybarPresenter initialised with " + brandData);
        this.tracklistObservable = tracklistObservable;
        this.streamMultiplexer = streamMultiplexer;
        this.streamObservable = streamObservable;
        this.localizationModel = localizationModel;
        this.retryHandler = retryHandler;
        this.liveEpisodeInfoModel = liveEpisodeInfoModel;
        this.analytics = analytics;
        this.resourceProvider = resourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onAttach(@NotNull final IPlaybarView view) {
        logger.d("DIG-2876: MyRadioPlaybarPresenter.attach() with " + brandData);
        // The base attach runs before this class adds its listener and subscriptions.
        super.onAttach(view);

        // Play and pause go straight to the multiplexer and a playbar tap opens the expanded
        // playbar. Stop and return-to-live throw a RuntimeException out of the callback to
        // whatever invoked it.
        PlaybarViewListener playbarViewListener = new PlaybarViewListener() {
            @Override
            public void onPlaybarClicked() {
                view.openExpandedPlaybar();
            }

            @Override
            public void onPlayClicked() {
                streamMultiplexer.resume();
            }

            @Override
            public void onPauseClicked() {
                streamMultiplexer.pause();
            }

            @Override
            public void onStopClicked() {
                throw new RuntimeException("MY RADIO STREAM CANNOT STOP");
            }

            @Override
            public void onSkipClicked() {
                // A PublishSubject delivers only to current subscribers, so a tap is dropped when
                // no skip subscription is live, such as before attach or after onDetach.
                skipSubject.onNext(Constants.EMPTY);
            }

            @Override
            public void onReturnToLiveClicked() {
                throw new RuntimeException("MY RADIO STREAM CANNOT RETURN TO LIVE");
            }
        };
        view.addListener(playbarViewListener);
        // Recorded only after being added, so the map holds exactly the listener that this view
        // received.
        mViewListeners.put(view, playbarViewListener);

        // filter and map run once per subscriber, and playbackState feeds several chains below,
        // directly and through viewStateObservable. Each of those subscriptions runs its own copy
        // of this chain over onStreamStatusChanged.
        Observable playbackState = streamObservable.onStreamStatusChanged()
                .filter(new StreamStatusFilter(this, 0))
                .map(new IndexMapper(16));

        // retryWhen sits before map and cast, so a tracklist error resubscribes to getTracklist
        // under the handler's connectivity and backoff policy instead of ending the stream. A
        // ClassCastException from cast happens downstream and is not retried by this retryWhen.
        Observable trackInfoObservable = tracklistObservable.getTracklist()
                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                .map(new IndexMapper(11))
                .cast(MyRadioTrackInfo.class);

        StreamStatus.State preloadingState = StreamStatus.State.PRELOADING;
        // combineLatest waits until all three sources have emitted once, then emits the combiner's
        // result whenever any of them changes. distinctUntilChanged drops a result equal to the
        // one before it. switchMap discards the inner stream of the previous result as soon as a
        // new result arrives.
        Observable viewStateObservable = Observable
                .combineLatest(
                        observeContainer(view.getContainer()),
                        playbackState.map(new IndexMapper(14)),
                        trackInfoObservable.map(new IndexMapper(12)),
                        new StatusCombiner()
                )
                .distinctUntilChanged()
                .switchMap(new SwitchMapper(2, this, trackInfoObservable));

        // Station name for the brand, falling back to the view's default
        final Observable nowPlayingObservable = localizationModel.getDetailsObservable(brandData)
                .map(Rx3MappersKt.mapToOptional(new MediaMapper(5)))
                .map(Rx3MappersKt.mapOptional(new MediaMapper(6)))
                .map(Rx3MappersKt.mapOptional(new MediaMapper(7)))
                .map(Rx3MappersKt.orElse(view.getDefaultStationName()));

        // The skip button is shown on every attach, before any subscription has emitted.
        view.setSkipVisibility(true);

        // The first six subscriptions compute on the background scheduler and call their consumers
        // on the main scheduler. Errors from five of them go to a PlaybarConsumer, and the sixth
        // logs through ErrorLogger. The skip chain switches no scheduler, so it runs on the thread
        // that called onNext. Because it has no error consumer, RxJava routes its errors to its
        // global error handler.
        Disposable[] subs = {
                playbackState.map(new IndexMapper(13))
                        .subscribeOn(schedulerProvider.getBackground())
                        .observeOn(schedulerProvider.getMain())
                        .subscribe(new ViewStateConsumer(view, 1), new PlaybarConsumer(this, 2)),
                playbackState.map(new IndexMapper(14))
                        .subscribeOn(schedulerProvider.getBackground())
                        .observeOn(schedulerProvider.getMain())
                        .subscribe(new ViewStateConsumer(view, 2), new PlaybarConsumer(this, 2)),
                trackInfoObservable.map(new IndexMapper(15))
                        .subscribeOn(schedulerProvider.getBackground())
                        .observeOn(schedulerProvider.getMain())
                        .subscribe(new ViewStateConsumer(view, 3), new PlaybarConsumer(this, 2)),
                viewStateObservable
                        .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                        .subscribeOn(schedulerProvider.getBackground())
                        .observeOn(schedulerProvider.getMain())
                        .subscribe(new ViewStateConsumer(view, 4), new PlaybarConsumer(this, 2)),
                nowPlayingObservable
                        .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                        .distinctUntilChanged()
                        .subscribeOn(schedulerProvider.getBackground())
                        .observeOn(schedulerProvider.getMain())
                        .subscribe(new PlaybarFlowConsumer(2, this, view), new PlaybarConsumer(this, 2)),
                viewStateObservable.map(new IndexMapper(10))
                        .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                        .subscribeOn(schedulerProvider.getBackground())
                        .observeOn(schedulerProvider.getMain())
                        .subscribe(new ViewStateConsumer(view, 0), new ErrorLogger(1)),
                // Skip requests
                skipSubject.flatMap(new ProgressSwitchFunction(trackInfoObservable, 0))
                        .doOnNext(new PlaybarConsumer(this, 0))
                        .subscribe(new PlaybarConsumer(this, 1))
        };
        // A new set for this view, disposed by its onDetach. A disposed CompositeDisposable
        // immediately disposes anything added to it, so it cannot be reused.
        compositeDisposable = new CompositeDisposable(subs);
        // onDetach reads from this map. compositeDisposable refers only to the latest attach, so
        // with two views attached it holds the second view's set.
        mViewDisposables.put(view, compositeDisposable);
    }

    @Override
    public void onDetach(@NotNull IPlaybarView view) {
        // remove both fetches and forgets the set, so a second onDetach for the same view gets
        // null and disposes nothing.
        CompositeDisposable viewDisposables = mViewDisposables.remove(view);
        if (viewDisposables != null) {
            // Disposing stops every stream of this view, including its skip subscription, so the
            // view receives no further updates.
            viewDisposables.dispose();
        }
        // The listener entry is removed in the same step that passes it to the view.
        view.removeListener(mViewListeners.remove(view));

        // The base detach runs last, after this view's streams have stopped.
        super.onDetach(view);
    }

    /**
     * Starts empty, then holds the set made by the latest onAttach.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Emits each time the user taps skip.
     */
    public final PublishSubject skipSubject = PublishSubject.create();

    /**
     * Static, and it takes the presenter as its first argument. It passes the error, a fixed
     * message and the class logger to UnexpectedErrorHandler.onErrorLogAndThrow.
     */
    public static void handlePlaybarError(MyRadioPlaybarPresenter playbarPresenter, Throwable error) {
        UnexpectedErrorHandler.onErrorLogAndThrow(error, "Unexpected error in My Radio playbar.", logger);
    }
}
