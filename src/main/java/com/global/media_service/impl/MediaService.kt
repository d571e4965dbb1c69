package com.global.media_service.impl

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.WindowManager
import androidx.media3.common.Player
import androidx.media3.common.util.BitmapLoader
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSessionImpl
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import androidx.media3.session.i0
import androidx.media3.session.w0
import androidx.media3.session.x0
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
import com.google.common.primitives.ImmutableIntArray
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.JdkFutureAdapters
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Dispatchers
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
import unnamed.ao4
import unnamed.bk5
import unnamed.ca9
import unnamed.dw0
import unnamed.e56
import unnamed.fv4
import unnamed.g56
import unnamed.go7
import unnamed.h19
import unnamed.h56
import unnamed.ho7
import unnamed.i56
import unnamed.i66
import unnamed.j56
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import unnamed.px1
import unnamed.r46
import unnamed.rg8
import unnamed.t86
import unnamed.ta0
import unnamed.v99
import unnamed.w86
import unnamed.x56
import unnamed.x86
import unnamed.y86
import kotlin.math.max

/**
 * Provides the media library session that external clients connect to, together with media browsing.
 */

open class MediaService : MediaLibraryService(), KoinComponent {
    /**
     * Property delegates are resolved through the overridden getKoin, so the container it returns
     * must be ready before the service is created.
     */
    private val appInitialiser: AppInitialiser by inject()
    private val analyticsLogger: AnalyticsLogger by inject()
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
    private val connectivityManagerWrapper: ConnectivityFlow by inject()
    private val refreshEntitlementsUseCase: RefreshEntitlementsUseCase by inject()
    private val requestChildrenUseCase: RequestChildrenUseCase by inject()
    private val dataStore: DataStore by inject()
    private val buildConfiguration: BuildConfiguration by inject()
    private val packageNameRepo: PackageNameRepo by inject()
    private val childUpdates: MediaBrowserChildUpdates by inject()

    var mediaSession: j56? = null
    private lateinit var packageValidator: PackageValidator
    /**
     * Reading connectivityManagerWrapper here resolves it during construction rather than on first
     * use. The value is the baseline that handleConnectivityChange compares against, so only real
     * changes trigger a refresh or an error.
     */
    private var isInternetAvailable: Boolean = connectivityManagerWrapper.isConnected
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val serviceScope = px1.a(ta0.d())

    private val exoPlaybackPreparer by inject<ExoPlaybackPreparer>()

    private val sessionPlayer by inject<SessionPlayer>()
    private val player: Player?
        get() = mediaSession?.a()

    private val playbackActionsHandler by inject<PlaybackActionsHandler>()
    private val customActionsManager by inject<CustomActionsManager>()

    /**
     * share() lets updateMetadata and every updatePlaybackActions call use one upstream
     * subscription to itemPrepared while any of them is subscribed.
     */
    private val onItemPrepared: Observable<AudioPlayerData> = sessionPlayer.itemPrepared.asObservable()
        .share()

    /**
     * Starts at the root id and is overwritten by every onGetChildren call. The literal must match
     * the root item's id and the id used in handleAutomotiveSignInState.
     */
    private var currentParentMediaId: String = "THE_ROOT_ID"
    private var currentControllerInfo: w0? = null
    private val childRequestInfoMap = mutableMapOf<String, ChildRequestInfo>()

    /**
     * Parent ids already refreshed after connectivity came back. Each parent is refreshed at most
     * once until handleAutomotiveSignInState clears the list.
     */
    val childrenRefreshedByConnectivityChange = mutableListOf<String>()
    private val rootMediaItem: e56 by lazy {
        val metadataBuilder = androidx.media3.common.d()
        metadataBuilder.s = false
        metadataBuilder.r = true
        r46().apply {
            a = "THE_ROOT_ID"
            k = x56(metadataBuilder)
        }.a()
    }

    override fun getKoin(): Koin = GlobalContext.get()

    open fun getCallback(): MediaLibraryService.MediaLibrarySession.Callback {
        return MediaLibrarySessionCallback()
    }


