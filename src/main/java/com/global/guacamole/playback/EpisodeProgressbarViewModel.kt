/*
 * Turns playback progress into whole percentages for views that are bound per episode. For each
 * bound episode, initialize merges one stored position from the episode model with live progress
 * updates while that podcast episode plays. It caches each value in stateMap and pushes it into
 * one shared subject, and bind's subscription filters that subject back by episode id.
 * Subscriptions are kept per id until disposeEpisode or detach releases them.
 */
package com.global.guacamole.playback

import com.global.core.injection.SchedulersProvider
import com.global.guacamole.injection.scopes.ForegroundScope
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.storage.db.IEpisodePlayerModel
import com.global.guacamole.utils.data.putThenGet

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@ForegroundScope
class EpisodeProgressbarViewModel @Inject constructor(
        private val streamProgressObservable: IStreamProgressObservable,
        private val streamObservable: IStreamObservable,
        private val episodePositionModel: IEpisodePlayerModel,
        private val schedulers: SchedulersProvider) : IEpisodeProgressbarViewModel {

    companion object {
        /**
         * Progress pairs whose duration equals this value are treated as unknown and skipped, not
         * turned into a percentage.
         */
        private val PLAYER_DURATION_UNKNOWN = 1L
    }

    /**
     * One subject carries updates for every episode, so each view subscription filters by id.
     */
    private val viewUpdateSubject by lazy { PublishSubject.create<EpisodePositionProgress>() }
    private val stateMap = mutableMapOf<String, EpisodePositionProgress>()
    private val subscriptionMap = mutableMapOf<String, Disposable>()
    private val sourceSubscriptionMap = mutableMapOf<String, Disposable>()

    override fun bind(episodeId: String, episodePositionProgress: (EpisodePositionProgress) -> Unit) {
        viewUpdateSubject.filter { it.episodeId == episodeId }
                .distinctUntilChanged()
                .subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .subscribe(
                        { episodePositionProgress(it) },
                        { e -> e.message }
                ).run {
                    // put returns the subscription already stored for this id, so binding the same
                    // episode again disposes the old one instead of keeping both.
                    subscriptionMap.put(episodeId, this)
                }?.dispose()

        initialize(episodeId)
    }

    /**
     * The stored position yields at most one value: take(1) reads only the first database
     * emission, and an empty Optional produces nothing.
     */
    private fun initialize(episodeId: String) {
        //update subject from db
        val episodePositionObservable = episodePositionModel.getEpisodePositionObservable(episodeId)
                .take(1)
                .filter { it.isPresent }
                .map { EpisodePositionProgress(episodeId, getPercentProgress(it.get().progress, it.get().duration)) }


        // Reduces status changes to the identifier of whatever stream has just started playing.
        val streamStatusObservable = streamObservable.onStreamStatusChanged()
                .filter {
                    it.state == StreamStatus.State.PLAYING
                }
                .map {
                    it.streamIdentifier.id
                }
        // Only podcast identifiers pass; identifiers of other stream kinds are dropped.
        val podcastStreamObservable = streamStatusObservable
                .filter { it is PodcastStreamModel }
                .map { it as PodcastStreamModel }
        //update subject from player
        val progressObservable = podcastStreamObservable
                .filter { it.model.id == episodeId } //is current episode
                .switchMap { podcastStreamModel ->
                    streamProgressObservable.streamProgressObservable
                            .takeUntil(streamObservable.onStreamStatusChanged().filter {
                                // Each new PLAYING event for this episode makes switchMap drop the
                                // previous inner subscription; the inner stream ends once the
                                // status is neither PLAYING nor PAUSED, so pausing keeps it open.
                                it.state != StreamStatus.State.PLAYING && it.state != StreamStatus.State.PAUSED
                            }) //takeUntil player is neither playing nor paused
                            .distinctUntilChanged()
                            .filter { podcastStreamModel.model.id == episodeId } //is the id same?
                            .filter { it.second.toLong() != PLAYER_DURATION_UNKNOWN } //is duration known
                            .map { getPercentProgress(it.first.toLong(), it.second.toLong()) } //calculate percentage
                            .map { EpisodePositionProgress(podcastStreamModel.model.id, it) } //Translate to positionProgress
                }

        //get progress values from either player or database
        Observable.merge(episodePositionObservable, progressObservable)
                .distinctUntilChanged()
                .map { stateMap.putThenGet(it.episodeId, it) }
                .subscribe(viewUpdateSubject::onNext, viewUpdateSubject::onError, viewUpdateSubject::onComplete)
                .run { sourceSubscriptionMap.put(episodeId, this) }?.dispose()
    }

    private fun getPercentProgress(progress: Long, duration: Long): Int {
        // Rounds to the nearest percent, e.g. progress 30000 and duration 120000 give 0.25 * 100 =
        // 25; a zero duration gives infinity or NaN, which round to Int.MAX_VALUE or 0.
        return Math.round(progress.toFloat() / duration * 100)
    }

    override fun getProgressState(episodeId: String): Int {
        // Returns 0 for an episode with no cached value, including one cleared by disposeEpisode
        // or detach.
        return stateMap[episodeId]?.progress ?: 0
    }

    override fun disposeEpisode(episodeId: String) {
        subscriptionMap.remove(episodeId)?.dispose()
        sourceSubscriptionMap.remove(episodeId)?.dispose()
        stateMap.remove(episodeId)
    }

    /**
     * Only the subscriptions and cache are cleared; the shared subject stays, so episodes can be
     * bound again.
     */
    override fun detach() {
        subscriptionMap.entries.forEach { it.value.dispose() }
        subscriptionMap.clear()
        sourceSubscriptionMap.values.forEach { it.dispose() }
        sourceSubscriptionMap.clear()
        stateMap.clear()
    }
}
