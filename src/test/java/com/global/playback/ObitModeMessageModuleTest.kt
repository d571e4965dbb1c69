/*
 * Starts Koin with playbackModule plus two mocks whose observables are PublishSubjects the test
 * pushes into. One carries stream statuses from the media session, the other obit mode from the
 * obit model. A TestObserver subscribes to the registered IObitModeMessageModel's message
 * observable. The test then emits a My Radio status, obit mode on, and two statuses for other
 * stream types.
 */
package com.global.playback

import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.myradio.models.IObitModeModel
import com.global.playback.api.IObitModeMessageModel
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The obit-mode message model playbackModule registers: obit mode coming on while My Radio plays
 * makes the message due, and it is shown once playback has moved off My Radio.
 */
@RunWith(RobolectricTestRunner::class)
class ObitModeMessageModuleTest {

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Builds a PLAYING status whose identifier is mocked to report the given stream type.
     */
    private fun status(type: StreamType): StreamStatus {
        val identifier = mockk<StreamIdentifier> { every { streamType } returns type }
        return StreamStatus(identifier, StreamStatus.State.PLAYING)
    }

    @Test
    fun obitMessageShownAfterLeavingMyRadio() {
        val statuses = PublishSubject.create<StreamStatus>()
        val obitMode = PublishSubject.create<Boolean>()
        startKoin {
            modules(
                module {
                    single<MediaSessionConnectionMedia3> { mockk { every { onStreamStatusChanged() } returns statuses } }
                    single<IObitModeModel> { mockk { every { obitModeObservable } returns obitMode } }
                },
                playbackModule,
            )
        }
        // Subscribed before any emission, because PublishSubjects don't replay past values.
        val observer = get<IObitModeMessageModel>(IObitModeMessageModel::class.java).getObitModeMessageObservable().test()

        statuses.onNext(status(StreamType.MYRADIO))
        obitMode.onNext(true)
        // Obit mode coming on while My Radio plays emits nothing yet.
        observer.assertNoValues()
        statuses.onNext(status(StreamType.LIVE))
        statuses.onNext(status(StreamType.PODCAST))

        // Exactly one true after two non-My-Radio statuses, so the message is emitted once and not
        // once per status.
        assertEquals(listOf(true), observer.values())
    }
}
