/*
 * Shows a playbar as Compose content drawn from a view model's UI state, and serves as the view
 * that a presenter drives. Presenter calls to the setters become intents sent to the view model,
 * and collecting its state redraws the content. User taps go to private handlers that pass them on
 * to every registered PlaybarViewListener. The stream identifier comes lazily from the arguments,
 * and the @Inject fields are filled in onViewCreated through an injector chosen by that
 * identifier. Skips may first go through a sign-in screen, and the expanded playbar opens for a
 * result that can trigger a compliance dialog.
 */
package com.sylerio.guacamole.playback.playbar.views

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.view.PlaybarActivity
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.playback.IConnectivityView
import com.global.guacamole.playback.playbar.view.IPlaybarContainer
import com.global.guacamole.playback.playbar.view.IPlaybarView
import com.global.guacamole.playback.playbar.view.PlaybarViewListener
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.myradio.views.MyRadioComplianceDialog
import com.global.playbar.PlaybarIntentResolver
import com.global.ui_components.snackbar.showSnackbarError
import com.global.user.models.ISignInUserModel
import com.global.user.views.signin.SignInActivity
import com.sylerio.guacamole.R
import com.sylerio.guacamole.injection.InjectorResolver
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarIntent
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarViewModel
import javax.inject.Inject
import org.koin.android.ext.android.inject

class PlaybarFragment : BehaviorFragment(), IPlaybarView, IConnectivityView {
    companion object {}

    init {
        // The lambda puts off reading the lateinit presenter until the behavior asks for it,
        // because the field is only set by the injection in onViewCreated and reading it earlier
        // throws.
        addBehavior(
            PresenterBehavior(
                this,
            ) { externalPresenter }
        )
    }

    @Inject
    lateinit var externalPresenter: IPresenter<@JvmSuppressWildcards IPlaybarView>

    @Inject
    lateinit var featuresConfigModel: IFeaturesConfigModel

    @Inject
    lateinit var playbarIntentResolver: PlaybarIntentResolver

    @Inject
    lateinit var mSignInUserModel: ISignInUserModel

    private val viewModel: PlaybarViewModel by inject()

    private var container: IPlaybarContainer? = null

    /**
     * A plain list, so a listener added twice gets each callback twice, and removeListener drops
     * only one occurrence.
     */
    private val mListeners = mutableListOf<PlaybarViewListener>()

