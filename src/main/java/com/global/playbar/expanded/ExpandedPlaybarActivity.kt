/*
 * Hosts the expanded playbar in a model-view-intent loop: taps become ExpandedPlaybarIntent values
 * on a subject the presenter reads, and every state passed to render is kept in lastState and
 * drawn onto the view binding. Click listeners read lastState, so what a tap sends depends on the
 * last render, such as which action type the action button carries. The presenter is created
 * lazily with the stream identifier, attached at the end of onCreate, and detached and destroyed
 * in onDestroy only if it was ever created. A state with shutdown set finishes the screen.
 */
package com.global.playbar.expanded

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.mediarouter.app.CastButtonEnabled
import com.global.design_system.theme.DesignSystemTheme
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.ISignInBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviView
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.notification.SleepTimer
import com.global.playbar.data.PlaybarActionType
import com.global.playbar.databinding.ActivityExpandedPlaybarBinding
import com.global.playbar.playback.SeekInfo
import com.global.player.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The expanded (full-screen) playbar, opened from the collapsed playbar with the identifier of the
 * stream playing ("streamId", see PlaybarIntentResolver). It shows the stream's metadata and
 * controls as the presenter's state gives them and sends the user's taps to the presenter as
 * intents; a state with shutdown set closes it.
 */
class ExpandedPlaybarActivity : BehaviorActivity(), MviView<ExpandedPlaybarIntent, ExpandedPlaybarState> {

    /** The stream the screen was opened for. */
    val streamId: Lazy<StreamIdentifier> = lazy {
        // A missing extra, or one of another type, yields StreamIdentifier.NONE instead of
        // failing, so the presenter always gets an identifier.
        intent?.extras?.getSerializable("streamId") as? StreamIdentifier ?: StreamIdentifier.NONE
    }

    /** What the share sheet is opened from. */
    val injectionParameter: () -> android.content.Context = { this }

    /**
     * Passed to MessageBehavior inside a lambda, so the bus is resolved only when that lambda
     * first runs.
     */
    val messageBus: Lazy<IMessageBus> = inject()

    /**
     * Built on first access with streamId.value as the Koin parameter; that first access is
     * onAttach in onCreate.
     */
    val presenter: Lazy<ExpandedPlaybarPresenter> = inject { parametersOf(streamId.value) }

    private val signInBehavior: ISignInBehavior by inject()
    private val sleepTimer: SleepTimer by inject()
    /**
     * Receives the activity, through the injectionParameter lambda, as the context to share from.
     */
    private val shareContent: IShareContent by inject { parametersOf(injectionParameter) }

    /** The user's taps, as intents for the presenter. */
    val intents: PublishSubject<ExpandedPlaybarIntent> = PublishSubject.create()

    private lateinit var binding: ActivityExpandedPlaybarBinding
    /**
     * Starts as EMPTY_STATE, so listeners and the speed dialog read defaults until the first
     * render.
     */
    private var lastState = ExpandedPlaybarState.EMPTY_STATE
    /**
     * True while a finger drags the seek bar; renderSeekInfo then leaves progress alone so the
     * thumb does not jump back under the finger.
     */
    private var userIsSeeking = false
    /**
     * Null until setUpControls adds the toolbar's share item.
     */
    private var shareItem: MenuItem? = null

    /** The playback speeds offered; the presenter applies the one picked. */
    val playbackSpeedDialog: Lazy<AlertDialog> = lazy {
        val labels = PLAYBACK_SPEEDS.map { speedLabel(it) }.toTypedArray()
        // Built once, on the first tap of the speed button, so the checked row is lastState's
        // speed at that moment: 1.2f is index 3, and a speed missing from PLAYBACK_SPEEDS gives
        // -1, no row checked.
        AlertDialog.Builder(this, R.style.BaseDialog)
            .setTitle(R.string.playback_speed_dialog_title)
            .setSingleChoiceItems(labels, PLAYBACK_SPEEDS.indexOf(lastState.playbackSpeed)) { dialog, which ->
                intents.onNext(ExpandedPlaybarIntent.PlaybackSpeedSelected(PLAYBACK_SPEEDS[which]))
                // The button's label changes only when a later state carries the picked speed.
                dialog.dismiss()
            }
            .create()
    }

    init {
        addBehavior(MessageBehavior({ messageBus.value }, android.R.id.content))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpandedPlaybarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listeners need the binding, so controls are set up only after inflation.
        setUpControls()
        // Attached last, once listeners exist; intents is a PublishSubject, which does not replay,
        // so taps sent before the presenter subscribes are lost.
        presenter.value.onAttach(this)
    }

