/*
 * Feeds the status subject into two separate analytics pipelines on the background scheduler. One
 * logs non-live start and stop updates. The other maps live updates into LiveStreamEvents and logs
 * those. Each pipeline pairs statuses through its own previous-status holder and resets tap extra
 * info on every notification. Both subscriptions are kept in fields and added to the inherited
 * disposables.
 */
package com.sylerio.guacamole.playback

import com.global.corecontracts.playback.AudioStreamListener
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.playback.streams.StreamStatus
import com.sylerio.guacamole.playback.streams.LiveStreamEventMapper

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlin.jvm.internal.Ref

internal class PlaybackStreamManagerImpl(
        schedulersProvider: SchedulerProvider,
        internal val playbackEventLogger: PlaybackEventLogger,
        private val liveStreamEventMapper: LiveStreamEventMapper,
        internal val tapExtraInfoSubject: BehaviorSubject<TapExtraInfo>
) : AudioStreamListener.Impl(),

        PlaybackStreamManager {

    /**
     * observeOn is set once here, so both pipelines receive statuses on the background scheduler.
     */
    private val streamStatusObservable = streamStatusSubject.observeOn(schedulersProvider.background)
    private var playbackDisposable: Disposable? = null
    private var liveDisposable: Disposable? = null

    override fun start() {
        super.start()

        // Disposing the earlier subscription lets start run again without an older pipeline still
        // logging the same statuses.
        playbackDisposable?.dispose()
        // A fresh holder on each start makes the first status after a restart compare against
        // null.
        val lastStatus = Ref.ObjectRef<StreamStatus?>()
        val combineStreamUpdateFunction = CombineStreamUpdateFunction(lastStatus, this)
        val streamUpdateObservable = streamStatusObservable.map(combineStreamUpdateFunction)
        // doOnEach sits upstream of subscribe, so the tap info reset runs before the log consumer
        // gets the same item.
        playbackDisposable = streamUpdateObservable.filter(StreamUpdateFilter(this))
                .doOnEach(NonLiveEventNotificationConsumer(this))
                .subscribe(StreamUpdateLogConsumer(this))
                .addTo(disposables)

        liveDisposable?.dispose()
        // The live pipeline needs its own holder: with a shared one, the first map would store the
        // new status before the second read it, comparing a status with itself.
        val liveStreamLastStatus = Ref.ObjectRef<StreamStatus?>()
        val combineLiveStreamUpdateFunction = CombineStreamUpdateFunction(liveStreamLastStatus, this)
        val liveStreamObservable = streamStatusObservable.map(combineLiveStreamUpdateFunction)
                .filter(LiveStreamUpdateFilter(this))

        liveDisposable = liveStreamEventMapper.mapToLiveStreamEvent(liveStreamObservable)
                .doOnEach(LiveEventNotificationConsumer(this))
                .subscribe(LiveStreamEventLogConsumer(playbackEventLogger))
                .addTo(disposables)
    }
}
