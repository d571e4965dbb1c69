/*
 * Keeps a like score per track for one station and publishes score changes. voteUp and voteDown
 * push a marker into their subjects. Each subject feeds a pipeline built in the constructor that
 * maps through MyRadioTrackScoreMapper, filters with TrackScoreFilter, logs, and passes items to
 * VoteEventConsumer, VoteAnalyticsConsumer and TrackScoreConsumer. setScore stores a score and
 * emits a (trackId, score) pair on scoreSubject. getScoreObservable starts from the current
 * clamped score and follows that subject for one track. observePlaylist exposes the first track of
 * the station's playlist.
 */
package com.global.myradio.models;

import com.global.guacamole.Constants;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.MyRadioAnalytics;
import com.global.myradio.injection.MyRadioId;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import unnamed.TrackScoreConsumer;
import unnamed.TrackScoreFilter;
import unnamed.TrackIdFilter;
import unnamed.VoteEventConsumer;
import unnamed.VoteAnalyticsConsumer;
import unnamed.MyRadioTrackScoreMapper;
import unnamed.TaggedAction;

public class MyRadioTrackScoreModel implements IMyRadioTrackScoreModel {
    public final static Logger LOGGER = Logger.Companion.create(MyRadioTrackScoreModel.class);

    /**
     * Raw scores by track id as written by setScore; values are stored unclamped and clamped only
     * when read through getClampedScore.
     */
    private final Map<Integer, Integer> mLikingScores;

    public final PublishSubject scoreSubject;
    public final PublishSubject voteUpSubject;
    public final PublishSubject voteDownSubject;
    /**
     * Holds both vote pipelines so that dispose stops them together; dispose does not complete
     * scoreSubject.
     */
    public final CompositeDisposable disposables;
    public Disposable subscription;

    public final MyRadioId stationId;

    public final MyRadioPlaylistModel playlistModel;

    public MyRadioTrackScoreModel(MyRadioPlaylistModel playlistModel,
                                  MyRadioEventModel eventModel,
                                  MyRadioAnalytics analytics,
                                  BrandData brand) {
        super();

        mLikingScores = new HashMap<>();

        scoreSubject = PublishSubject.create();
        voteUpSubject = PublishSubject.create();
        voteDownSubject = PublishSubject.create();
        disposables = new CompositeDisposable();

        this.stationId = MyRadioId.fromBrand(brand);

        this.playlistModel = playlistModel;

        // The up and down pipelines have the same shape and differ only in the kind byte given to
        // each helper. They are subscribed here, so a vote is processed as soon as voteUp or
        // voteDown is called.
        disposables.add(this.voteUpSubject
                .flatMap(new MyRadioTrackScoreMapper(this, (byte) 1))
                .filter(new TrackScoreFilter(this, (byte) 1))
                .doOnNext(track -> LOGGER.d("VOTE UP"))
                .doOnNext(new VoteEventConsumer(this, eventModel, (byte) 1))
                .doOnNext(new VoteAnalyticsConsumer(analytics, brand, (byte) 0))
                .subscribe(new TrackScoreConsumer(this, (byte) 0)));

        disposables.add(this.voteDownSubject
                .flatMap(new MyRadioTrackScoreMapper(this, (byte) 0))
                .filter(new TrackScoreFilter(this, (byte) 0))
                .doOnNext(track -> LOGGER.d("VOTE DOWN"))
                .doOnNext(new VoteEventConsumer(this, eventModel, (byte) 0))
                .doOnNext(new VoteAnalyticsConsumer(analytics, brand, (byte) 1))
                .subscribe(new TrackScoreConsumer(this, (byte) 3)));
    }

    public final Observable observePlaylist() {
        // Skips repeated equal playlists and drops empty ones, so only the first track of a
        // non-empty list is emitted and given to TrackScoreConsumer kind 1. Nothing runs until a
        // subscriber arrives.
        return playlistModel
                .getPlaylistObservable(stationId)
                .distinctUntilChanged()
                .filter(tracks -> !((List) tracks).isEmpty())
                .map(tracks -> ((List) tracks).get(0))
                .doOnNext(new TrackScoreConsumer(this, (byte) 1));
    }

    public final int getClampedScore(int trackId) {
        if (mLikingScores.containsKey(trackId)) {
            // Clamps to the range -5 to 5: a stored 8 reads as 5 and a stored -7 reads as -5. A
            // track with no entry reads as 0.
            return Math.min(Math.max(mLikingScores.get(trackId), -5), 5);
        } else {
            return 0;
        }
    }

    public final void initScoreFromTrack(MyRadioTrackDTO track) {
        // Seeds the score only for a track id with no entry yet, so a score already set for that
        // id is not overwritten. Math.round rounds halves up: 2.5 becomes 3 and -2.5 becomes -2.
        if (!mLikingScores.containsKey(track.getTrackId())) {
            setScore(track.getTrackId(), Math.round(track.getUserActions().getScore()));
        }
    }

    public final void setScore(int trackId, Integer score) {
        // Emits the raw value, so subscribers of getScoreObservable can see values outside -5 to 5
        // after the clamped first item.
        mLikingScores.put(trackId, score);
        scoreSubject.onNext(new Pair<>(trackId, score));
    }

    public void dispose(){
        disposables.dispose();
    }

    @Override
    public Observable<Integer> getScoreObservable(int trackId) {
        // The first pair is computed when this method is called, not when it is subscribed.
        // Subscribers get it first, then only later scoreSubject pairs that pass TrackIdFilter
        // with this track id.
        final Pair<Integer, Integer> initial = new Pair<>(trackId, getClampedScore(trackId));

        return scoreSubject
                .startWithItem(initial)
                .filter(new TrackIdFilter((byte) 9, trackId))
                .map(pair -> ((Pair) pair).getSecond())
                .doOnSubscribe(new TrackScoreConsumer(this, (byte) 2))
                .doOnDispose(new TaggedAction((byte) 2, this));
    }

    @Override
    public void voteDown() {
        voteDownSubject.onNext(Constants.EMPTY);
    }

    @Override
    public void voteUp() {
        voteUpSubject.onNext(Constants.EMPTY);
    }
}
