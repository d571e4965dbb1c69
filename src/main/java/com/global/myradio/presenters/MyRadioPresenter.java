/*
 * Drives a MyRadio track view from a brand-specific tracklist, the media session's stream status
 * and the compliance model, and turns the view's gestures into playback, voting, removal,
 * navigation and analytics calls. onAttach registers a listener, then builds six subscriptions
 * held in one CompositeDisposable: the current hero track, a one-off compliance reminder, whether
 * MyRadio is playing, which other stream type is active, the numbered upcoming tracks, and hero
 * swipes. Swipes travel through swipeSubject and each reads one current track. onDetach must be
 * paired with onAttach for the same view; it removes the stored listener and disposes all
 * subscriptions.
 */
package com.global.myradio.presenters;

import com.global.core.analytics.data.Subplatform;
import com.global.corecontracts.ITracklistObservable;
import com.global.corecontracts.ITracklistObservableFactory;
import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.myradio.IMyRadioTracklistManipulator;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.Constants;
import com.global.guacamole.MyRadioComplianceModel;
import com.global.guacamole.TestShunter;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.data.myradio.types.MyRadioPresenterLinkDTO;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.navigation.INavigator;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.logger.api.android_logger.Logger;
import com.global.media_service.api.MediaSessionConnectionMedia3;
import com.global.myradio.MyRadioAnalytics;
import com.global.myradio.injection.MyRadioParameterProvider;
import com.global.myradio.models.IMyRadioTrackScoreModel;
import com.global.myradio.models.MyRadioDeepLinkFactory;
import com.global.myradio.models.MyRadioLiveEpisodeInfoModel;
import com.global.myradio.models.MyRadioTrackInfo;
import com.global.myradio.views.IMyRadioView;
import com.global.myradio.views.MyRadioViewListener;
import com.global.playback.api.streams.IStreamMultiplexer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;
import java.util.concurrent.TimeUnit;

import unnamed.ObservableUtils;
import unnamed.PresenterActions;
import unnamed.PresenterSwitchMapper;
import unnamed.ViewUpdater;

public class MyRadioPresenter implements IPresenter<IMyRadioView> {
    public static final Logger logger = Logger.Companion.create(MyRadioPresenter.class);
    /**
     * Tests get zero so upcoming-track lists reach the view without waiting; otherwise lists
     * arriving within 300 ms of each other collapse to the last one.
     */
    public static final long debounceMillis = TestShunter.isInAnyTest() ? 0 : 300;
    public final ITracklistObservable tracklistObservable;
    public final IMyRadioTracklistManipulator tracklistManipulator;
    public final IStreamMultiplexer streamMultiplexer;
    public final MediaSessionConnectionMedia3 mediaSession;
    public final SchedulerProvider schedulerProvider;
    public final IRetryHandler retryHandler;
    public final MyRadioComplianceModel complianceModel;
    private final Map<IMyRadioView, MyRadioViewListener> mViewListeners = new HashMap<>();
    public final MyRadioDeepLinkFactory deepLinkFactory;
    public final IMyRadioTrackScoreModel trackScoreModel;
    public final MyRadioLiveEpisodeInfoModel liveEpisodeInfoModel;
    public final MyRadioAnalytics analytics;
    public final BrandData brandData;
    public final INavigator navigator;
    /**
     * One subject per presenter; the view listener feeds swipe events into it and the swipe
     * pipeline built in onAttach consumes them.
     */
    public final PublishSubject swipeSubject = PublishSubject.create();
    public Disposable disposable = Disposable.empty();
    /**
     * Passed to both analytics calls in the back handler.
     */
    public final int trackPosition;
    /**
     * Set once compliance is first seen as accepted and never reset, not even in onDetach, so the
     * reminder appears at most once per presenter instance.
     */
    public Boolean isEnabled = false;

    public MyRadioPresenter(
            MyRadioParameterProvider myRadioParameterProvider,
            ITracklistObservableFactory tracklistObservableFactory,
            IStreamMultiplexer streamMultiplexer,
            MediaSessionConnectionMedia3 mediaSessionConnection,
            IRetryHandler retryHandler,
            MyRadioComplianceModel complianceModel,
            MyRadioDeepLinkFactory deepLinkFactory,
            MyRadioLiveEpisodeInfoModel liveEpisodeInfoModel,
            MyRadioAnalytics analytics,
            INavigator navigator,
            SchedulerProvider schedulerProvider,
            BrandData brandData,
            int trackPosition) {
        this.trackPosition = trackPosition;
        this.tracklistObservable = tracklistObservableFactory.getMyRadioTracklistObservable(brandData);
        this.tracklistManipulator = tracklistObservableFactory.getMyRadioTracklistManipulator(brandData);
        this.streamMultiplexer = streamMultiplexer;
        this.mediaSession = mediaSessionConnection;
        this.retryHandler = retryHandler;
        this.complianceModel = complianceModel;
        this.deepLinkFactory = deepLinkFactory;
        this.trackScoreModel = myRadioParameterProvider.getTrackScoreModel(brandData);
        this.liveEpisodeInfoModel = liveEpisodeInfoModel;
        this.analytics = analytics;
        this.navigator = navigator;
        this.schedulerProvider = schedulerProvider;
        this.brandData = brandData;
    }

