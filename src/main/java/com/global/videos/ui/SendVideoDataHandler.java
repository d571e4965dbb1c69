/*
 * Handles the send-video-data action of the full-screen player and picks one of two paths by the
 * action's URL type. One loads brand data for the configured brand id, hands it with the action to
 * a callback, and maps it to reducers. The other fetches a live-event or other video from the
 * repository and starts playback in its success callback. Both load on the background scheduler
 * and run callbacks on the main scheduler, and neither passes an error to the caller.
 */
package com.global.videos.ui;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.navigation.links.Origin;
import com.global.navigation.links.VideoType;
import com.global.playback.api.streams.IStreamMultiplexer;
import com.global.stations.StationsModel;
import com.global.videos.domain.OnDemandVideoAnalytics;
import com.global.videos.domain.VideoExtensionsKt;
import com.global.videos.domain.VideosRepository;

import io.reactivex.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

import unnamed.DelegatingFunction;
import unnamed.ErrorMappingFunction;
import kotlin.NoWhenBranchMatchedException;
import unnamed.FeatureFlagsResolverHolder;

public final class SendVideoDataHandler implements Function2 {

    public final  SchedulerProvider schedulers;
    public final  VideosRepository videosRepository;
    public final  StationsModel stationsModel;
    public final int brandId;
    public final IStreamMultiplexer streamMultiplexer;
    public final  OnDemandVideoAnalytics analytics;
    /**
     * Passed on to the playback callback without being read here.
     */
    public final  Lazy lazyDependency;


    public SendVideoDataHandler(StationsModel stationsModel, int i, SchedulerProvider schedulers, IStreamMultiplexer iStreamMultiplexer, VideosRepository videosRepository, OnDemandVideoAnalytics onDemandVideoAnalytics, Lazy lazyDependency) {

        this.stationsModel = stationsModel;
        this.brandId = i;
        this.schedulers = schedulers;
        this.streamMultiplexer = iStreamMultiplexer;
        this.videosRepository = videosRepository;
        this.analytics = onDemandVideoAnalytics;
        this.lazyDependency = lazyDependency;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        FullScreenExoPlayerAction.SendVideoDataAction sendVideoDataAction = (FullScreenExoPlayerAction.SendVideoDataAction)obj;
        FullScreenExoPlayerState fullScreenExoPlayerState = (FullScreenExoPlayerState)obj2;
        final SchedulerProvider schedulers = this.schedulers;
        final IStreamMultiplexer streamMultiplexer = this.streamMultiplexer;
        // Branches on the enum's declaration order: ordinal 1 takes the brand-data path and
        // ordinal 0 the single-video path.
        switch ((sendVideoDataAction.getUrlType()).ordinal()) {
            case 1: {
                // The success callback gets the multiplexer and the action, and it runs on the
                // main scheduler because observeOn comes before it.
                Single<BrandData> brandDataSingle = this.stationsModel.getBrandData(this.brandId)
                        .subscribeOn(schedulers.getBackground())
                        .observeOn(schedulers.getMain())
                        .doOnSuccess(new FullScreenExoPlayerPresenter$1$4$1<>(streamMultiplexer, sendVideoDataAction));
                // Converted to RxJava 2 because the returned stream and the operators used on it
                // here are RxJava 2 types.
                io.reactivex.Single rx2Single = Rx3ExtensionsKt.toRx2Single(brandDataSingle);
                FeatureFlagsResolverHolder resolverHolder = new FeatureFlagsResolverHolder((byte) 23);
                Observable observable = rx2Single.flatMapObservable(new DelegatingFunction(resolverHolder, (byte) 29));
                // An error from the brand fetch or the mapping becomes one error reducer instead
                // of ending the caller's stream with an error.
                return observable.onErrorReturn(new ErrorMappingFunction(new FullScreenExoPlayerPresenter$1$4$3(FullScreenExoPlayerReducer.INSTANCE), (byte) 1));
            }
            case 0: {
                final String videoId = sendVideoDataAction.getVideoId();
                final Origin origin = sendVideoDataAction.getOrigin();
                final VideoType videoType = sendVideoDataAction.getVideoType();
                final long startPosition = sendVideoDataAction.getStartPosition();
                final boolean isInitialVideo = sendVideoDataAction.isInitialVideo();
                io.reactivex.Single liveEventVideo;
                // Live videos are looked up by a value passed through hrefToId and every other
                // type by one passed through idToHref, because the two repository calls take the
                // id in different forms.
                if (videoType == VideoType.LIVE) {
                    liveEventVideo = this.videosRepository.getLiveEventVideo(VideoExtensionsKt.hrefToId(videoId));
                } else {
                    liveEventVideo = this.videosRepository.getVideo(VideoExtensionsKt.idToHref(videoId));
                }
                // Playback starts in the success callback, and errors go to the error callback.
                // Nothing from this request flows into the returned stream, which only runs it.
                io.reactivex.Completable fetch = liveEventVideo.subscribeOn(schedulers.getBackground())
                        .observeOn(schedulers.getMain())
                        .doOnSuccess(new FullScreenExoPlayerPresenter$1$fetchAndPlayVideo$1(videoType, streamMultiplexer, videoId,
                                startPosition, isInitialVideo, this.analytics, origin, this.lazyDependency))
                        .doOnError(FullScreenExoPlayerPresenter$1$fetchAndPlayVideo$2.INSTANCE)
                        .ignoreElement()
                        .onErrorComplete();
                // Turns the completable into an Observable that completes with no items once the
                // fetch succeeds or fails, so this path never emits a reducer.
                return fetch.andThen(Observable.empty());
            }
            // Reached only if the URL type enum has a constant whose ordinal is neither 0 nor 1.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