    override fun onCreate() {
        super.onCreate()
        val sessionBuilder = i56(this, sessionPlayer, getCallback())
        sessionBuilder.c = packageName
        packageManager?.getLaunchIntentForPackage(packageName)
            ?.let { sessionIntent ->
                val sessionActivity = PendingIntent.getActivity(
                    this,
                    0,
                    sessionIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                // The isActivity check only runs on API 31 and above.
                if (Build.VERSION.SDK_INT >= 31) {
                    ao4.j(sessionActivity.isActivity)
                }
                sessionBuilder.e = sessionActivity
            }

        // Builds the library session, limiting the size of the artwork bitmaps it loads
        ao4.v(!sessionBuilder.p)
        sessionBuilder.p = true
        val context: Context = sessionBuilder.a
        var maxBitmapSize = MediaSessionImpl.H.get() as Int
        // Below API 27 the limit is raised to at least 320dp in pixels. At density 2.0 that is
        // 640px, so the limit becomes max(H, 640).
        if (Build.VERSION.SDK_INT < 27) {
            maxBitmapSize = max(
                maxBitmapSize,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    320f,
                    context.resources.displayMetrics
                ).toInt()
            )
        }
        // Reuses a loader already on the builder. Otherwise it creates one and stores it so h is
        // never null afterwards.
        val baseLoader: BitmapLoader = sessionBuilder.h
            ?: androidx.media3.datasource.a_2(
                androidx.media3.datasource.a_2.a_3(context).apply {
                    // The value is twice the limit minus one. A limit of 1024 gives 2047.
                    b = maxBitmapSize * 2 - 1
                }
            ).also { sessionBuilder.h = it }
        // Each wrapper takes the previous loader, so the order fixes the layering: ca9 first, then
        // v99 on API 29 only, and dw0 outermost.
        var bitmapLoader: BitmapLoader = ca9(baseLoader, maxBitmapSize, true)
        sessionBuilder.h = bitmapLoader
        // On API 29 the display sizes are computed once and cached in t86.n, so later sessions
        // reuse them instead of querying the display again.
        if (Build.VERSION.SDK_INT == 29) {
            val cachedDisplaySizes = t86.n
            var displaySizes = cachedDisplaySizes.get() as ImmutableIntArray?
            if (displaySizes == null) {
                val display = context.getSystemService(WindowManager::class.java).defaultDisplay
                val size = Point()
                display.getSize(size)
                val realSize = Point()
                display.getRealSize(realSize)
                // Swaps the axes of the real size while keeping the same insets. With a real size
                // of 1080x2400 and a usable size of 1080x2280, the rotated size is 2400x960.
                val rotatedSize = Point(
                    realSize.y - (realSize.x - size.x),
                    realSize.x - (realSize.y - size.y)
                )
                // Takes the larger side divided by 6 for each orientation. For the sizes above
                // this gives 380 and 400.
                displaySizes = ImmutableIntArray.of(
                    max(size.x / 6, size.y / 6),
                    max(rotatedSize.x / 6, rotatedSize.y / 6)
                )
                cachedDisplaySizes.set(displaySizes)
            }
            bitmapLoader = v99(bitmapLoader, displaySizes)
            sessionBuilder.h = bitmapLoader
        }
        sessionBuilder.h = dw0(bitmapLoader)
        mediaSession = j56(
            sessionBuilder.a,
            sessionBuilder.c,
            sessionBuilder.b,
            sessionBuilder.e,
            sessionBuilder.j,
            sessionBuilder.k,
            sessionBuilder.l,
            sessionBuilder.d,
            sessionBuilder.f,
            sessionBuilder.g,
            sessionBuilder.h,
            sessionBuilder.i,
            sessionBuilder.m,
            sessionBuilder.o
        )

        // onGetSession and onGetLibraryRoot use this lateinit field. A callback that arrives
        // before this line would throw.
        packageValidator = PackageValidator(this, R.xml.allowed_media_browser_callers)
        val playbackStates = mediaSessionConnectionMedia3.playbackState.share()
        // Pairs compare both fields. A repeated isPlaying value with a different PlaybackState
        // still passes and re-emits on onPlay or onStop.
        val isPlayingObservable: Observable<Pair<Boolean, PlaybackState>> =
            playbackStates
                .map { playbackStatus ->
                    playbackStatus.isPlaying() to playbackStatus
                }
                .distinctUntilChanged()
                .share()

        val onPlay = isPlayingObservable
            .filter { (isPlaying, _) -> isPlaying }

        val onStop = isPlayingObservable
            .filter { (isPlaying, _) -> !isPlaying }

        // Headphone unplug events are only watched between a playing emission and the next stop
        // emission. A new play emission replaces the previous watcher.
        onPlay.switchMap {
            headphoneUnplugged(applicationContext)
                .takeUntil(onStop)
        }.subscribe {
            val streamIdentifier =
                exoPlaybackPreparer.lastPreparedItem()?.streamIdentifier

            // Live, live video and playlist streams are stopped. Other items are paused, which
            // keeps the player position.
            if (streamIdentifier is LiveStreamIdentifier
                || streamIdentifier is LiveVideoStreamIdentifier
                || streamIdentifier is PlaylistStreamIdentifier
            ) {
                player?.stop()
            } else {
                player?.pause()
            }
        }.addTo(compositeDisposable)

        updateMetadata(onItemPrepared)

        // Runs last so the sign-in subscription starts after the session exists.
        handleSignInState()
    }

