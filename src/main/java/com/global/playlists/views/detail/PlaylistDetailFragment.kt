/*
 * Shows one playlist's title, description, tracklist and play button, acting as the MVI view for a
 * presenter built from the fragment arguments. Toolbar and button taps are pushed into a subject
 * that the presenter reads as intents. Each state it emits is drawn by render, which touches views
 * only while a binding exists between onCreateView and onDestroyView. When a state asks for the
 * sign-in gate, the fragment reports it, shows the gate through the host activity, and then either
 * detaches and reattaches itself or goes back, depending on whether the user ended up signed in.
 */
package com.global.playlists.views.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.global.core.SignInGateOrigin
import com.global.core.analytics.data.ReferrerParameters
import com.global.core.behavioral.behaviors.ISignInActivity
import com.global.core.behavioral.behaviors.LibraryFragmentBehavior
import com.global.core.behavioral.behaviors.SettingsFragmentBehavior
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.tracks.adapters.TracklistAdapter
import com.global.error.FullscreenErrorViewDelegate
import com.global.error.IErrorViewDelegate
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.types.NetworkException
import com.global.logger.api.android_logger.Logger
import com.global.navigation.links.PlaylistLink
import com.global.player.R
import com.global.playlists.databinding.FragmentPlaylistDetailBinding
import com.global.ui_components.utils.addSystemBarInsets
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PlaylistDetailFragment : BehaviorFragment(), MviView<PlaylistDetailIntent, PlaylistDetailState>, IErrorViewDelegate by FullscreenErrorViewDelegate() {
    private var binding: FragmentPlaylistDetailBinding? = null
    /**
     * The href is passed as a lambda, so it is read from the arguments only when invoked. The
     * referrer parameters are read once, on first access of presenter, and may be null.
     */
    private val presenter by inject<PlaylistDetailPresenter> {
        parametersOf(
            { playlistHref },
            requireArguments().getSerializable("REFERRER_PARAMETERS") as ReferrerParameters?,
        )
    }
    private val intentSubject by lazy { PublishSubject.create<PlaylistDetailIntent>() }
    /**
     * Throws IllegalArgumentException on first use when the PLAYLIST_HREF argument is missing or
     * null.
     */
    private val playlistHref by lazy { requireNotNull(requireArguments().getString("PLAYLIST_HREF")) }
    /**
     * May be null; it is only the first toolbar title, until render sets the title from the state.
     */
    private val playlistTitle by lazy { requireArguments().getString("PLAYLIST_TITLE") }
    private val tracklistAdapter = TracklistAdapter()
    private val signInUserModel by inject<SignInUserModel>()
    private val isSignedIn get() = signInUserModel.isSignedIn()

    /** Leaves this screen the way the system back button does. */
    private val navigator = object {
        fun back() {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /** A new presenter for this screen, which starts over from loading the playlist. */
    private fun restartPresenter(fragment: Fragment) {
        // commitNow runs each transaction at once, so the view is torn down by the detach before
        // the attach builds it again and onViewCreated runs anew.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
    }

    /**
     * These are registered in the constructor so they are in place before any lifecycle callback.
     * The error view is reached through a lambda because no binding exists yet.
     */
    init {
        addBehavior(PresenterBehavior(this) { presenter })
        initErrorView({ binding?.errorView })
        addBehavior(LibraryFragmentBehavior(R.id.playlist_detail_toolbar))
        addBehavior(SettingsFragmentBehavior(R.id.settings, R.id.playlist_detail_toolbar))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPlaylistDetailBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            playlistDetailToolbar.addSystemBarInsets()

            trackList.setAdapter(tracklistAdapter)

            playlistDetailToolbar.apply {
                title = this@PlaylistDetailFragment.playlistTitle
                setNavigationOnClickListener { intentSubject.onNext(PlaylistDetailIntent.BackButtonClicked) }
            }
            startStream.setOnClickListener { intentSubject.onNext(PlaylistDetailIntent.PlayButtonClicked) }
        }
    }

    override fun getIntentObservable(): Observable<PlaylistDetailIntent> = intentSubject

    override fun render(state: PlaylistDetailState) {
        // The visibility checks keep show and hide from being called on every render when the
        // button is already in the wanted state.
        state.showPlayButton.let { showButton ->
            binding?.startStream?.apply {
                if (showButton && visibility == View.GONE) show()
                if (!showButton && visibility == View.VISIBLE) hide()
            }
        }

        // A playlist whose details could not be had shows the error view in place of its tracks.
        state.errorType?.let { if (it == NetworkException.Kind.CONNECTIVITY) showNetworkError() else showDataError() }

        // A null current track leaves the last one shown, while the upcoming tracks are always
        // replaced, an empty list included.
        state.currentTrack?.let { track -> binding?.trackList?.setCurrentTrack(track) }
        binding?.trackList?.setUpcomingTracks(state.upcomingTracks)

        tracklistAdapter.setDetailsVisibility(state.showTracklistDetails)

        val playlistTitle = state.playlist.title
        binding?.playlistTitle?.apply {
            // Comparing first means the text and action bar title are set only when the title
            // actually changes, not on renders where other fields changed.
            if (text != playlistTitle) {
                text = playlistTitle
                setActionBarTitle(playlistTitle)
            }
        }

        val playlistDescription = state.playlist.description
        binding?.playlistDescription?.apply {
            if (text != playlistDescription) text = playlistDescription
        }

        // Each rendered state with this flag set sends SignInGateOpened and opens the gate again,
        // so two such states in a row would open it twice.
        if (state.showSignInGate) {
            intentSubject.onNext(PlaylistDetailIntent.SignInGateOpened)
            (activity as? ISignInActivity)?.showSignInGate(SignInGateOrigin.PLAYLISTS) {
                // Checked after the gate finishes. When signed in, the screen is rebuilt so
                // loading starts over; otherwise the user leaves the screen.
                if (isSignedIn) {
                    restartPresenter(this)
                } else {
                    navigator.back()
                }
            }
        }
    }

    companion object {
        private val logger = Logger.create(PlaylistDetailFragment::class.java)

        /**
         * Stores the link's href, title and referrer parameters under the same keys the lazy
         * properties and presenter injection read back. A fragment built any other way has no
         * PLAYLIST_HREF and fails on first use.
         */
        fun create(link: PlaylistLink): Fragment = PlaylistDetailFragment().apply {
            arguments = Bundle().apply {
                putString("PLAYLIST_HREF", link.playlistHref)
                putString("PLAYLIST_TITLE", link.title)
                putSerializable("REFERRER_PARAMETERS", link.referrerParameters)
            }
        }
    }
}
