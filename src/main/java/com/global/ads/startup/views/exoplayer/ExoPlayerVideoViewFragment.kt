/*
 * Plays a video ad inside a fragment and dismisses it when the ad ends, fails or is skipped. When
 * the view is created, the fragment builds a PlayerManager and a SkipButtonCoordinator and may ask
 * for location permission. On resume, it requests IMA parameters sized to the player, waiting for
 * the first layout if the size is still zero, and caches them. It then starts playback and passes
 * progress to the skip coordinator. Pause cancels a pending request, resets the player and hides
 * skip controls, while destroy releases the player.
 */
package com.global.ads.startup.views.exoplayer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.global.ads.R
import com.global.ads.startup.views.IAdVideoViewHost
import com.global.ads.startup.views.exoplayer.interactors.GetImaParametersInteractor
import com.global.ads.startup.views.exoplayer.model.Dimension
import com.global.ads.startup.views.exoplayer.model.ImaParameters
import com.global.ads.startup.views.exoplayer.player.AdPlaybackEventListener
import com.global.ads.startup.views.exoplayer.player.PlayerManager
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.guacamole.brand.Brand
import com.global.guacamole.injection.scopes.BrandScope
import com.global.guacamole.types.Logger
import com.google.android.exoplayer2.ui.PlayerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

@BrandScope
class ExoPlayerVideoViewFragment : BehaviorFragment() {

    /**
     * Injected lazily with the brand from the arguments, so newInstance must have stored the brand
     * before play() first reads this field.
     */
    private val getImaParametersInteractor: GetImaParametersInteractor by inject { parametersOf(getBrand()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, arguments: Bundle?): View {
        return inflater.inflate(R.layout.exoplayer_adplayer_fragment, container, false)
    }

    /**
     * Holds the parameter request; clearing it in onPause stops a late result from starting
     * playback while paused.
     */
    private val disposables = CompositeDisposable()
    private lateinit var playerView: PlayerView
    private lateinit var player: PlayerManager

    /**
     * Set by the first successful request; later resumes reuse it and skip a second request.
     */
    private var parameters: ImaParameters? = null

    private lateinit var skipButtonCoordinator: SkipButtonCoordinator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain player_view, skip_countdown_text and skip_button, or these
        // non-null assertions throw.
        playerView = view.findViewById<PlayerView>(R.id.player_view)!!
        player = PlayerManager(view.context)

        val skipCountdownTextView = view.findViewById<TextView>(R.id.skip_countdown_text)!!
        val skipButtonView = view.findViewById<View>(R.id.skip_button)!!
        skipButtonView.setOnClickListener {
            // The player is released before the host is told to dismiss, so playback stops even if
            // the host keeps the fragment around.
            player.release()
            dismiss()
        }

        skipButtonCoordinator = SkipButtonCoordinator(skipButtonView, skipCountdownTextView)

        // Runs before onResume, so isRequestingPermission is already set when onResume decides
        // whether to play.
        checkPermissions()
    }

    override fun onResume() {
        super.onResume()

        val dimension = getPlayerDimensions()

        // While permission is pending, nothing plays. With no cached parameters and a 0x0 size,
        // playback waits for layout. Otherwise play() runs now.
        if (isRequestingPermission.not() && parameters == null && dimension.area == 0L) {
            // Wait for the first layout so the player has a size before requesting parameters
            requireView().getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself, so one registration triggers play() at most
                        // once.
                        view!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        play()
                    }
                })
        } else {
            if (isRequestingPermission.not()) {
                play()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
        // Reset, not release, keeps the manager usable when onResume calls play() again.
        player.reset()
        skipButtonCoordinator.hide()
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    override fun dismiss() {
        playerView.visibility = View.GONE
        // A null activity skips the call; a non-null activity that is not an IAdVideoViewHost
        // makes this cast throw.
        val adVideoViewHost = lifecycleActivity as IAdVideoViewHost?
        adVideoViewHost?.dismissAd()
    }

    private fun play() {
        // A local copy lets the mutable property be smart-cast to non-null.
        val parameters = parameters
        if (null != parameters) {
            play(parameters)
        } else {
            // The request runs on the io scheduler and is delivered on the main thread. No answer
            // within 6 seconds takes the error branch and dismisses.
            val disposable = getImaParametersInteractor.getImaParameters(getPlayerDimensions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(6, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe({ imaParams ->
                    this@ExoPlayerVideoViewFragment.parameters = imaParams
                    LOG.d("Got $imaParams")
                    // The second call finds the cached parameters and goes straight to
                    // play(parameters).
                    play()
                }, { error ->
                    LOG.d("ERROR: $error", error);
                    dismiss()
                })

            disposables.add(disposable)
        }
    }

    private fun play(parameters: ImaParameters) {
        // This must precede player.init, because onTimePassed throws while the delay is still
        // unset.
        skipButtonCoordinator.setSkipDelay(parameters.skipButtonDelay)
        player.init(requireContext(), playerView, parameters, object : AdPlaybackEventListener {
            override fun onPlaybackStarted() {
                playerView.visibility = View.VISIBLE
            }

            override fun onProgress(currentTimeInSec: Int, durationInSec: Int) {
                skipButtonCoordinator.onTimePassed(currentTimeInSec, durationInSec)
            }

            override fun onError() {
                dismiss()
            }

            override fun onPlaybackFinished() {
                dismiss()
            }
        })
    }

    /**
     * Prefers the player view's size and falls back to the fragment root. For example, a 0x0
     * player inside a 1080x600 root gives Dimension(1080, 600). With no view it returns 0x0, which
     * onResume treats as waiting for layout.
     */
    private fun getPlayerDimensions(): Dimension {
        if (playerView.width != 0 && playerView.height != 0) {
            return Dimension(playerView.width, playerView.height)
        }

        val dimension = view?.let { Dimension(it.width, it.height) }
        return dimension ?: Dimension(0, 0)
    }

    private fun getBrand(): Brand {
        return arguments?.getSerializable(BRAND_KEY) as Brand
    }

    /**
     * True from requestPermissions until the result arrives; while true, onResume does not play.
     */
    private var isRequestingPermission: Boolean = false

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Counts as granted when either location permission was requested and the first
                // result was granted. The outcome is only logged; playback is not started here.
                val hasPermissions = (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION))
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                LOG.d("onRequestPermissionResult - Is location enabled: $hasPermissions")
                isRequestingPermission = false
            }
        }
    }

    private fun checkPermissions() {
        // With no context, no request is made and the flag stays false.
        val context = context ?: return
        val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            isRequestingPermission = true
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    companion object {
        private val LOG = Logger.FACTORY.create("ADV-", ExoPlayerVideoViewFragment::class)
        private const val PERMISSION_REQUEST_CODE = 12041
        private const val BRAND_KEY = "brand_key"
        /**
         * The brand is stored in the arguments, which lets getBrand and the injected interactor
         * read it later.
         */
        fun newInstance(brand: Brand) = ExoPlayerVideoViewFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BRAND_KEY, brand)
            }
        }
    }
}
