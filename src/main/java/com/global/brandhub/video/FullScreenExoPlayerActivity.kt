/*
 * Plays a live video stream full screen, using the URL, title, thumbnail and brand passed in as
 * intent extras. The activity is an MVI view: clicks and lifecycle events go as intents into a
 * subject the presenter observes, and the presenter sends back states that render turns into
 * spinner and error-banner visibility. Playback runs in an injected ExoPlayerManager. On each
 * resume the activity either asks the presenter to start the stream or, if playback is already
 * running, only reattaches the player view. A stream URL that fails validation never reaches the
 * presenter and shows the error directly.
 */
package com.global.brandhub.video

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.global.brandhub.R
import com.global.configuration.style.BrandThemeResolver
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.video.ExoPlayerManager
import com.global.guacamole.brand.Brand
import com.global.guacamole.mvi.MviView
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.types.Logger
import com.global.ui_components.progressbar.LoadingProgressBar
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FullScreenExoPlayerActivity : BehaviorActivity(), MviView<FullScreenExoPlayerIntent, FullScreenExoPlayerState> {

    private val navigatorBehavior by inject<INavigator>(mode = LazyThreadSafetyMode.NONE)

    /**
     * Read on first access, and a missing extra throws, so the activity needs all four extras that
     * bundleArguments writes.
     */
    private val videoUrl: String by lazy {
        intent.getStringExtra(LIVE_VIDEO_URL_KEY)
            ?: throw IllegalArgumentException("LIVE_VIDEO_URL_KEY not found in FullScreenExoPlayerActivity arguments")
    }

    private val videoTitle: String by lazy {
        intent.getStringExtra(LIVE_VIDEO_TITLE_KEY)
            ?: throw IllegalArgumentException("LIVE_VIDEO_TITLE_KEY not found in FullScreenExoPlayerActivity arguments")
    }

    private val videoThumbnail: String by lazy {
        intent.getStringExtra(LIVE_VIDEO_THUMBNAIL_KEY)
            ?: throw IllegalArgumentException("LIVE_VIDEO_THUMBNAIL_KEY not found in FullScreenExoPlayerActivity arguments")
    }

    private val brand: Brand by lazy {
        (intent.getSerializableExtra(BRAND_EXTRA_KEY) as Brand?)
            ?: throw IllegalArgumentException("BRAND_EXTRA_KEY not found in FullScreenExoPlayerActivity arguments")
    }

    override fun getIntentObservable(): Observable<FullScreenExoPlayerIntent> =
        intentSubject

    /**
     * A PublishSubject does not replay, so intents sent before the presenter subscribes are lost.
     */
    private val intentSubject: PublishSubject<FullScreenExoPlayerIntent> by lazy {
        PublishSubject.create<FullScreenExoPlayerIntent>()
    }

    /**
     * inject is lazy, so parametersOf(brandProvider) runs at first access in onCreate, after
     * brandProvider below has been initialised. The presenter gets a lambda, so the brand extra is
     * read only when the presenter calls it.
     */
    private val presenter: FullScreenExoPlayerPresenter by inject(
        mode = LazyThreadSafetyMode.NONE,
        parameters = { parametersOf(brandProvider) }
    )

    private val brandProvider = { brand }

    private val exoPlayerManager: ExoPlayerManager by inject(mode = LazyThreadSafetyMode.NONE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading presenter here triggers its injection and so its first use of brandProvider.
        addBehavior(PresenterBehavior(this, presenter))
        addBehavior(navigatorBehavior)
        setTheme(BrandThemeResolver.getTheme(brand))

        setContentView(R.layout.activity_full_screen_exo_player)

        findViewById<ImageView>(R.id.close_video_button).contentDescription =
            getString(R.string.accessibility_live_video_close)

        findViewById<LinearLayout>(R.id.close_video_layout).setOnClickListener { sendCloseViewIntent() }
    }

    override fun render(state: FullScreenExoPlayerState) {
        // A non-null errorMessage always shows the error. Otherwise the first true flag wins: a
        // state with both isLoading and isViewToBeClosed shows the spinner and does not finish.
        when {
            state.errorMessage == null -> when {
                state.isLoading -> {
                    videoLoading()
                }
                state.isVideoPlayerReady -> {
                    videoReady()
                }
                state.errorMessage != null -> {
                    videoError()
                }
                state.isViewToBeClosed -> {
                    finish()
                }
            }
            else -> videoError()
        }
    }

    override fun onResume() {
        super.onResume()

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

        // When the manager is already playing, for example when coming back from the background,
        // no new SendVideoDataIntent is sent and the running playback is only reattached below.
        if (!exoPlayerManager.playing) {
            val url = Uri.parse(videoUrl)

            // For an invalid URL the presenter is skipped. A placeholder player keeps the view
            // attached and the error banner is shown. The return is safe because
            // prepareFakeExoPlayer has already configured and attached the view.
            if (!exoPlayerManager.isStreamUrlValid(this, url)) {
                prepareFakeExoPlayer()
                videoError()
                return
            }

            intentSubject.onNext(FullScreenExoPlayerIntent.SendVideoDataIntent(videoUrl, videoTitle, videoThumbnail))
        }

        configurePlayerView()

        val playerView = findViewById<PlayerView>(R.id.player_view)
        exoPlayerManager.attachExoPlayerView(playerView)
    }

    override fun onPause() {
        // Sent before super.onPause so the presenter hears of the move to the background while the
        // activity is still in its paused transition.
        intentSubject.onNext(FullScreenExoPlayerIntent.BackgroundViewIntent(videoTitle, brand.brandId))
        super.onPause()
    }

    override fun onBackPressed() {
        // The close intent goes out before super finishes the activity. A close state reaching
        // render may also call finish.
        sendCloseViewIntent()
        super.onBackPressed()
    }

    private fun sendCloseViewIntent() {
        intentSubject.onNext(FullScreenExoPlayerIntent.CloseViewIntent)
    }

    private fun configurePlayerView() {
        findViewById<PlayerView>(R.id.player_view).useController = true
        findViewById<PlayerView>(R.id.player_view).controllerAutoShow = true
        // The controls hide after CONTROLLER_SHOW_TIMEOUT_MS, which is 5000 ms, with no input.
        findViewById<PlayerView>(R.id.player_view).controllerShowTimeoutMs = CONTROLLER_SHOW_TIMEOUT_MS
    }

    private fun videoLoading() {
        findViewById<LoadingProgressBar>(R.id.fullscreen_video_spinner).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.invalid_video_link_text_view).visibility = View.GONE
    }

    private fun videoReady() {
        findViewById<LoadingProgressBar>(R.id.fullscreen_video_spinner).visibility = View.GONE
        findViewById<LinearLayout>(R.id.invalid_video_link_text_view).visibility = View.GONE
    }

    private fun videoError() {
        findViewById<LoadingProgressBar>(R.id.fullscreen_video_spinner).visibility = View.GONE
        findViewById<LinearLayout>(R.id.invalid_video_link_text_view).visibility = View.VISIBLE
    }

    // Attaches a freshly built player with no media so the player view is set up for an invalid stream
    private fun prepareFakeExoPlayer() {
        configurePlayerView()
        val playerView = findViewById<PlayerView>(R.id.player_view)
        exoPlayerManager.attachExoPlayerView(playerView)

        // Built with no media item, so it plays nothing and only occupies the manager's player
        // slot.
        val fakePlayer = SimpleExoPlayer.Builder(this)
            .build()
        exoPlayerManager.attachPlayer(fakePlayer)
    }

    companion object {

        val LOG: Logger = Logger.FACTORY.create("ExoPlayer - ", FullScreenExoPlayerActivity::class)

        const val CONTROLLER_SHOW_TIMEOUT_MS = 5000

        const val LAUNCH_FULL_SCREEN_REQUEST_CODE = 31692
        const val LIVE_VIDEO_URL_KEY = "live_video_url"
        const val LIVE_VIDEO_TITLE_KEY = "live_video_title"
        const val LIVE_VIDEO_THUMBNAIL_KEY = "live_video_thumbnail"
        const val BRAND_EXTRA_KEY = "brand_object"

        /**
         * The id argument is stored under LIVE_VIDEO_URL_KEY, so callers must pass the stream URL
         * as id. The strings are stored with putSerializable but are still String values, which
         * getStringExtra reads back.
         */
        fun bundleArguments(brand: Brand, id: String, title: String, thumbnail: String) = Bundle().apply {
            putSerializable(BRAND_EXTRA_KEY, brand)
            putSerializable(LIVE_VIDEO_URL_KEY, id)
            putSerializable(LIVE_VIDEO_TITLE_KEY, title)
            putSerializable(LIVE_VIDEO_THUMBNAIL_KEY, thumbnail)
        }
    }
}