    @Override
    public void onAttach(IMyRadioView view) {
        MyRadioViewListener viewListener = new MyRadioViewListener() {
            @Override
            public void onBackToLiveClicked(Boolean backPressed) {
                // Live playback starts first, then exactly one analytics call is made, chosen by
                // backPressed; a null Boolean would throw here when unboxed.
                streamMultiplexer.playLive(brandData, Subplatform.APP);
                if (backPressed) {
                    analytics.backPressed(trackPosition, brandData);
                } else {
                    analytics.backToLivePressed(trackPosition, brandData);
                }
            }

            @Override
            public void onHeroTrackSwiped() {
                swipeSubject.onNext(Constants.EMPTY);
            }

            @Override
            public void onTrackRemoved(int trackId) {
                tracklistManipulator.removeTrack(trackId);
            }

            @Override
            public void onVoteUp() {
                trackScoreModel.voteUp();
            }

            @Override
            public void onVoteDown() {
                trackScoreModel.voteDown();
            }

            @Override
            public void onVoteDownAnimationEnd() {
                // The skip is requested when the vote-down animation ends rather than in
                // onVoteDown, so playback moves on after the animation.
                streamMultiplexer.skip();
            }

            @Override
            public void onPresenterLinkTapped(MyRadioPresenterLinkDTO linkDTO) {
                // The tap is logged before the link is resolved, so it is counted even when the
                // factory returns an empty Optional and no navigation happens.
                analytics.presenterLinkTapped(brandData, linkDTO.getContentUrl());
                deepLinkFactory.getDeepLinkOptionalActionFrom(linkDTO, brandData)
                        .ifPresent(new NavigateToLinkConsumer(MyRadioPresenter.this));
            }
        };

        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);
        // setup up the view
        view.setLabelBrand(brandData);

        // flatMap with Observable.just passes each tracklist through unchanged. retryWhen
        // resubscribes after errors under the retry handler's connectivity and backoff rules.
        // share lets the hero-track chain and the upcoming-tracks chain use one upstream
        // subscription instead of two.
        Observable tracksToDisplay = tracklistObservable.getTracklist()
                .flatMap(tracklist -> Observable.just(tracklist))
                .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                .observeOn(schedulerProvider.getMain())
                .share();

        // Not subscribed here; each swipe subscribes to it afresh through take(1), so it reads
        // from a new tracklist subscription rather than from the shared tracksToDisplay stream.
        Observable<MyRadioTrackInfo> currentTrackObservable =
                tracklistObservable.getTracklist()
                        .map(tracklist -> tracklist.getCurrentTrack())
                        .switchMap(new PresenterSwitchMapper(this, (byte) 0))
                        .cast(MyRadioTrackInfo.class)
                        .retryWhen(retryHandler.handleWithConnectivityAndBackoff());

        // distinctUntilChanged drops repeated equal values, so the reminder filter only sees
        // changes in acceptance.
        Observable<Boolean> complianceObservable = ObservableUtils.wrap(complianceModel.getHasAcceptedComplianceObservable())
                .distinctUntilChanged();

        // The hero-track chain emits every tracklist as is (scan with no seed, keeping next), and
        // its switchMap steps drop pending work for an older track when a newer one arrives. The
        // second stream-status chain reports only changes to a type other than MYRADIO or NONE.
        // Upcoming tracks are numbered from 1 by indexOf: [a, b, c] gives 1, 2, 3, but a repeated
        // track takes the position of its first occurrence. Swipes use flatMap, so a second swipe
        // does not cancel the first one's read.
        disposable = new CompositeDisposable(
                tracksToDisplay.scan((previous, next) -> next)
                        .map(tracklist -> ((Tracklist) tracklist).getCurrentTrack())
                        .switchMap(new PresenterSwitchMapper(this, (byte) 1))
                        .cast(MyRadioTrackInfo.class)
                        .switchMap(new PresenterSwitchMapper(this, (byte) 2))
                        .observeOn(schedulerProvider.getMain())
                        .distinctUntilChanged()
                        .subscribe(new ViewUpdater(view, (byte) 0)),

                complianceObservable.filter(accepted -> accepted && !isEnabled).subscribe(
                        accepted -> {
                            // The reminder is shown once, when compliance is first accepted.
                            isEnabled = Boolean.TRUE;
                            view.showMyRadioComplianceReminder();
                        }),

                mediaSession.onStreamStatusChanged()
                        .map(status -> status.getStreamIdentifier().getStreamType() == StreamType.MYRADIO
                                && status.getState() == StreamStatus.State.PLAYING)
                        .subscribe(new ViewUpdater(view, (byte) 1)),

                mediaSession.onStreamStatusChanged()
                        .map(status -> status.getStreamIdentifier().getStreamType())
                        .filter(type -> type != StreamType.MYRADIO && type != StreamType.NONE)
                        .distinctUntilChanged()
                        .subscribe(new ViewUpdater(view, (byte) 2)),

                tracksToDisplay
                        .map(tracklist -> ((Tracklist) tracklist).getUpcomingTracks())
                        .map(tracks -> StreamSupport.stream((List<ITrackInfo>) tracks)
                                .map(track -> (ITrackInfo) new MyRadioTrackInfo(track, ((List<ITrackInfo>) tracks).indexOf(track) + 1))
                                .collect(Collectors.toList()))
                        .map(tracks -> (List<ITrackInfo>) tracks)
                        .debounce(debounceMillis, TimeUnit.MILLISECONDS, schedulerProvider.getMain())
                        .subscribe(new ViewUpdater(view, (byte) 3)),

                swipeSubject.flatMap(signal -> currentTrackObservable.take(1))
                        .doOnNext(new PresenterActions(this, (byte) 0))
                        .subscribe(new PresenterActions(this, (byte) 1))
        );

    }

    @Override
    public void onDetach(IMyRadioView view) {
        // remove returns the stored listener and drops the entry; isEnabled stays set, so a later
        // attach does not show the reminder again.
        view.removeListener(mViewListeners.remove(view));
        disposable.dispose();
    }
}
