/*
 * Runs the media library session that outside controllers connect to, such as car head units,
 * notifications and other apps, and builds that session in onCreate around the injected
 * SessionPlayer. Rx pipelines started in onCreate pause or stop playback when headphones are
 * unplugged, push fresh metadata into the current item, and track sign-in changes. For each
 * controller, a pipeline republishes its custom command buttons. The inner callback decides which
 * callers are accepted and which commands they get, and turns added items, custom commands and
 * resumption requests into playback through ExoPlaybackPreparer and SessionPlayer. It serves the
 * browse tree through RequestChildrenUseCase. The last requested item is stored in DataStore under
 * CURRENT_MEDIA_ITEM_KEY and read back on resumption, and onCreate must run before any controller
 * connects because packageValidator is lateinit.
 */
package com.global.media_service.impl

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSession.ControllerInfo
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import com.global.analytics.api.AnalyticsLogger
import com.global.car.api.common.CarConnectionState
import com.global.car.api.common.UpdateContentWithSignInStateUseCase
import com.global.car.api.util.MediaBrowserChildUpdates
import com.global.core.ConnectivityFlow
import com.global.core.ConnectivityState
import com.global.core.analytics.data.Subplatform
import com.global.core.player.AudioPlayerData
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.AppInitialiser
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.guacamole.auto.ChildRequestInfo
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.storage.DataStore
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.RequestChildrenUseCase
import com.global.media_service.api.media_builder.GetMediaItemWithUriUseCase
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.global.media_service.api.notification.SleepNotificationBuilder
import com.global.media_service.api.notification.StreamMetadataUtils
import com.global.media_service.api.playback.PlayBundle
import com.global.media_service.api.playback.PlaybackState
import com.global.media_service.api.player.SessionPlayer
import com.global.media_service.impl.actions.CustomActionButton
import com.global.media_service.impl.actions.CustomActionsManager
import com.global.media_service.impl.player.ExoPlaybackPreparer
import com.global.media_service.impl.utils.PackageNameRepo
import com.global.media_service.impl.utils.headphoneUnplugged
import com.global.monetization.domain.use_case.RefreshEntitlementsUseCase
import com.global.play_data.domain.PlayMediaIdUseCase
import com.global.player.R
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.PlaybackActionsHandler
import com.global.user.models.SignInState
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.JdkFutureAdapters
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import kotlinx.serialization.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.serialization.json.Json

/**
 * Provides the media library session that external clients connect to, together with media browsing.
 */

open class MediaService : MediaLibraryService(), KoinComponent {
    /**
     * Each injected field is resolved lazily from the Koin instance returned by getKoin, on first
     * access.
     */
    internal val appInitialiser: AppInitialiser by inject()
    internal val analyticsLogger: AnalyticsLogger by inject()
    private val playMediaIdUseCase: PlayMediaIdUseCase by inject()
    private val getMediaItemWithUriUseCase: GetMediaItemWithUriUseCase by inject()
    private val updateContentWithSignInStateUseCase: UpdateContentWithSignInStateUseCase by inject()
    private val schedulers: SchedulerProvider by inject()
    private val retryHandler: IRetryHandler by inject()
    private val carConnectionState: CarConnectionState by inject()
    private val strategyFactory: NotificationStrategyFactory by inject()
    private val streamMetadataUtils: StreamMetadataUtils by inject()
    private val mediaSessionConnectionMedia3: MediaSessionConnectionMedia3 by inject()
    private val sleepNotificationBuilder: SleepNotificationBuilder by inject()
    internal val connectivityManagerWrapper: ConnectivityFlow by inject()
    internal val refreshEntitlementsUseCase: RefreshEntitlementsUseCase by inject()
    internal val requestChildrenUseCase: RequestChildrenUseCase by inject()
    private val dataStore: DataStore by inject()
    private val buildConfiguration: BuildConfiguration by inject()
    private val packageNameRepo: PackageNameRepo by inject()
    internal val childUpdates: MediaBrowserChildUpdates by inject()