    private fun handleSignInState() {
        updateContentWithSignInStateUseCase()
            .subscribe { signInState ->
                when (buildConfiguration.platformVariant) {
                    PlatformVariant.MOBILE -> handleMobileAutoSignInState(signInState)
                    PlatformVariant.AUTOMOTIVE -> handleAutomotiveSignInState()
                }
            }.addTo(compositeDisposable)
    }

    /**
     * releaseMediaSession also clears compositeDisposable, which ends the headphone, metadata,
     * action and sign-in subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the scope ends every connectivity collector started by onGetChildren and any
        // pending children futures.
        serviceScope.cancel()
        childUpdates.clear()

        exoPlaybackPreparer.releaseDisposables()
        sleepNotificationBuilder.onDestroy()

        releaseMediaSession()
    }

    override fun onGetSession(controllerInfo: w0): j56? {
        val pkg = controllerInfo.a.a.a
        val uid = controllerInfo.a.a.c
        // Returning null rejects the controller, so only packages accepted by packageValidator get
        // the session.
        return if (packageValidator.isKnownCaller(pkg, uid)) mediaSession else null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                SLEEP_COUNTDOWN_ACTION -> {
                    // Missing extras or a missing EXTRA_ACTION value is passed on as 0.
                    sleepNotificationBuilder.handleAction(it.extras?.getInt(EXTRA_ACTION) ?: 0)
                }
            }
            LOG.d("intent arrived ${intent.action} $intent")
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // The session is released and the service stops when the task is removed, even during
        // playback.
        releaseMediaSession()
        stopSelf()
    }

    private fun isInCar(): Boolean {
        return carConnectionState.state == Subplatform.CAR
    }

    private fun sendOfflineErrorMessage() {
        val error = SessionError(
            -100,
            getString(R.string.android_auto_offline_playback_error)
        )
        mediaSession?.let {
            val impl = it.a
            impl.t(i66(impl, error, 5.toByte()))
        }
    }

    private fun showSignInGateError() {
        val error = SessionError(
            -102,
            getString(R.string.android_auto_signed_out_error)
        )
        mediaSession?.let {
            val impl = it.a
            impl.t(i66(impl, error, 5.toByte()))
        }
    }

    private fun handleMobileAutoSignInState(signInState: SignInState) {
        // Runs on every sign-in change. The in-car actions below only apply while
        // carConnectionState reports CAR.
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
        kotlinx.coroutines.e.e(serviceScope.coroutineContext)
        exoPlaybackPreparer.reset()
        // Clearing the list lets a regained connection refresh every parent again after a sign-in
        // change.
        childrenRefreshedByConnectivityChange.clear()
        // Refreshes the root, not currentParentMediaId.
        notifyChildrenChanged("THE_ROOT_ID")
    }

    /**
     * Notifies every browser subscribed to [parentId] that its children changed.
     */
    fun notifyChildrenChanged(parentId: String) {
        mediaSession?.let { session ->
            val impl = session.a
            // The subscriber list is copied under the impl lock, so session.b is called outside
            // the lock and later subscription changes do not affect this loop.
            val subscribedBrowsers = synchronized(impl) {
                ImmutableList.copyOf(impl.K.get(parentId))
            }
            for (browser in subscribedBrowsers) {
                session.b(browser, parentId, null)
            }
        }
    }