    /**
     * Read from args under the key "stream-identifier" on first access and cached after that, so
     * later calls return the same instance.
     */
    private val streamIdentifierLazy = lazy<StreamIdentifier> { args.getParcelableCompat("stream-identifier") }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Collecting the state here makes the content recompose each time the view model
                // publishes a new uiState.
                val uiState by viewModel.uiState.collectAsState()
                DesignSystemTheme {
                    PlaybarFragmentContent(
                        uiState = uiState,
                        onIntent = viewModel::sendIntent,
                        onPlaybarClicked = ::onPlaybarClicked,
                        onPlaybackClicked = ::onPlaybackClicked,
                        onSkipClicked = ::onSkipClicked,
                        onBackToLiveClicked = ::onBackToLiveClicked,
                    )
                }
            }
        }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injector depends on the stream identifier, so injection has to wait until arguments
        // are readable, and handlers that use injected fields must not run before this.
        InjectorResolver.fromStreamIdentifier(streamIdentifierLazy.value).inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Matches the result of the expanded playbar opened with 25991 in openExpandedPlaybar, and
        // only when it returns showConsent set to true; a null intent counts as false.
        if (requestCode == 25991
            && resultCode == 25992
            && data?.getBooleanExtra("showConsent", false) == true
        ) {
            MyRadioComplianceDialog.show(activity, BrandStreamIdentifier.getBrand(getStreamIdentifier()))
        }
        // The user signed in after trying to skip
        if (requestCode == 64883 && resultCode == 64881) {
            // Returning here keeps this result from reaching super.
            mListeners.forEach { it.onSkipClicked() }
            return
        }
        // The consent branch above does not return, so its result also reaches super.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onBackToLiveClicked() {
        // The back-to-live control is hidden in the UI state first, then listeners are told to
        // return to live.
        viewModel.sendIntent(PlaybarIntent.OnBackToLiveVisibilityChanged(false))
        mListeners.forEach { it.onReturnToLiveClicked() }
    }

    // Dispatches on the playback button state currently shown
    private fun onPlaybackClicked(state: StreamStatus.State) {
        // Dispatch uses the enum's position, so reordering StreamStatus.State changes which
        // callback fires; for example position 3 calls onPauseClicked, and positions other than 2,
        // 3 and 4 do nothing.
        when (state.ordinal) {
            2 -> mListeners.forEach { it.onPlayClicked() }
            3 -> mListeners.forEach { it.onPauseClicked() }
            4 -> mListeners.forEach { it.onStopClicked() }
        }
    }

    private fun onPlaybarClicked() {
        mListeners.forEach { it.onPlaybarClicked() }
    }

    private fun onSkipClicked() {
        // Without a sign-in gate the skip is forwarded at once; otherwise sign-in opens with
        // 64883, and onActivityResult forwards the skip when that request returns 64881.
        if (!mSignInUserModel.shouldShowSignInGate()) {
            mListeners.forEach { it.onSkipClicked() }
        } else {
            // When the fragment has no activity, the tap is dropped.
            activity?.let {
                startActivityForResult(
                    Intent(it, SignInActivity::class.java).putExtra("ORIGIN_KEY", "MY_RADIO"),
                    64883
                )
            }
        }
    }

    override fun addListener(listener: PlaybarViewListener) {
        mListeners.add(listener)
    }

    override fun removeListener(listener: PlaybarViewListener) {
        mListeners.remove(listener)
    }

    override fun setConnectivity(isConnected: Boolean) {
        viewModel.sendIntent(
            PlaybarIntent.OnInternetConnectionStateChanged(isConnected)
        )
    }

    override fun setContainer(container: IPlaybarContainer?) {
        this.container = container
    }

    override fun getContainer(): IPlaybarContainer? = container

    /**
     * Reading it here can be the first access, which makes the lazy value read args.
     */
    override fun getStreamIdentifier(): StreamIdentifier = streamIdentifierLazy.value

    override fun getDefaultStationName(): String = getString(R.string.default_station_name)

    override fun setImageUrl(imageUrl: IImageUrl) {
        viewModel.sendIntent(PlaybarIntent.OnArtistImageUpdated(imageUrl))
    }

    override fun openExpandedPlaybar() {
        // Only these six stream types open the expanded playbar; any other type ignores the call.
        when (streamIdentifierLazy.value.streamType) {
            StreamType.LIVE,
            StreamType.LIVE_RESTART,
            StreamType.MYRADIO,
            StreamType.CATCH_UP,
            StreamType.PLAYLIST,
            StreamType.PODCAST,
                -> startActivityForResult(
                playbarIntentResolver.fromStreamIdentifier(streamIdentifierLazy.value),
                25991
            )
            else -> Unit
        }
    }

    override fun openSignIn(runnable: Runnable) {
        (activity as? PlaybarActivity)?.apply {
            signInBehavior.signIn(this, SignInGateOrigin.PLAYLISTS, runnable)
        }
    }

    override fun setBuffering(isBuffering: Boolean) {
        viewModel.sendIntent(PlaybarIntent.OnLoadingStateChanged(isBuffering))
    }

    override fun setPlaybackAction(action: StreamStatus.State) {
        viewModel.sendIntent(PlaybarIntent.OnPlaybackButtonStateChanged(action))
    }

    override fun setProgressInfo(duration: Int, liveProgress: Int, userProgress: Int) {
        viewModel.sendIntent(PlaybarIntent.OnProgressUpdated(duration, liveProgress, userProgress))
    }

    override fun setReturnToLiveEnabled(isEnabled: Boolean) {
        viewModel.sendIntent(PlaybarIntent.OnBackToLiveVisibilityChanged(isEnabled))
    }

    override fun setSkipVisibility(isVisible: Boolean) {
        viewModel.sendIntent(PlaybarIntent.OnSkipVisibilityChanged(isVisible))
    }

    override fun setSkipEnabled(isEnabled: Boolean) {
        viewModel.sendIntent(PlaybarIntent.OnSkipEnabledChanged(isEnabled))
    }

    override fun setSubtitle(subtitle: String) {
        viewModel.sendIntent(PlaybarIntent.OnSubtitleUpdated(subtitle))
    }

    override fun setSubtitle(subtitle: SpannableString) {
        // toString drops any spans, so only the plain text reaches the UI state.
        viewModel.sendIntent(PlaybarIntent.OnSubtitleUpdated(subtitle.toString()))
    }

    override fun setTitle(title: String, artist: String) {
        viewModel.sendIntent(PlaybarIntent.OnTitleUpdated(title, artist))
    }

    override fun showMyRadioCompliance(brandData: BrandData) {
        MyRadioComplianceDialog.show(activity, brandData)
    }

    override fun showObitModeMessage(brandTitle: String) {
        // The obit message is formatted with the brand title and sent through the same error
        // intent as other errors.
        viewModel.sendIntent(PlaybarIntent.OnErrorHappens(getString(R.string.obit_mode_toast_message, brandTitle)))
    }

    override fun showStreamError() {
        // Does nothing while the fragment is detached from an activity.
        activity?.apply { showSnackbarError(R.string.stream_not_ready, 2131362243) }
    }
}