    /**
     * Set in onCreate and set back to null by releaseMediaSession, and every use goes through a
     * null check, so calls made after release do nothing.
     */
    var mediaSession: MediaLibrarySession? = null
    /**
     * Assigned only in onCreate, so onGetSession or onGetLibraryRoot running earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var packageValidator: PackageValidator
    /**
     * Read at construction, which forces connectivityManagerWrapper to resolve then. After that
     * only handleConnectivityChange updates it, and only when the connected state flips.
     */
    internal var isInternetAvailable: Boolean = connectivityManagerWrapper.isConnected()
    /**
     * Holds the service-wide subscriptions and also each controller's own CompositeDisposable, so
     * clearing it in releaseMediaSession ends all of them at once.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * One subscription group per connected controller, so a reconnect or disconnect can dispose
     * just that controller's button pipeline.
     */
    private val controllerDisposables = mutableMapOf<ControllerInfo, CompositeDisposable>()
    /**
     * Main-thread scope that owns browse requests, connectivity collection and entitlement
     * refreshes. It is cancelled in onDestroy, and coroutines launched into it after that do not
     * run their bodies.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main)

    private val exoPlaybackPreparer by inject<ExoPlaybackPreparer>()

    private val sessionPlayer by inject<SessionPlayer>()
    /**
     * Goes through the session, so it is null once the session is released even though
     * sessionPlayer is still injected.
     */
    private val player: Player?
        get() = mediaSession?.player

    private val playbackActionsHandler by inject<PlaybackActionsHandler>()
    private val customActionsManager by inject<CustomActionsManager>()

    /**
     * The shared stream feeds the metadata pipeline and every controller's action pipeline from a
     * single collection of itemPrepared. Collection starts with the first subscriber and stops
     * after the last one leaves.
     */
    private val onItemPrepared: Observable<AudioPlayerData> = sessionPlayer.itemPrepared.asObservable()
        .share()

    /**
     * Last parent id requested by a browser. Sign-in changes on mobile refresh it, and so does a
     * reconnect in the car.
     */
    private var currentParentMediaId: String = "THE_ROOT_ID"
    private var currentControllerInfo: ControllerInfo? = null
    private val childRequestInfoMap = mutableMapOf<String, ChildRequestInfo>()

    /**
     * Parent ids already refreshed after the internet came back, so a parent is refreshed once per
     * reconnect cycle and not on every flap; cleared on automotive sign-in changes.
     */
    val childrenRefreshedByConnectivityChange = mutableListOf<String>()
    /**
     * The root is browsable but not playable, and its id matches the default of
     * currentParentMediaId and the id refreshed in handleAutomotiveSignInState.
     */
    private val rootMediaItem: MediaItem by lazy {
        val metadataBuilder = MediaMetadata.Builder()
            .setIsPlayable(false)
            .setIsBrowsable(true)
        MediaItem.Builder()
            .setMediaId("THE_ROOT_ID")
            .setMediaMetadata(metadataBuilder.build())
            .build()
    }

    /**
     * Uses the global Koin context, so Koin must be started before the service is constructed,
     * because the initialisers of isInternetAvailable and onItemPrepared already resolve injected
     * values.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Open so a subclass can supply a different callback; onCreate calls it once when building the
     * session.
     */
    open fun getCallback(): MediaLibraryService.MediaLibrarySession.Callback {
        return MediaLibrarySessionCallback()
    }


