package com.global.media_service

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsLogger
import com.global.core.VersionUtils
import com.global.core.device.InstallationIdProvider
import com.global.core.injection.Rx3SchedulerProvider
import com.global.core.player.AudioPlayerData
import com.global.core.player.PlayTrackType
import com.global.core.player.models.VariableUrlsProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.drm.api.media3.source.DrmMediaSourceFactory
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.brand.BrandData
import com.global.httpclient.httpClientModule
import com.global.httpclient.okhttp.UserAgentProvider as HttpUserAgentProvider
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.media_service.api.util.UserAgentProvider
import com.global.media_service.impl.datasources.DefaultDataSourceFactory
import com.global.media_service.impl.datasources.DefaultOkHttpDataSource
import com.global.media_service.impl.media_builder.GetMediaItemWithUriUseCaseImpl
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.media_service.impl.playback.IncludePlaybackBufferUseCaseImpl
import com.global.media_service.impl.player.ExoPlayerWrapper
import com.global.media_service.impl.player.LiveRestartSeeker
import com.global.media_service.impl.player.MediaLoaderImpl
import com.global.media_service.impl.player.StreamMediaSourceFactory
import com.global.media_service.impl.utils.ResourceToUriConverterImpl
import com.global.media_service.impl.utils.UserAgentProviderImpl
import com.global.playback.api.streams.PlayerTrack
import io.mockk.every
import io.mockk.mockk
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A live (Icecast) stream served on this machine, played the way MediaService plays it: the media
 * item the app builds for the stream, the media loader, the stream media source factory (buffered
 * Icecast data source over OkHttp) and the device ExoPlayer. The player asks the server for ICY
 * metadata with the app's user agent, and the stream title in the ICY block reaches the Icecast
 * metadata model the notifications read.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStreamPlaybackTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var player: ExoPlayerWrapper? = null

    @Before
    fun start() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The app's HTTP client module, and the core and mediaServiceModule definitions the data
        // sources use (those two modules are not in the build yet).
        startKoin {
            androidContext(context)
            modules(
                httpClientModule,
                module {
                    single<BuildConfiguration> { mockk(relaxed = true) { every { appName } returns "TestApp" } }
                    singleOf(::VersionUtils)
                    singleOf(::VariableUrlsProvider)
                    singleOf(::Rx3SchedulerProvider) { bind<SchedulerProvider>() }
                    factoryOf(::UserAgentProviderImpl) { bind<UserAgentProvider>() }
                    factoryOf(::DefaultOkHttpDataSource)
                    singleOf(::IceCastMetadataModel)
                },
            )
        }
    }

    @After
    fun stop() {
        player?.exoPlayer?.release()
        stopKoin()
        server.shutdown()
    }

    @Test
    fun liveStreamPlaysAndItsIcyTitleReachesTheMetadataModel() {
        server.enqueue(
            MockResponse()
                .setHeader("Content-Type", "audio/wav")
                .setHeader("icy-metaint", META_INTERVAL)
                .setBody(icecastWav())
                .throttleBody(2048, 1, TimeUnit.SECONDS),
        )
        val titles = mutableListOf<String?>()
        get<IceCastMetadataModel>(IceCastMetadataModel::class.java)
            .metadataMapObservable.subscribe { titles += it["StreamTitle"] }

        val includeBuffer = IncludePlaybackBufferUseCaseImpl()
        val wrapper = ExoPlayerWrapper(context, get(SchedulerProvider::class.java), includeBuffer).also { player = it }
        val sources = StreamMediaSourceFactory(
            context,
            HlsMetadataExtractor(),
            mockk<DrmMediaSourceFactory>(),
            DefaultDataSourceFactory(mockk(relaxed = true)),
            InstallationIdProvider(),
            UserAgentProviderImpl(context),
        )
        val loader = MediaLoaderImpl(
            context,
            mockk<AnalyticsLogger>(relaxed = true),
            sources,
            mockk(),
            LiveRestartSeeker(includeBuffer),
            wrapper,
        )
        val url = server.url("/live/testfm.wav").toString()
        // What LivePlayerModel does with the URL the live stream resolver gives.
        get<VariableUrlsProvider>(VariableUrlsProvider::class.java).set(Uri.parse(url), url)
        val item = GetMediaItemWithUriUseCaseImpl(ResourceToUriConverterImpl(context)).invoke(
            AudioPlayerData(
                PlayerTrack.Default(title = "Test FM", uri = url),
                PlayTrackType.DEFAULT,
                LiveStreamIdentifier(BrandData(id = 7, title = "Test FM")),
            ),
        )

        loader.load(item, 0L)
        wrapper.exoPlayer.prepare()
        wrapper.exoPlayer.play()

        var request: RecordedRequest? = null
        whileWaiting { request = request ?: server.takeRequest(20, TimeUnit.MILLISECONDS); request == null }
        val recorded = checkNotNull(request) { "the player asked nothing of the stream server" }
        assertEquals("/live/testfm.wav", recorded.path)
        assertEquals("1", recorded.getHeader("Icy-MetaData"))
        assertEquals(
            get<HttpUserAgentProvider>(HttpUserAgentProvider::class.java).userAgent,
            recorded.getHeader("User-Agent"),
        )

        whileWaiting { titles.isEmpty() || wrapper.exoPlayer.playbackState != Player.STATE_READY }
        assertEquals(listOf("'Test Artist - Test Song'"), titles.distinct())
        assertEquals(Player.STATE_READY, wrapper.exoPlayer.playbackState)
        assertTrue(wrapper.exoPlayer.playWhenReady)
    }

    /** Runs the main looper (the player's application thread) while [waiting] holds, at most 10 s. */
    private fun whileWaiting(waiting: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (waiting() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** A 16-bit mono 8 kHz WAV file cut into Icecast chunks, the first followed by a title block. */
    private fun icecastWav(): Buffer {
        val pcmBytes = 8000 * 2 * 4
        val audio = java.nio.ByteBuffer.allocate(44 + pcmBytes).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + pcmBytes); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000)
            putShort(2); putShort(16)
            put("data".toByteArray()); putInt(pcmBytes)
        }.array()
        val title = "StreamTitle='Test Artist - Test Song';".toByteArray()
        val block = ByteArray((title.size + 15) / 16 * 16).also { title.copyInto(it) }
        val body = Buffer()
        audio.toList().chunked(META_INTERVAL.toInt()).forEachIndexed { index, chunk ->
            body.write(chunk.toByteArray())
            if (index == 0) {
                body.writeByte(block.size / 16).write(block)
            } else {
                body.writeByte(0)
            }
        }
        return body
    }

    private companion object {
        const val META_INTERVAL = "1024"
    }
}