    private fun releaseMediaSession() {
        mediaSession?.run {
            try {
                // unregister the session and release it
                synchronized(y86.c) {
                    // Removal from y86.d happens under the same y86.c lock that guards that map.
                    y86.d.remove(a.i)
                }
                // Exceptions are swallowed so the player below is still stopped and cleared and
                // mediaSession is still nulled.
                a.u()
            } catch (e: Exception) {
                //ignore
            }
            a().stop()
            a().clearMediaItems()
            // Once this is null, notifyChildrenChanged, the error senders and the metadata update
            // become no-ops.
            mediaSession = null
        }

        // clear() disposes the current subscriptions but leaves the container usable, and it runs
        // even when no session exists.
        compositeDisposable.clear()
    }

    private fun getMetadataFor(playerData: AudioPlayerData): Observable<x56> =
        strategyFactory.onMetaDataChanged(playerData.streamIdentifier)
            .switchMap { metadata ->
                streamMetadataUtils.toMetaDataWithArtwork(metadata)
            }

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
                mediaSession?.a()?.run {

                    val currentMediaItem = currentMediaItem
                    val currentItem = exoPlaybackPreparer.lastPreparedItem()
                    // Live video always gets a null duration. Negative durations from metadata are
                    // dropped to null as well.
                    val duration =
                        if (currentItem?.streamIdentifier is LiveVideoStreamIdentifier) null
                        else metas.h
                            ?.takeIf { it >= 0 }

                    // Metadata is only replaced when the current item carries f.c.
                    if (currentMediaItem?.f?.c != null) {
                        val metadataBuilder = metas.a()
                        metadataBuilder.d(duration)
                        val newMetadata = r46(currentMediaItem).apply {
                            k = x56(metadataBuilder)
                        }.a()

                        // Index 0 is the item set by this service. preparePlayback and
                        // onPlaybackResumption always supply a one-item list.
                        replaceMediaItem(0, newMetadata)
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Each call adds two subscriptions to compositeDisposable. onPostConnect calls it once per
     * controller, and these subscriptions last until the session is released.
     */
    private fun updatePlaybackActions(b: w0, onItemPrepared: Observable<AudioPlayerData>) {
        onItemPrepared.subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe {
                customActionsManager.reset()
            }
            .addTo(compositeDisposable)

        // combineLatest emits only after both sources have emitted. The notifier's value is
        // ignored and only re-triggers with the latest stream actions.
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
                            val actions = customActionsManager.getCommandButtonsFromStrategy(
                                streamActions
                            )
                            // publish the buttons to the controller on the session's thread
                            ao4.o(b, "controller must not be null")
                            ao4.o(actions, "media button preferences must not be null")
                            val impl = it.a
                            val buttons = ImmutableList.copyOf(actions)
                            // The buttons are posted through impl.t only when impl.j(b) holds for
                            // this controller.
                            if (impl.j(b)) {
                                impl.t(i66(impl, buttons, 2.toByte()))
                            }
                            val task = i0(4.toByte(), buttons)
                            // When already on the looper of impl.l the task runs inline. Otherwise
                            // it is posted through impl.t.
                            if (impl.l.looper == Looper.myLooper()) {
                                impl.c(b, task)
                            } else {
                                impl.t(x0(impl, rg8(), b, task, 0.toByte()))
                            }
                        }
                }, {
                    analyticsLogger.logException(it)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * A request counts as a voice command only when f.c contains a "query" key.
     */
    private fun isVoiceCommand(mediaItem: e56) = mediaItem.f.c?.containsKey("query") == true

    open inner class MediaLibrarySessionCallback : MediaLibraryService.MediaLibrarySession.Callback {

        /**
         * Refreshes the entitlements on automotive builds.
         */
        private fun checkEntitlements() {
            if (buildConfiguration.platformVariant == PlatformVariant.AUTOMOTIVE) {
                serviceScope.launch {
                    refreshEntitlementsUseCase()
                }
            }
        }

        private fun saveCurrentMediaItem(data: AudioPlayerData?) {
            val currentMediaItem = try {
                // If encoding throws, nothing is written and the previously saved item stays in
                // the data store.
                fv4.d.c(serializer<AudioPlayerData?>(), data)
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
            val data = PlayBundle.unpack(args)
            if (data != null) {
                // The item is saved before playback starts, so onPlaybackResumption can restore it
                // even if preparation fails later.
                saveCurrentMediaItem(data)
                val mediaItemWithUrl = getMediaItemWithUriUseCase(data)
                exoPlaybackPreparer.onPrepareFromUri(data)
                sessionPlayer.run {
                    // When only preparing, playback is paused before the new item is set so it
                    // does not start playing.
                    if (!isPlay) pause()

                    // A single item starts at index 0 from the position carried in the bundle.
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
            mediaSession: y86,
            controller: w0,
            mediaItems: MutableList<e56>
        ): ListenableFuture<List<e56>> {
            // Only the first item is used. An empty list throws NoSuchElementException.
            val mediaItem = mediaItems.first()
            val data = PlayBundle.unpack(mediaItem.d.K)

            saveCurrentMediaItem(data)
            checkEntitlements()

            // Voice commands complete with an empty list and hand the request to
            // exoPlaybackPreparer instead of adding items.
            return if (isVoiceCommand(mediaItem)) {
                /*
                Handles a voice request whose query is carried in the request metadata
                */
                mediaItem.f.a?.run {
                    exoPlaybackPreparer.onVoiceCommand(this)
                }

                Futures.immediateFuture<List<e56>>(arrayListOf())
            } else {
                /*
                This will play a simple stream
                */
                data?.let { audioPlayerData ->
                    val playMediaItem = getMediaItemWithUriUseCase(audioPlayerData)
                        .let {
                            Futures.immediateFuture<List<e56>>(listOf(it))
                        }
                    exoPlaybackPreparer.onPrepareFromUri(audioPlayerData)
                    playMediaItem
                } ?: let {
                    val (contentId, contentType) = MediaIdContentType.decode(mediaItem.a)
                    val completable: Completable =
                        playMediaIdUseCase(
                            contentId,
                            carConnectionState.state,
                            contentType
                        )
                            .doOnError { sendOfflineErrorMessage() }
                    // An empty Maybe makes the future complete with null. An error first sends the
                    // offline message, then fails the future.
                    JdkFutureAdapters.listenInPoolThread(
                        completable.toMaybe<List<e56>>().toFuture()
                    )
                }
            }
        }

        override fun onConnect(session: y86, controller: w0): w86 {
            packageNameRepo.addPackageName(controller.a.a.a)
            // The result is built from the default commands so that they are all kept except the
            // one removed below.
            val injectedResult = super.onConnect(session, controller)

            // drop the search command and add the app's own commands
            val availableSessionCommands =
                h19(injectedResult.b)
                    .apply {
                        d(50005)
                        a(SessionCommand("CUSTOM_COMMAND_SEND_FOR_PLAYBACK", Bundle.EMPTY))
                        a(SessionCommand("CUSTOM_COMMAND_PREPARE_FOR_PLAYBACK", Bundle.EMPTY))
                        customActionsManager.actions.forEach {
                            // Only action buttons that carry a session command are added.
                            it.value.commandButton.a?.let { command -> a(command) }
                        }
                    }
                    .c()

            val availablePlayerCommands =
                go7(injectedResult.c)
                    .apply {
                        a.e(9)
                        a.e(8)
                        a.e(7)
                        a.e(6)
                        a.a(20)
                        a.a(5)
                    }
                    .c()

            // The connection is always accepted. Unknown callers are filtered earlier in
            // onGetSession.
            return w86(true, availableSessionCommands, availablePlayerCommands, null, null, null)
        }

        /**
         * this method is called when a connection is being terminated by the system.
         *
         * @param session MediaSession
         * @param controller ControllerInfo
         */
        override fun onDisconnected(session: y86, controller: w0) {
        }

        override fun onMediaButtonEvent(session: y86, controllerInfo: w0, intent: Intent): Boolean {
            // Returning false leaves media button intents to the session's default handling.
            return false
        }

        override fun onPostConnect(session: y86, controller: w0) {
            updatePlaybackActions(
                b = controller,
                onItemPrepared = onItemPrepared
            )
        }

        override fun onPlayerCommandRequest(
            session: y86,
            controller: w0,
            playerCommand: Int
        ): Int {
            return super.onPlayerCommandRequest(session, controller, playerCommand)
        }

        override fun onPlayerInteractionFinished(
            session: y86,
            controller: w0,
            playerCommands: ho7
        ) {
        }

        override fun onPlaybackResumption(
            mediaSession: y86,
            controller: w0
        ): ListenableFuture<x86> {
            // A missing key or an undecodable value leads to the empty result below, which is
            // logged as an exception.
            val data = dataStore.get(CURRENT_MEDIA_ITEM_KEY, "")
            val currentItem: AudioPlayerData? = try {
                fv4.d.b(serializer<AudioPlayerData>(), data)
            } catch (e: Exception) {
                null
            }

            return if (currentItem != null) {
                val mediaItem = getMediaItemWithUriUseCase(currentItem)
                exoPlaybackPreparer.onPrepareFromUri(currentItem)
                // Resumes the saved item at index 0 from its saved position.
                Futures.immediateFuture(x86(listOf(mediaItem), 0, currentItem.position))
            } else {
                analyticsLogger.logException(NullPointerException("No audio player data found when onPlaybackResumption"))
                Futures.immediateFuture(x86(mutableListOf(), 0, 0L))
            }
        }

        override fun onGetLibraryRoot(
            session: j56,
            browser: w0,
            params: h56?
        ): ListenableFuture<bk5> {
            val rootExtras = Bundle().apply {
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
            }

            val rootParams = g56()
                .apply { d = rootExtras }
                .a()

            // This uses the same package and uid check as onGetSession. Unknown browsers get an
            // error result instead of the root item.
            val isKnownCaller = packageValidator.isKnownCaller(
                browser.a.a.a,
                browser.a.a.c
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
            session: j56,
            browser: w0,
            parentId: String,
            params: h56?
        ): ListenableFuture<bk5> {
            // Every subscription succeeds, whatever the parentId.
            return Futures.immediateFuture(
                bk5(0, SystemClock.elapsedRealtime(), null, null, null, 1)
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
            session: j56,
            browser: w0,
            parentId: String,
            page: Int,
            pageSize: Int,
            params: h56?
        ): ListenableFuture<bk5> {
            // This callback runs asynchronously and is not awaited by the future below.
            serviceScope.launch {
                requestChildrenUseCase.onGetChildrenCallback(parentId)
            }

            currentParentMediaId = parentId
            currentControllerInfo = browser

            // Each call starts another connectivity collector that lives until serviceScope is
            // cancelled.
            handleConnectivityChange(parentId)
            // Any children request marks the car connection state as CAR.
            carConnectionState.onCarConnectionStateChanged(Subplatform.CAR)

            // The future runs on Main.immediate within serviceScope, so it is cancelled in
            // onDestroy.
            return serviceScope.future(Dispatchers.Main.immediate) {
                requestChildrenUseCase(parentId, pageSize)
            }
        }

        private fun handleConnectivityChange(parentId: String) {
            connectivityManagerWrapper()
                .onEach { connectivityState ->
                    val isConnected = connectivityState is ConnectivityState.Connected

                    // isInternetAvailable is shared by all collectors, so only the first collector
                    // to see a change acts on it.
                    if (isConnected != isInternetAvailable) {
                        isInternetAvailable = isConnected

                        // The check and the record use the parentId this collector was started
                        // with, but the refresh goes to currentParentMediaId.
                        if (isInCar() && isInternetAvailable && !childrenRefreshedByConnectivityChange.contains(parentId)) {
                            notifyChildrenChanged(currentParentMediaId)
                            childrenRefreshedByConnectivityChange.add(parentId)
                        } else if (isInCar() && !isInternetAvailable) {
                            sendOfflineErrorMessage()
                        }
                    }
                }
                .launchIn(serviceScope)
        }

        override fun onCustomCommand(session: y86, controller: w0, customCommand: SessionCommand, args: Bundle): ListenableFuture<SessionResult> {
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
                    // The next speed is applied to playback before customActionsManager records
                    // it.
                    val newSpeed = customActionsManager.getNextPlaybackSpeed()

                    playbackActionsHandler.setPlaybackSpeed(newSpeed)

                    customActionsManager.updateSpeed(newSpeed)
                }
                else -> {
                    //ignored
                }
            }
            // Every command reports success, including unknown actions, which are ignored.
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }

    companion object {
        const val CURRENT_MEDIA_ITEM_KEY = "com.global.media_service.CURRENT_MEDIA_ITEM_KEY"
        const val SLEEP_COUNTDOWN_ACTION = "com.global.player.sleep.action"
        internal val LOG = Logger.create(MediaService::class.java)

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
            rootMediaItem: e56,
            libraryParams: h56,
        ): bk5 {
            return if (isKnownCaller) {
                bk5.d(rootMediaItem)
                // Known callers get result code 0 with the current elapsedRealtime, the root
                // params and the root item.
                bk5(0, SystemClock.elapsedRealtime(), libraryParams, null, rootMediaItem, 2)
            } else {
                bk5.b(-6)
            }
        }
    }
}