    override fun onCreate() {
        super.onCreate()
        // The session wraps the injected SessionPlayer, so commands from controllers reach that
        // player.
        val sessionBuilder = MediaLibrarySession.Builder(this, sessionPlayer, getCallback())
        // Using the package name as the session id gives one well-defined id per app install.
        sessionBuilder.setId(packageName)
        // When the package has a launch intent, tapping the session UI opens that activity through
        // an immutable PendingIntent with request code 0. Without a launch intent no session
        // activity is set.
        packageManager?.getLaunchIntentForPackage(packageName)
            ?.let { sessionIntent ->
                val sessionActivity = PendingIntent.getActivity(
                    this,
                    0,
                    sessionIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                sessionBuilder.setSessionActivity(sessionActivity)
            }

        mediaSession = sessionBuilder.build()

        // Allowed callers come from the allowed_media_browser_callers XML, and onGetSession and
        // onGetLibraryRoot both consult this validator.
        packageValidator = PackageValidator(this, R.xml.allowed_media_browser_callers)
        // Shared so that the mapping below subscribes to the playback state stream only once.
        val playbackStates = mediaSessionConnectionMedia3.playbackState.share()
        // distinctUntilChanged stops repeated identical states from re-triggering the play and
        // stop branches, and share lets onPlay and onStop read one upstream.
        val isPlayingObservable: Observable<Pair<Boolean, PlaybackState>> =
            playbackStates
                .map(IsPlayingMapper)
                .distinctUntilChanged()
                .share()

        val onPlay = isPlayingObservable
            .filter { (isPlaying, _) -> isPlaying }

        val onStop = isPlayingObservable
            .filter { (isPlaying, _) -> !isPlaying }

        // Each time playback starts, unplug events are listened to until playback stops. switchMap
        // drops any earlier listener, so only one is active.
        onPlay.switchMap {
            applicationContext.headphoneUnplugged()
                .takeUntil(onStop)
        }.subscribe {
            // The preparer's last item decides the reaction, because the session item itself does
            // not carry a stream identifier.
            val streamIdentifier =
                exoPlaybackPreparer.lastPreparedItem()?.streamIdentifier

            // Live, live video and playlist streams are stopped, and everything else, such as an
            // on-demand episode, is only paused so it can continue from the same position.
            if (streamIdentifier is LiveStreamIdentifier
                || streamIdentifier is LiveVideoStreamIdentifier
                || streamIdentifier is PlaylistStreamIdentifier
            ) {
                player?.stop()
            } else {
                player?.pause()
            }
        }.addTo(compositeDisposable)

        // Starts the metadata pipeline once for this session; releaseMediaSession ends it through
        // compositeDisposable.
        updateMetadata(onItemPrepared)

        handleSignInState()
    }

    private fun handleSignInState() {
        // Every sign-in emission is routed by build variant: mobile builds react per state, and
        // automotive builds always rebuild the browse tree.
        updateContentWithSignInStateUseCase()
            .subscribe { signInState ->
                when (buildConfiguration.platformVariant) {
                    PlatformVariant.MOBILE -> handleMobileAutoSignInState(signInState)
                    PlatformVariant.AUTOMOTIVE -> handleAutomotiveSignInState()
                }
            }.addTo(compositeDisposable)
    }

    /**
     * Coroutines and child updates are stopped before the preparer and sleep notification are
     * released. The session is released last, which also clears compositeDisposable.
     */
    override fun onDestroy() {
        super.onDestroy()

        serviceScope.cancel()
        childUpdates.clear()

        exoPlaybackPreparer.releaseDisposables()
        sleepNotificationBuilder.onDestroy()

        releaseMediaSession()
    }

    /**
     * Returning null rejects the controller, so only callers accepted by the validator can bind to
     * the session.
     */
    override fun onGetSession(controllerInfo: ControllerInfo): MediaLibrarySession? {
        val pkg = controllerInfo.packageName
        val uid = controllerInfo.uid
        return if (packageValidator.isKnownCaller(pkg, uid)) mediaSession else null
    }

    /**
     * Only SLEEP_COUNTDOWN_ACTION is acted on, and a missing extra reaches the sleep builder as 0.
     * Every intent is still passed to super so the library's own intent handling runs.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                SLEEP_COUNTDOWN_ACTION -> {
                    sleepNotificationBuilder.handleAction(it.extras?.getInt(EXTRA_ACTION) ?: 0)
                }
            }
            LOG.d("intent arrived ${intent.action} $intent")
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Removing the app task releases the session and stops the service whatever the playback
     * state.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        releaseMediaSession()
        stopSelf()
    }

    private fun isInCar(): Boolean {
        // Car means the CAR subplatform reported by carConnectionState; other subplatforms count
        // as not in a car.
        return carConnectionState.state == Subplatform.CAR
    }

    /**
     * Reports the offline state through the session using custom code -100 and a localised
     * message.
     */
    internal fun sendOfflineErrorMessage() {
        val error = SessionError(
            -100,
            getString(R.string.android_auto_offline_playback_error)
        )
        mediaSession?.sendError(error)
    }

    /**
     * Same mechanism as sendOfflineErrorMessage, with custom code -102 and the signed-out message.
     */
    private fun showSignInGateError() {
        val error = SessionError(
            -102,
            getString(R.string.android_auto_signed_out_error)
        )
        mediaSession?.sendError(error)
    }

    /**
     * The current parent is refreshed on every sign-in change. Only in a car does signing in reset
     * the preparer and signing out show the sign-in gate error.
     */
    private fun handleMobileAutoSignInState(signInState: SignInState) {
        notifyChildrenChanged(currentParentMediaId)
        if (isInCar()) {
            when (signInState) {
                SignInState.SIGNED_IN -> {
                    exoPlaybackPreparer.reset()
                }

                SignInState.SIGNED_OUT -> {
                    showSignInGateError()
                }
            }
        }
    }

    private fun handleAutomotiveSignInState() {
        // Cancelling the scope's children also cancels pending onGetChildren futures and the
        // connectivity collector; the collector returns on the next onGetChildren call.
        serviceScope.coroutineContext.cancelChildren()
        exoPlaybackPreparer.reset()
        // Clearing the list lets each parent be refreshed again after the next reconnect, and the
        // root refresh makes browsers reload from the top.
        childrenRefreshedByConnectivityChange.clear()
        notifyChildrenChanged("THE_ROOT_ID")
    }

    /**
     * Notifies every browser subscribed to [parentId] that its children changed.
     */
    fun notifyChildrenChanged(parentId: String) {
        mediaSession?.let { session ->
            // The subscriber list is a copy, so later subscription changes do not affect this loop.
            val subscribedBrowsers = session.getSubscribedControllers(parentId)
            for (browser in subscribedBrowsers) {
                // Int.MAX_VALUE is passed as the child count, and null params means no library
                // params are sent.
                session.notifyChildrenChanged(browser, parentId, Int.MAX_VALUE, null)
            }
        }
    }

    /**
     * Both onTaskRemoved and onDestroy call this, so the second call finds a null session and only
     * clears compositeDisposable again.
     */
    private fun releaseMediaSession() {
        mediaSession?.run {
            try {
                // unregister the session and release it
                // Exceptions are swallowed so the player below is still stopped and cleared and
                // mediaSession is still nulled.
                release()
            } catch (e: Exception) {
                //ignore
            }
            // Inside run, player refers to the session's own player and not the service property,
            // which still resolves here because mediaSession is not yet null.
            player.stop()
            player.clearMediaItems()
            mediaSession = null
        }

        // Clearing also disposes every controller group added to it, while controllerDisposables
        // keeps its map entries until those controllers disconnect.
        compositeDisposable.clear()
    }

    /**
     * The strategy emits metadata for the stream identifier, and switchMap drops an artwork lookup
     * still pending when newer metadata arrives.
     */
    private fun getMetadataFor(playerData: AudioPlayerData): Observable<MediaMetadata> =
        strategyFactory.onMetaDataChanged(playerData.streamIdentifier)
            .switchMap { metadata ->
                streamMetadataUtils.toMetaDataWithArtwork(metadata)
            }

    /**
     * A newly prepared item replaces the metadata stream of the previous one. retryWhen
     * resubscribes the whole chain on error, so doOnError only sees errors the retry handler
     * passes on.
     */
    private fun updateMetadata(onItemPrepared: Observable<AudioPlayerData>) {
        onItemPrepared
            .switchMap { playerData ->
                getMetadataFor(playerData)
            }
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .doOnError { Timber.e(it) }
            .subscribe { metas ->
                mediaSession?.player?.run {

                    val currentMediaItem = currentMediaItem
                    val currentItem = exoPlaybackPreparer.lastPreparedItem()
                    // Live video gets no duration, and negative durations are dropped; for example
                    // -1 becomes null while 180000 is kept.
                    val duration =
                        if (currentItem?.streamIdentifier is LiveVideoStreamIdentifier) null
                        else metas.durationMs
                            ?.takeIf { it >= 0 }

                    // Metadata is only replaced when the current item carries request extras.
                    if (currentMediaItem?.requestMetadata?.extras != null) {
                        val metadataBuilder = metas.buildUpon()
                        metadataBuilder.setDurationMs(duration)
                        val newMetadata = currentMediaItem.buildUpon()
                            .setMediaMetadata(metadataBuilder.build())
                            .build()

                        // Index 0 is replaced whatever the current index is, which matches the
                        // single-item lists that preparePlayback and onPlaybackResumption set.
                        replaceMediaItem(0, newMetadata)
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Each call adds two subscriptions for the controller, held inside compositeDisposable.
     * onPostConnect calls it once per controller, and these subscriptions last until the
     * controller disconnects or the session is released.
     */
    private fun updatePlaybackActions(b: ControllerInfo, onItemPrepared: Observable<AudioPlayerData>) {
        // The controller group is added to compositeDisposable so session release also ends it.
        // put returns any earlier group for the same controller, which is removed and disposed so
        // a reconnect does not double the subscriptions.
        val controllerDisposable = CompositeDisposable().also { it.addTo(compositeDisposable) }
        controllerDisposables.put(b, controllerDisposable)?.let { previous ->
            compositeDisposable.remove(previous)
            previous.dispose()
        }
        // Every prepared item resets the custom actions, once per connected controller, because
        // each controller has its own subscription.
        onItemPrepared.subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe {
                customActionsManager.reset()
            }
            .addTo(controllerDisposable)

        // combineLatest emits only after both sources have emitted once, then again when either
        // changes. The notifier's value is ignored and serves only as a trigger to rebuild the
        // buttons from the latest stream actions.
        Observable.combineLatest(
            customActionsManager.actionsUpdateNotifier,
            onItemPrepared.switchMap { playerData ->
                strategyFactory.onActionChanged(playerData.streamIdentifier)
            }
        ) { _, streamActions ->
            streamActions
        }.subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe(
                { streamActions ->
                    mediaSession
                        ?.let {
                            // The strategy's stream actions become the command buttons offered to
                            // this one controller.
                            val actions = customActionsManager.getCommandButtonsFromStrategy(
                                streamActions
                            )
                            // publish the buttons to the controller on the session's thread
                            val buttons = ImmutableList.copyOf(actions)
                            it.setMediaButtonPreferences(b, buttons)
                        }
                }, {
                    // After an error the Rx subscription ends, so this controller's buttons stop
                    // updating until it reconnects.
                    analyticsLogger.logException(it)
                }
            ).addTo(controllerDisposable)
    }

    /**
     * A request counts as a voice command only when the request extras contain a "query" key.
     */
    private fun isVoiceCommand(mediaItem: MediaItem) = mediaItem.requestMetadata.extras?.containsKey("query") == true

    /**
     * Inner so the callback can read and change the service's session, scope and browse state.
     */
    open inner class MediaLibrarySessionCallback : MediaLibraryService.MediaLibrarySession.Callback {

        /**
         * Refreshes the entitlements on automotive builds.
         */
        internal fun checkEntitlements() {
            // Runs on serviceScope, so the refresh is cancelled along with the other work when the
            // scope is cancelled.
            if (buildConfiguration.platformVariant == PlatformVariant.AUTOMOTIVE) {
                serviceScope.launch {
                    refreshEntitlementsUseCase()
                }
            }
        }

        /**
         * Null data encodes to the literal "null" and is stored as that text. A serialization
         * failure is swallowed and leaves the previously stored item in place.
         */
        private fun saveCurrentMediaItem(data: AudioPlayerData?) {
            val currentMediaItem = try {
                Json.encodeToString(serializer<AudioPlayerData?>(), data)
            } catch (e: Exception) {
                null
            }

            currentMediaItem?.let { currentMediaItemJson ->
                dataStore.put(
                    CURRENT_MEDIA_ITEM_KEY,
                    currentMediaItemJson
                )
            }
        }

        /**
         * prepare playback details internally and play the media with the AudioPlayerData data
         *
         * @param args Bundle
         * @param isPlay Boolean
         */
        private fun preparePlayback(args: Bundle, isPlay: Boolean) {
            // Bundles that do not unpack are ignored, and onCustomCommand still reports success.
            val data = PlayBundle.unpack(args)
            if (data != null) {
                saveCurrentMediaItem(data)
                // The preparer is told about the item before the player receives it.
                val mediaItemWithUrl = getMediaItemWithUriUseCase(data)
                exoPlaybackPreparer.onPrepareFromUri(data)
                sessionPlayer.run {
                    // When only preparing, pausing first clears play-when-ready so that prepare
                    // loads the item without starting it.
                    if (!isPlay) pause()

                    // A one-item list starting at the saved position replaces whatever was queued.
                    setMediaItems(listOf(mediaItemWithUrl), 0, data.position)
                    prepare()

                    if (isPlay) {
                        play()
                    }
                }

            }
        }

        /**
         * from the controller this call back provide a mediaItem to add to the mediaItem list in mediaSession
         *
         * @param mediaSession MediaSession
         * @param controller ControllerInfo
         * @param mediaItems MutableList<MediaItem>
         * @return ListenableFuture<List<MediaItem>>
         */
        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: ControllerInfo,
            mediaItems: MutableList<MediaItem>
        ): ListenableFuture<List<MediaItem>> {
            // Only the first item is used and any others are ignored; an empty list makes first()
            // throw NoSuchElementException.
            val mediaItem = mediaItems.first()
            val data = PlayBundle.unpack(mediaItem.mediaMetadata.extras)

            // The item is saved before branching, so even a voice request or an undecodable item
            // overwrites the stored resume item.
            saveCurrentMediaItem(data)
            checkEntitlements()

            // A voice request returns an empty list, so the session adds nothing and the preparer
            // handles the request from its URI. With no URI nothing happens.
            return if (isVoiceCommand(mediaItem)) {
                /*
                Handles a voice request whose query is carried in the request metadata
                */
                mediaItem.requestMetadata.mediaUri?.run {
                    exoPlaybackPreparer.onVoiceCommand(this)
                }

                Futures.immediateFuture<List<MediaItem>>(arrayListOf())
            } else {
                /*
                This will play a simple stream
                */
                data?.let { audioPlayerData ->
                    val playMediaItem = getMediaItemWithUriUseCase(audioPlayerData)
                        .let {
                            Futures.immediateFuture<List<MediaItem>>(listOf(it))
                        }
                    exoPlaybackPreparer.onPrepareFromUri(audioPlayerData)
                    playMediaItem
                } ?: let {
                    // Otherwise the media id is decoded into content id and type and played
                    // through PlayMediaIdUseCase, and a failure sends the offline error message.
                    val (contentId, contentType) = MediaIdContentType.decode(mediaItem.mediaId)
                    val completable: Completable =
                        playMediaIdUseCase(
                            contentId,
                            carConnectionState.state,
                            contentType
                        )
                            .doOnError { sendOfflineErrorMessage() }
                    // listenInPoolThread adapts the plain Future into a ListenableFuture by
                    // waiting for it on a pool thread.
                    JdkFutureAdapters.listenInPoolThread(
                        completable.toMaybe<List<MediaItem>>().toFuture()
                    )
                }
            }
        }

        override fun onConnect(session: MediaSession, controller: ControllerInfo): MediaSession.ConnectionResult {
            // Records the package of every controller that reaches onConnect, which happens only
            // after onGetSession accepted it.
            packageNameRepo.addPackageName(controller.packageName)
            // The result is built from the default commands so that they are all kept except the
            // one removed below. (Media3 1.11's super.onConnect answers a marker with no commands;
            // the builder gives the session's default commands.)
            val injectedResult = MediaSession.ConnectionResult.AcceptedResultBuilder(session).build()

            // drop the search command and add the app's own commands
            val availableSessionCommands =
                injectedResult.availableSessionCommands.buildUpon()
                    .apply {
                        remove(SessionCommand.COMMAND_CODE_LIBRARY_SEARCH)
                        add(SessionCommand("CUSTOM_COMMAND_SEND_FOR_PLAYBACK", Bundle.EMPTY))
                        add(SessionCommand("CUSTOM_COMMAND_PREPARE_FOR_PLAYBACK", Bundle.EMPTY))
                        // Only actions present in the manager at connect time, and only those with
                        // a session command, are granted; actions added later are not.
                        customActionsManager.actions.forEach {
                            it.value.commandButton.sessionCommand?.let { command -> add(command) }
                        }
                    }
                    .build()

            val availablePlayerCommands =
                injectedResult.availablePlayerCommands.buildUpon()
                    .apply {
                        // Next and previous are removed so controllers hide those buttons, and
                        // skipping goes through the SkipToNext custom command. Changing items and
                        // seeking within the current item are granted.
                        remove(Player.COMMAND_SEEK_TO_NEXT)
                        remove(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)
                        remove(Player.COMMAND_SEEK_TO_PREVIOUS)
                        remove(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM)
                        add(Player.COMMAND_CHANGE_MEDIA_ITEMS)
                        add(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
                    }
                    .build()

            return MediaSession.ConnectionResult.accept(availableSessionCommands, availablePlayerCommands)
        }

        /**
         * this method is called when a connection is being terminated by the system.
         *
         * @param session MediaSession
         * @param controller ControllerInfo
         */
        override fun onDisconnected(session: MediaSession, controller: ControllerInfo) {
            // Mirrors the replacement in updatePlaybackActions: the controller's group leaves
            // compositeDisposable and is disposed.
            controllerDisposables.remove(controller)?.let { disposable ->
                compositeDisposable.remove(disposable)
                disposable.dispose()
            }
        }

        override fun onMediaButtonEvent(session: MediaSession, controllerInfo: ControllerInfo, intent: Intent): Boolean {
            // Returning false leaves media button intents to the library's default handling.
            return false
        }

        override fun onPostConnect(session: MediaSession, controller: ControllerInfo) {
            // Starts the button pipeline only once the connection is accepted, so rejected callers
            // never get one.
            updatePlaybackActions(
                b = controller,
                onItemPrepared = onItemPrepared
            )
        }

        override fun onPlayerCommandRequest(
            session: MediaSession,
            controller: ControllerInfo,
            playerCommand: Int
        ): Int {
            // Passes through, so the library's default permission result applies.
            return super.onPlayerCommandRequest(session, controller, playerCommand)
        }

        override fun onPlayerInteractionFinished(
            session: MediaSession,
            controller: ControllerInfo,
            playerCommands: Player.Commands
        ) {
        }

        override fun onPlaybackResumption(
            mediaSession: MediaSession,
            controller: ControllerInfo
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
            // An empty default means a missing entry fails to decode and ends up as null. The
            // stored literal "null" also fails against the non-null serializer.
            val data = dataStore.get(CURRENT_MEDIA_ITEM_KEY, "")
            val currentItem: AudioPlayerData? = try {
                Json.decodeFromString(serializer<AudioPlayerData>(), data)
            } catch (e: Exception) {
                null
            }

            return if (currentItem != null) {
                val mediaItem = getMediaItemWithUriUseCase(currentItem)
                exoPlaybackPreparer.onPrepareFromUri(currentItem)
                // The resumed list is the single stored item at index 0, starting from its saved
                // position.
                Futures.immediateFuture(MediaSession.MediaItemsWithStartPosition(listOf(mediaItem), 0, currentItem.position))
            } else {
                analyticsLogger.logException(NullPointerException("No audio player data found when onPlaybackResumption"))
                // With nothing to resume, an empty list at position 0 is returned and the missing
                // data is logged as an exception.
                Futures.immediateFuture(MediaSession.MediaItemsWithStartPosition(mutableListOf(), 0, 0L))
            }
        }

        override fun onGetLibraryRoot(
            session: MediaLibrarySession,
            browser: ControllerInfo,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<MediaItem>> {
            // Both content style hints are sent as 1 in the root's extras; the browser's own
            // params are not used.
            val rootExtras = Bundle().apply {
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
            }

            val rootParams = LibraryParams.Builder()
                .setExtras(rootExtras)
                .build()

            // Callers outside the validator's list get ERROR_NOT_SUPPORTED, so they cannot browse
            // even though they may hold a session.
            val isKnownCaller = packageValidator.isKnownCaller(
                browser.packageName,
                browser.uid
            )
            return Futures.immediateFuture(
                libraryRootResult(
                    isKnownCaller = isKnownCaller,
                    rootMediaItem = rootMediaItem,
                    libraryParams = rootParams,
                )
            )
        }


        override fun onSubscribe(
            session: MediaLibrarySession,
            browser: ControllerInfo,
            parentId: String,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<Void>> {
            // Subscribing always succeeds without loading anything, because content is fetched in
            // onGetChildren.
            return Futures.immediateFuture(
                LibraryResult.ofVoid()
            )
        }

        /**
         * This call back is triggered when the Media Browser wants to fetch the display list.
         *
         * @param session MediaLibrarySession
         * @param browser ControllerInfo
         * @param parentId String
         * @param page Int
         * @param pageSize Int
         * @param params LibraryParams?
         * @return ListenableFuture<LibraryResult>
         */
        override fun onGetChildren(
            session: MediaLibrarySession,
            browser: ControllerInfo,
            parentId: String,
            page: Int,
            pageSize: Int,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
            // The default Main dispatch runs this callback later, so when called on the main
            // thread the future below starts first, because it uses Main.immediate.
            serviceScope.launch {
                requestChildrenUseCase.onGetChildrenCallback(parentId)
            }

            // Both values are recorded before the connectivity collector is rebuilt, so the
            // collector's parentId always equals currentParentMediaId.
            currentParentMediaId = parentId
            currentControllerInfo = browser

            // Each call replaces the previous connectivity collector with a new one that lives
            // until the next call or until serviceScope is cancelled.
            handleConnectivityChange(parentId)
            // Every browse request marks the car state as CAR, which isInCar then reports.
            carConnectionState.onCarConnectionStateChanged(Subplatform.CAR)

            // The page argument is ignored and only pageSize is passed. A null result becomes
            // ERROR_UNKNOWN, and cancelling serviceScope cancels this future.
            return serviceScope.future(Dispatchers.Main.immediate) {
                requestChildrenUseCase(parentId, pageSize)
                    ?: LibraryResult.ofError(SessionError.ERROR_UNKNOWN)
            }
        }

        /**
         * One collector per callback instance, replaced on each onGetChildren call.
         */
        private var connectivityJob: Job? = null

        private fun handleConnectivityChange(parentId: String) {
            connectivityJob?.cancel()
            // The flow's first emission is compared with isInternetAvailable as set at
            // construction, so an unchanged state does nothing.
            connectivityJob = connectivityManagerWrapper()
                .onEach { connectivityState ->
                    val isConnected = connectivityState == ConnectivityState.CONNECTED

                    // Only a change of isInternetAvailable is acted on.
                    if (isConnected != isInternetAvailable) {
                        isInternetAvailable = isConnected

                        // For example, going from offline to online in a car while browsing parent
                        // A refreshes A once and records it; a later reconnect on A does not
                        // refresh it again.
                        if (isInCar() && isInternetAvailable && !childrenRefreshedByConnectivityChange.contains(parentId)) {
                            notifyChildrenChanged(currentParentMediaId)
                            childrenRefreshedByConnectivityChange.add(parentId)
                        } else if (isInCar() && !isInternetAvailable) {
                            // Going offline in a car sends the offline error on every such
                            // transition.
                            sendOfflineErrorMessage()
                        }
                    }
                }
                .launchIn(serviceScope)
        }

        /**
         * Every command, including unknown ones and bundles that fail to unpack, is answered with
         * RESULT_SUCCESS.
         */
        override fun onCustomCommand(session: MediaSession, controller: ControllerInfo, customCommand: SessionCommand, args: Bundle): ListenableFuture<SessionResult> {
            when (customCommand.customAction) {
                "CUSTOM_COMMAND_SEND_FOR_PLAYBACK" -> {
                    preparePlayback(args, true)
                }
                "CUSTOM_COMMAND_PREPARE_FOR_PLAYBACK" -> {
                    preparePlayback(args, false)
                }
                CustomActionButton.FastForward.customAction -> {
                    playbackActionsHandler.fastForward()
                }
                CustomActionButton.Rewind.customAction -> {
                    playbackActionsHandler.rewind()
                }
                CustomActionButton.ForwardToLive.customAction -> {
                    playbackActionsHandler.playLiveStream()
                }
                // Forward-to-live and back-to-live both go to the live stream.
                CustomActionButton.BackToLive.customAction -> {
                    playbackActionsHandler.playLiveStream()
                }
                CustomActionButton.Restart.customAction -> {
                    playbackActionsHandler.switchToLiveRestartMode(LiveRestartSwitcherAction.Restart)
                }
                CustomActionButton.SkipToNext.customAction -> {
                    playbackActionsHandler.skipFromNotification()
                }
                "CUSTOM_ACTION_CHANGE_PLAYBACK_SPEED" -> {
                    // The next speed is applied to playback and then stored in the manager, so the
                    // speed button rebuilt later shows the new value.
                    val newSpeed = customActionsManager.getNextPlaybackSpeed()

                    playbackActionsHandler.setPlaybackSpeed(newSpeed)

                    customActionsManager.updateSpeed(newSpeed)
                }
                else -> {
                    //ignored
                }
            }
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }

    companion object {
        /**
         * DataStore key shared by saveCurrentMediaItem and onPlaybackResumption.
         */
        const val CURRENT_MEDIA_ITEM_KEY = "com.global.media_service.CURRENT_MEDIA_ITEM_KEY"
        const val SLEEP_COUNTDOWN_ACTION = "com.global.player.sleep.action"
        internal val LOG = Logger.create(MediaService::class.java)

        /**
         * Intent extra name read in onStartCommand for the sleep countdown action, built from this
         * class's name.
         */
        val EXTRA_ACTION = MediaService::class.java.name + ".EXTRA_ACTION"

        /**
         * Library root result: the root item for known callers, an error for anyone else.
         *
         * @param isKnownCaller Boolean
         * @param rootMediaItem MediaItem
         * @param libraryParams LibraryParams
         * @return LibraryResult
         */
        internal fun libraryRootResult(
            isKnownCaller: Boolean,
            rootMediaItem: MediaItem,
            libraryParams: LibraryParams,
        ): LibraryResult<MediaItem> {
            // Pure function of its arguments, so the decision does not touch service state.
            return if (isKnownCaller) {
                // Known callers get a success result with the root params and the root item.
                LibraryResult.ofItem(rootMediaItem, libraryParams)
            } else {
                LibraryResult.ofError(SessionError.ERROR_NOT_SUPPORTED)
            }
        }
    }
}
