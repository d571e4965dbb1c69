/*
 * The session and multiplexer mocks share one BehaviorSubject of statuses and one speed field.
 * Each multiplexer command appends a word to commands and, where it changes playback, pushes a
 * status built from the current one. The session's status, isPlaying and isPlayingObservable all
 * derive from that same subject, so a command is seen at once by anything observing the session. A
 * speed set through either mock is read back by both. modules() reads the running Koin graph, so
 * call it after startKoin and load its result over the app's modules.
 */
package com.global.collapsed

import com.global.guacamole.playback.streams.PodcastModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.StreamInfo
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.dsl.module
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.corecontracts.ITracklistObservable
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.ITracklistObservableFactory
import com.global.guacamole.playback.tracks.models.Tracklist

/**
 * Stands in, in the playbar tests, for the media service and the stream multiplexer (parts outside
 * the playbar's jobs): commands change the reported stream status at once, as a player that starts
 * and pauses instantly would, and are recorded in [commands].
 */
class StandInPlayer {
    /**
     * Commands in call order, e.g. "play", "pause", "resume"; speed changes appear as "speed "
     * plus the value.
     */
    val commands = mutableListOf<String>()
    private var speed = 1f
    /**
     * Created with a default so value is never null, which the !! in current relies on; starts as
     * StreamStatus.EMPTY.
     */
    val statuses: BehaviorSubject<StreamStatus> = BehaviorSubject.createDefault(StreamStatus.EMPTY)
    private val current get() = statuses.value!!

    /**
     * Copies the latest status and replaces only the identifier and state, keeping its other
     * fields.
     */
    private fun report(identifier: StreamIdentifier, state: StreamStatus.State) =
        statuses.onNext(current.copy(streamIdentifier = identifier, state = state))

    /**
     * Relaxed, so calls not stubbed below return default values instead of failing.
     */
    val session: MediaSessionConnectionMedia3 = mockk(relaxed = true) {
        every { onStreamStatusChanged() } returns statuses
        every { onConnectedChanged } returns Observable.just(true)
        // Built anew at each call as a map over the shared subject, so every subscriber first gets
        // the latest state.
        every { isPlayingObservable() } answers { statuses.map { it.state == StreamStatus.State.PLAYING } }
        every { playbackSpeed } answers { speed }
        every { isPlaying } answers { current.state == StreamStatus.State.PLAYING }
        every { setPlaybackSpeed(any()) } answers { speed = firstArg(); commands += "speed ${firstArg<Float>()}" }
    }

    val multiplexer: IStreamMultiplexer = mockk(relaxed = true) {
        // The identifier comes from the latest status, so it follows whatever the last play,
        // playPodcast or playLive reported.
        every { streamInfo } answers { StreamInfo(current.streamIdentifier) }
        every { playbackSpeed } answers { speed }
        every { setPlaybackSpeed(any()) } answers { speed = firstArg(); commands += "speed ${firstArg<Float>()}" }
        // The first argument is a StreamInfo, and its identifier becomes the reported stream.
        every { play(any(), any(), any()) } answers { commands += "play"; report(firstArg<StreamInfo>().streamIdentifier, StreamStatus.State.PLAYING) }
        every { playPodcast(any(), any(), any(), any(), any(), any(), any(), any()) } answers {
            // The podcast call's first argument is wrapped in a GenericStreamIdentifier for the
            // reported status.
            commands += "play"; report(GenericStreamIdentifier(firstArg()), StreamStatus.State.PLAYING)
        }
        // Pause, resume and stop keep the current identifier and change only the state.
        every { pause() } answers { commands += "pause"; report(current.streamIdentifier, StreamStatus.State.PAUSED) }
        every { resume() } answers { commands += "resume"; report(current.streamIdentifier, StreamStatus.State.PLAYING) }
        every { stop() } answers { commands += "stop"; report(current.streamIdentifier, StreamStatus.State.STOPPED) }
        // Seeks and skip are only logged; no status is pushed, so no position is tracked.
        every { seekForward() } answers { commands += "seek forward" }
        every { seekBack() } answers { commands += "seek back" }
        every { skip() } answers { commands += "skip" }
        every { playLive(any(), any()) } answers { commands += "live"; report(LiveStreamIdentifier(firstArg()), StreamStatus.State.PLAYING) }
    }

    /**
     * Both stand-ins, to load over the app's modules, and, where the app does not define them yet
     * (their parts are outside the playbar), tracklists and the show on air, which give nothing.
     */
    fun modules(): List<Module> {
        // GlobalContext.get throws if Koin has not been started.
        val koin = GlobalContext.get()
        // The checks run while this module is built, i.e. inside this call, against the graph as
        // loaded so far; definitions loaded later are not seen.
        val missing = module {
            if (koin.getOrNull<ITracklistObservableFactory>() == null) {
                single<ITracklistObservableFactory> {
                    // Observable.never neither emits nor completes, so tracklist subscribers wait
                    // without data or errors.
                    val none = object : ITracklistObservable {
                        override val tracklist: Observable<Tracklist> = Observable.never()
                    }
                    mockk(relaxed = true) {
                        every { getLiveRadioTracklistObservable(any()) } returns none
                        every { getLiveRestartTracklistObservable(any()) } returns none
                        every { getMyRadioTracklistObservable(any()) } returns none
                        every { getPlaylistTracklistObservable(any()) } returns none
                    }
                }
            }
            if (koin.getOrNull<INowPlayingInteractor>() == null) {
                single<INowPlayingInteractor> {
                    mockk {
                        every { nowPlaying(any()) } returns Observable.never()
                        every { getShareDataObservable(any()) } returns Observable.never()
                        every { getCastLinkObservable(any()) } returns Observable.never()
                    }
                }
            }
            if (koin.getOrNull<NowPlayingShowUseCase>() == null) {
                // this@mockk(any()) stubs the use case's invoke operator, so calling it as a
                // function gets a silent observable.
                single<NowPlayingShowUseCase> { mockk { every { this@mockk(any()) } returns Observable.never() } }
            }
        }
        // The filler module comes first and the two playback mocks second, both meant to load
        // after the app's modules.
        return listOf(missing, module {
            single { session }
            single { multiplexer }
        })
    }

    companion object {
        /** An episode as the podcast pages hand it to the player. */
        val EPISODE = PodcastStreamModel(
            PodcastModel(
                id = "episode-1", parentId = "show-1", author = "Presenter", title = "Episode One", showTitle = "The Show",
                publishDate = "01 January 2026", extPublishDate = "1 January 2026", imageUrl = "", playUrl = "",
                playback = emptyList(), universalLink = "", shareUrl = "https://www.example/episode-1", durationMs = 60_000,
                nextContentId = null,
            ),
        )
    }
}
