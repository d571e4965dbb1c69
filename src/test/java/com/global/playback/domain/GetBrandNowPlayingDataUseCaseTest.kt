package com.global.playback.domain

import com.global.core.IBackgroundWatcher
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.videos.platform.SocketLifecycleRepository
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The now-playing socket a brand's now-playing data keeps open: a station left (its stream disposed, as the
 * playbar's switch to the next station does) gives up its own claim alone, so the socket stays open for the
 * station that plays now, and closes once nobody needs it.
 */
class GetBrandNowPlayingDataUseCaseTest {
    private val sockets = SocketLifecycleRepository()
    private val useCase = GetBrandNowPlayingDataUseCaseImpl(
        mockk<INowPlayingInteractor> { every { nowPlaying(any()) } returns Observable.never() },
        sockets,
        mockk<IBackgroundWatcher> { every { stateObservable } returns Observable.just(true) },
        mockk(relaxed = true),
    )

    @Test
    fun leavingOneStationKeepsTheSocketOpenForTheOtherUntilItIsLeftToo() {
        val open = sockets.observeIsStarted().test()
        val north = useCase(11).subscribe()
        val south = useCase(12).subscribe()
        north.dispose()
        assertEquals(listOf(false, true), open.values())
        south.dispose()
        assertEquals(listOf(false, true, false), open.values())
    }
}