    override fun onDestroy() {
        // isInitialized avoids creating a presenter just to tear it down when onCreate never
        // reached onAttach.
        if (presenter.isInitialized()) {
            presenter.value.onDetach(this)
            presenter.value.onDestroy()
        }
        super.onDestroy()
    }

    override fun handleOnBackPressed() {
        // Back goes to the presenter as a collapse, the same intent as the close icon; the screen
        // closes only when a state sets shutdown.
        intents.onNext(ExpandedPlaybarIntent.CollapseButtonClicked)
    }

    override fun getIntentObservable(): Observable<ExpandedPlaybarIntent> = intents

    private fun setUpControls() = with(binding) {
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setNavigationContentDescription(R.string.close)
        toolbar.setNavigationOnClickListener { intents.onNext(ExpandedPlaybarIntent.CollapseButtonClicked) }
        shareItem = toolbar.menu.add(R.string.share).setOnMenuItemClickListener {
            share()
            true
        }
        // Play and seek-back carry the slider's current position, in milliseconds since the bar's
        // max is the duration in milliseconds.
        playButton.setOnClickListener { intents.onNext(ExpandedPlaybarIntent.PlayClicked(seekBar.progress)) }
        seekForward.setOnClickListener { intents.onNext(ExpandedPlaybarIntent.SeekForwardClicked) }
        seekBack.setOnClickListener { intents.onNext(ExpandedPlaybarIntent.SeekBackwardClicked(seekBar.progress)) }
        // On live, skip is the live stream's skip action (sign-in gate, My Radio, its consent on the close).
        skipTrack.setOnClickListener {
            intents.onNext(
                if (lastState.controls.hasLiveLabel) ExpandedPlaybarIntent.ActionButtonClicked(PlaybarActionType.SKIP)
                else ExpandedPlaybarIntent.SkipTrackClicked,
            )
        }
        playbarActionButton.setOnClickListener {
            // Sends the action type of the last state; with NONE the button is hidden by render.
            intents.onNext(ExpandedPlaybarIntent.ActionButtonClicked(lastState.controls.actionType))
        }
        hdAudio.setOnClickListener { intents.onNext(ExpandedPlaybarIntent.HDButtonClicked) }
        previousStart.setOnClickListener {
            intents.onNext(ExpandedPlaybarIntent.LiveRestartClicked(lastState.loginToEnableVisualizer))
        }
        nextLive.setOnClickListener { intents.onNext(ExpandedPlaybarIntent.BackToLiveClicked) }
        sleepTimerImage.setOnClickListener {
            intents.onNext(ExpandedPlaybarIntent.SleepTimerClicked)
            // The intent goes first, then the sleep timer's own dialog opens directly, not through
            // the presenter.
            sleepTimer.showDialog(this@ExpandedPlaybarActivity)
        }
        // Handled here; only the picked speed reaches the presenter, from the dialog.
        playbackSpeedButton.setOnClickListener { playbackSpeedDialog.value.show() }
        castButton.onCastClick = { enabled -> intents.onNext(ExpandedPlaybarIntent.CastButtonClicked(enabled)) }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags send SliderChanged; progress set by render arrives with fromUser
                // false and is ignored.
                if (fromUser) intents.onNext(ExpandedPlaybarIntent.SliderChanged(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userIsSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Cleared before SliderComplete so the next render may move the bar again.
                userIsSeeking = false
                intents.onNext(ExpandedPlaybarIntent.SliderComplete(seekBar.progress))
            }
        })
    }

    override fun render(state: ExpandedPlaybarState) {
        // Stored first, even on shutdown, since listeners and share read it.
        lastState = state
        if (state.shutdown) {
            // Closed by a skip on live without My Radio's consent: the opener shows the brand's welcome to My Radio.
            if (state.skipConsent) setResult(RESULT_OK, Intent().putExtra(SHOW_CONSENT, (streamId.value as? BrandStreamIdentifier)?.brand))
            finish()
            return
        }
        if (state.signInGateIsVisible) {
            // Sent on each render whose state shows the gate, before sign-in starts; the sign-in
            // callback does nothing here.
            intents.onNext(ExpandedPlaybarIntent.SignInGateOpened)
            signInBehavior.signIn(this, SignInGateOrigin.HD_AUDIO) {}
        }
        with(binding) {
            val metadata = state.metadata
            toolbar.title = metadata.header
            shareItem?.isVisible = state.shareContentButtonIsVisible
            playbarTitle.text = metadata.title
            playbarSubtitle1.text = metadata.subtitle
            playbarSubtitle2.text = metadata.subtitle2
            hero.nowPlayingTitle.text = metadata.nowPlayingData.title
            hero.nowPlayingSubtitle.text = metadata.nowPlayingData.subtitle
            // Uses the image at index 0; an empty URL becomes null so the view gets no URL rather
            // than an empty one.
            hero.nowPlayingBackground.setUrl(metadata.nowPlayingData.image.getImageUrl(0).ifEmpty { null })
            hero.showBackground.setUrl(metadata.defaultLogo.getImageUrl(0).ifEmpty { null })
            // The Compose content is set again on every render, with the status text and no extra
            // badges.
            playbarBadges.setContent { DesignSystemTheme { ExpandedPlaybarBadges(state.statusText, emptyList()) } }

            playButton.setState(state.state)
            // The spinner shows only while BUFFERING.
            bufferIndicator.isVisible = state.state == StreamStatus.State.BUFFERING
            // A live stream's skip shows where its brand's My Radio can start (as the collapsed playbar's).
            skipTrack.isVisible = state.controls.canSkipTrack || state.controls.hasLiveLabel && metadata.nowPlayingData.skipVisibility
            playbarActionButton.isVisible = state.controls.actionType != PlaybarActionType.NONE
            // Any type other than BACK_TO_LIVE, SKIP included, gets the skip-song label.
            playbarActionButton.setText(
                if (state.controls.actionType == PlaybarActionType.BACK_TO_LIVE) R.string.expanded_playbar_returned_to_live_title
                else R.string.skip_song,
            )
            hdAudio.isVisible = state.hdButtonState != HDButtonState.GONE
            // GONE hides the button; otherwise it is activated only for ACTIVE.
            hdAudio.isActivated = state.hdButtonState == HDButtonState.ACTIVE
            castButton.isVisible = state.controls.canCast
            // A null cast state leaves the button's previous cast state in place.
            state.castState?.let { castButton.castState = it }
            sleepTimerImage.isActivated = state.sleepTimerIsActive
            playbackSpeedButton.isVisible = state.playbackSpeedEnabled
            playbackSpeedButton.text = speedLabel(state.playbackSpeed)
            // loginToEnableVisualizer shows next-live and hides restart, even when restart is
            // available, so at most one of the two shows.
            previousStart.isVisible = state.liveRestartIsAvailable && !state.loginToEnableVisualizer
            nextLive.isVisible = state.loginToEnableVisualizer
            renderSeekInfo(state.seekInfo, state.controls.canSeek)
        }
    }

    private fun renderSeekInfo(seekInfo: SeekInfo, canSeek: Boolean) = with(binding) {
        // Shown only if seeking is allowed and the info is not Hidden; a visible bar that is not
        // Enabled is drawn but takes no input.
        val visible = canSeek && seekInfo.visibility != SeekInfo.VisibilityState.Hidden
        seekControls.visibility = if (visible) View.VISIBLE else View.GONE
        seekBar.isVisible = visible
        seekBar.isEnabled = seekInfo.visibility == SeekInfo.VisibilityState.Enabled
        // Progress values are milliseconds against this max: duration 60000 with user progress
        // 30000 puts the thumb halfway, and live progress fills the secondary track.
        seekBar.max = seekInfo.durationMillis
        if (!userIsSeeking) {
            seekBar.progress = seekInfo.userProgressMillis
            seekBar.secondaryProgress = seekInfo.liveProgressMillis
        }
        // Time labels update even during a drag.
        sliderCurrentTime.text = seekInfo.userProgress
        sliderEndTime.text = seekInfo.duration
        sliderLiveProgressTime.text = seekInfo.liveProgress
    }

    private fun share() {
        val seekInfo = lastState.seekInfo
        // Uses the last rendered share data and position, both as text and as milliseconds widened
        // to Long.
        shareContent.shareContent(lastState.metadata.shareData, seekInfo.userProgress, seekInfo.userProgressMillis.toLong())
    }

    /** A speed as the dialog and the speed button show it: "1.5x". */
    private fun speedLabel(speed: Float) = "${speed}x"

    companion object {
        @JvmField
        val logger: Logger = Logger.create(ExpandedPlaybarActivity::class.java)

        /** The result extra of a close that asks for My Radio's consent: the brand whose welcome to show. */
        const val SHOW_CONSENT = "showConsent"

        /** The speeds the playback speed dialog offers. */
        val PLAYBACK_SPEEDS = listOf(0.5f, 0.8f, 1.0f, 1.2f, 1.5f, 1.8f, 2.0f, 2.5f)
    }
}
