/*
 * Adapts one object to many unrelated callback interfaces, so a caller supplies two captured
 * values and a type code instead of a separate lambda for each case. Every callback begins by
 * casting first and second to the types its case expects, so the constructor arguments must match
 * the interface the object is invoked through, or the call fails with ClassCastException. Where
 * one interface method serves several cases (accept, e, invoke, onComplete and the rxjava3
 * Observable subscribe), type chooses the branch, and any code not matched falls to the else
 * branch. The object keeps no state of its own beyond the three constructor values, which are
 * never reassigned.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.compose.runtime.ShouldPauseCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ThrowingRunnable
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.session.MediaSessionImpl
import androidx.media3.session.MediaSessionStub
import androidx.media3.session.SessionResult

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.internal.PlatformServiceClient
import com.global.analytics.api.AnalyticsLogger
import com.global.core.view.CardViewSwitcher
import com.global.core.view.StyledViewSwitcher
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.in_app_review.impl.InAppReviewLauncherImpl
import com.global.user.gigya.platform.GigyaRepositoryImpl
import com.global.user.gigya.platform.GigyaRepositoryImpl.isEmailAvailable1Callback
import com.global.videos.domain.OverlayData
import com.global.videos.ui.FullScreenExoPlayerReducer
import com.global.videos.ui.OverlayAction
import com.global.videos.ui.OverlayViewModel1041Countdown
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.crypto.tink.KeysetHandleInterface
import com.google.crypto.tink.internal.PrimitiveWrapper
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.LibraryVersionComponent

import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

import java.io.File
import java.security.GeneralSecurityException

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Callback shared by several listener, factory and subscriber interfaces. [type] selects the
 * behavior where one interface method serves several cases; [first] and [second] hold the
 * values it works on.
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val type: Byte
) : StyledViewSwitcher.Factory, ViewIndexingTrigger.OnShakeListener, ComponentFactory<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>, ListenerSet.Event<Any?>, OnApplyWindowInsetsListener, ExtractorsFactory,
    OnCompleteListener<Any?>, PlayerMessage.Target, PlatformServiceClient.CompletedListener, SingleOnSubscribe<Any?>,
    CompletableOnSubscribe, ThrowingRunnable<Exception>, AsyncFunction<Any?, Any?>, AsyncCallable<Any?>, Consumer<Any?>,
    FileDownloadTask.Callback, ObservableOnSubscribe<Any?>, Deferred.DeferredHandler<Any?>, ShouldPauseCallback,
    PrimitiveWrapper.PrimitiveFactory<Any?>, Continuation<Any?, Any?> {

    /**
     * Signals an error to the Completable subscriber at once, naming the stream type and the
     * playback state that was requested, and starts no other work.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val streamType = first as StreamType?
        val state = second as StreamStatus.State?
        emitter.onError(NullPointerException("$streamType doesn't support playback state: $state"))
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        // Sends the login id availability request through the repository's API with the parameters
        // unchanged, and passes the emitter and repository to the response callback built for this
        // request.
        val repository = first as GigyaRepositoryImpl
        val params = second as Map<String, Any?>?
        repository.gigyaApi.sendRequest("accounts.isAvailableLoginID", params, isEmailAvailable1Callback(emitter, repository))
    }

    /**
     * Forwards an iteration-finished event to an analytics listener by calling its e with the
     * player and the value AnalyticsListener.b builds from the event flags and the collector's e
     * field.
     */
    override fun B(listener: Any?, flags: Event) {
        val collector = first as androidx.media3.exoplayer.analytics.a_2
        val player = second as Player
        (listener as AnalyticsListener).e(player, AnalyticsListener.b(flags, collector.e))
    }

    /**
     * Builds the primitive for one keyset entry by passing the entry's key and the wrapper's b()
     * to the registry's d; a GeneralSecurityException thrown there reaches the caller.
     */
    @Throws(GeneralSecurityException::class)
    override fun H(entry: KeysetHandleInterface.Entry): Any? {
        val registry = first as com.google.crypto.tink.internal.b
        val wrapper = second as PrimitiveWrapper<*, *>
        return registry.d(entry.key, wrapper.b())
    }

    /**
     * Starts the startup task at most once, and only when the fetched settings are enabled and the
     * feature gate reports on after a refresh. Each stage is wrapped in CrashGuard: a class
     * already marked as crashing is skipped, and any Throwable goes to handleThrowable instead of
     * escaping.
     */
    override fun I() {
        val settings = first as FetchedSettings?
        val appId = second as String?
        if (!CrashGuard.isCrashing(StartupTask::class.java)) {
            try {
                // Null settings count as disabled.
                val settingsEnabled = settings != null && settings.enabled
                val gateOpen: Boolean
                // A gate marked as crashing, or one whose refresh or state check throws, counts as
                // closed, so the startup task is not started.
                if (!CrashGuard.isCrashing(FeatureGate::class.java)) {
                    gateOpen = try {
                        FeatureGate.INSTANCE.refresh()
                        FeatureGate.state.isOn()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(FeatureGate::class.java, e)
                        false
                    }
                } else {
                    gateOpen = false
                }
                if (settingsEnabled && gateOpen) {
                    val task = StartupTask.INSTANCE
                    // This guard is keyed by the task instance, whereas the surrounding guards use
                    // the class object, so a failure in this block is recorded against the
                    // instance.
                    if (!CrashGuard.isCrashing(task)) {
                        try {
                            // Start only once per process
                            if (!StartupTask.started) {
                                // The flag is set before the runnable is queued, so a later call
                                // sees started and does nothing; if execute throws, the flag stays
                                // set.
                                StartupTask.started = true
                                // The work runs on the SDK executor with the app id, so this
                                // callback returns without waiting for it.
                                SdkRuntime.executor().execute(StartupRunnable(appId, 0.toByte()))
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(task, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(StartupTask::class.java, e)
            }
        }
    }

    /**
     * Applies an action to a player state: types 19, 20 and 21 act on the session stub, and any
     * other type forwards load data to a media source event listener.
     */
    override fun accept(value: Any?) {
        when (type) {
            19.toByte() -> {
                val self = first as MediaSessionStub
                val other = second as ScanListener
                val mediaControllerCrossProcess = value as MediaPlayerState
                val MEDIA_CONTROLLER_CROSS_PROCESS_PERMISSION: Int = MediaSessionStub.u
                val baseTrackGroupSelections: ImmutableMap<*, *> = other.overrides
                var modifiedTrackSelectionParameter: ScanListener
                // With no overrides, the parameters are passed on as they are.
                if (baseTrackGroupSelections.isEmpty()) {
                    modifiedTrackSelectionParameter = other
                } else {
                    // Rebuilds the overrides from an empty set. An override whose group id maps
                    // through the inverse of the stub's l map to a group of the same type is
                    // rewritten to that group with the same track indices. Every other override is
                    // kept unchanged.
                    val modifiedParametersBuilder: ScanListenerBuilder = other.buildUpon().clearOverrides()
                    for (selection in baseTrackGroupSelections.values) {
                        val next = selection as TrackGroupSelection
                        val trackGroup = next.trackGroup
                        val modifiedTrackGroup = self.l.inverse().get(trackGroup.id) as SessionTrackGroup?
                        if (modifiedTrackGroup != null && next.trackGroup.type == modifiedTrackGroup.type) {
                            modifiedParametersBuilder.addOverride(
                                TrackGroupSelection(
                                    modifiedTrackGroup,
                                    next.trackIndices
                                )
                            )
                        } else {
                            modifiedParametersBuilder.addOverride(next)
                        }
                    }
                    modifiedTrackSelectionParameter = modifiedParametersBuilder.build()
                }
                mediaControllerCrossProcess.setTrackSelectionParameters(modifiedTrackSelectionParameter)
            }

            20.toByte() -> {
                val self = first as MediaSessionStub
                val other = second as Surface?
                val mediaControllerCrossProcess = value as MediaPlayerState
                val MEDIA_CONTROLLER_CROSS_PROCESS_PERMISSION: Int = MediaSessionStub.u
                val sessionImpl = self.i.get() as MediaSessionImpl
                // When the session's r flag is set, the surface goes straight to the player.
                // Otherwise it is wrapped in a SurfaceHolderAdapter, and the stub's t field
                // records the current holder, so a null surface clears both the player's holder
                // and t.
                if (sessionImpl.r) {
                    mediaControllerCrossProcess.setVideoSurface(other)
                } else if (other == null) {
                    mediaControllerCrossProcess.setVideoSurfaceHolder(null)
                    self.t = null
                } else {
                    val newSurfaceHolder = SurfaceHolderAdapter(other)
                    self.t = newSurfaceHolder
                    mediaControllerCrossProcess.setVideoSurfaceHolder(newSurfaceHolder)
                }
            }

            21.toByte() -> {
                val self = first as MediaSessionStub
                val other = second as androidx.media3.session.w0?
                val mediaControllerCrossProcess = value as MediaPlayerState
                val MEDIA_CONTROLLER_CROSS_PROCESS_PERMISSION: Int = MediaSessionStub.u
                val session = self.i.get() as MediaSessionImpl?
                if (session != null && !session.k()) {
                    session.h(other, false)
                }
            }

            else -> {
                // Passes the event's a and b fields and the load data to the listener's y.
                val self = first as MediaSourceEventListener.a_2
                val other = second as LoadData?
                (value as MediaSourceEventListener).y(self.a, self.b, other)
            }
        }
    }

    /**
     * Calls the session's x with the controller value and the incoming playlist result, then
     * passes that same result to j.Z and returns the future it gives.
     */
    override fun apply(input: Any?): ListenableFuture<Any?> {
        val self = first as MediaSessionImpl
        val other = second as androidx.media3.session.w0?
        val mediaSession = input as PlaylistResult?
        val result: SessionResult = MediaSessionImpl.G
        self.x(other, mediaSession)
        return com.google.common.util.concurrent.j.Z(mediaSession) as ListenableFuture<Any?>
    }

    /**
     * Delegates to the o1 object's a with the held request, so the future is created only when
     * this callable runs.
     */
    override fun call(): ListenableFuture<Any?> {
        val self = first as androidx.media3.session.o1
        val other = second as SessionRequest?
        return self.a(other) as ListenableFuture<Any?>
    }

    /**
     * Type 2 builds the dependency through its own factory inside a trace section named by first.
     * Any other type reads a version from the container's Context with the extractor and pairs it
     * with that name.
     */
    override fun e(container: ComponentContainer): Any? {
        val name = first as String
        return when (type) {
            2.toByte() -> {
                val dependency = second as DependencyItem
                try {
                    Trace.beginSection(name)
                    dependency.factory.e(container)
                } finally {
                    // Runs whether or not the factory throws, so the trace section is always
                    // closed.
                    Trace.endSection()
                }
            }

            else -> {
                val extractor = second as LibraryVersionComponent.VersionExtractor<Context>
                val version = extractor.b(container.get(Context::class.java))
                LibraryVersionInfo(name, version)
            }
        }
    }

    /**
     * Stores the metadata and the downloaded file on the download before notifying, so the
     * onDownloaded runnable can read both; with no runnable set, the values are only recorded.
     */
    override fun i(file: File) {
        val download = first as ModelDownload
        val metadata = second as ModelMetadata?
        download.metadata = metadata
        download.file = file
        val onDownloaded = download.onDownloaded ?: return
        onDownloaded.run()
    }

    /**
     * Type 4 forwards the event time and load data to an analytics listener's c. Type 15 reports
     * the given media item and reason as a transition. Any other type reports the item returned by
     * state.a.i() with the reason.
     */
    override fun invoke(listener: Any?) {
        when (type) {
            4.toByte() -> {
                val eventTime = first as AnalyticsListener.a_2?
                val loadData = second as LoadData?
                (listener as AnalyticsListener).c(eventTime, loadData)
            }

            15.toByte() -> {
                val mediaItem = first as MediaItem?
                val reason = second as Int
                (listener as Player.Listener).onMediaItemTransition(mediaItem, reason)
            }

            else -> {
                val state = first as androidx.media3.session.f0.b
                val reason = second as Int
                (listener as Player.Listener).onMediaItemTransition(state.a.i(), reason)
            }
        }
    }

    /**
     * Wraps each view from the inner factory in a new CardView made with the switcher's context,
     * so every child the switcher shows sits inside a card; the inner view keeps the context it
     * was given.
     */
    override fun makeView(context: Context?, i: Int): View {
        val switcher = first as CardViewSwitcher
        val factory = second as StyledViewSwitcher.Factory
        val view = factory.makeView(context, i)
        val group: ViewGroup = CardView(switcher.context)
        group.addView(view)
        return group
    }

    /**
     * Reports the finished task to the registry under the name held in second, then returns the
     * same task, so the continuation chain carries it on unchanged.
     */
    override fun n(task: Task<Any?>): Any? {
        (first as TaskRegistry).onTaskFinished(second as String?, task)
        return task
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            7.toByte() -> {
                // Type 7 hands the intent to the handler once the task completes, whether or not
                // it succeeded.
                val handler = first as IntentTaskHandler
                val intent = second as Intent?
                handler.handleIntent(intent)
            }

            else -> {
                // On success, launches the review dialog for the activity unless the review info
                // says to skip it; on failure, logs the exception and reports it.
                val self = first as InAppReviewLauncherImpl
                val activity = second as Activity?
                val successful = task.isSuccessful
                val logTag = self.logTag
                if (successful) {
                    Log.d(logTag, "ReviewInfo request successful")
                    val reviewInfo = task.result as ReviewInfoData
                    // Without an activity, nothing is launched and no follow-up listener is
                    // attached.
                    if (activity != null) {
                        val reviewManager = self.reviewManager
                        val flow: ReviewTask
                        // When the dialog is skipped, the flow is the task from
                        // ReviewTasks.forResult(null), so the listener below is attached on both
                        // paths.
                        if (reviewInfo.skipsDialog()) {
                            flow = ReviewTasks.forResult(null)
                        } else {
                            // Show the review dialog and complete the task from its result
                            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                            intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent())
                            intent.putExtra(
                                "window_flags",
                                activity.window.decorView.windowSystemUiVisibility
                            )
                            val source = ReviewTaskSource()
                            val handler = reviewManager.handler as Handler
                            // The receiver is built with the manager's handler and the same source
                            // whose task is used as the flow below.
                            intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
                            activity.startActivity(intent)
                            flow = source.task
                        }
                        // Both paths attach a listener tagged 9 that holds the launcher.
                        flow.addOnCompleteListener(TaggedCompleteListener(9.toByte(), self))
                    }
                } else {
                    val analytics: AnalyticsLogger = self.analyticsLogger
                    Log.e(logTag, "ReviewInfo request failed", task.exception)
                    val ex = task.exception
                    // A ReviewException and any other non-null exception are logged with different
                    // prefixes, but both go to the analytics logger; a null exception is only
                    // logged by the general error line above.
                    if (ex is ReviewException) {
                        Log.e(logTag, "ReviewException: " + ex.message)
                        analytics.logException(ex)
                    } else if (ex != null) {
                        Log.e(logTag, "Unknown exception: " + ex.message)
                        analytics.logException(ex)
                    }
                }
            }
        }
    }

    /**
     * Hands one provider to two deferred handlers, first then second, so both see it in that
     * order.
     */
    override fun p(provider: Provider<Any?>) {
        val firstHandler = first as Deferred.DeferredHandler<Any?>
        val secondHandler = second as Deferred.DeferredHandler<Any?>
        firstHandler.p(provider)
        secondHandler.p(provider)
    }

    /**
     * Passes the wrapper, the stored view, the view that receives the insets and the insets
     * themselves to DefaultInAppMessageViewWrapper.m, and returns the insets it gives back.
     */
    override fun q(insets: androidx.core.view.r, view: View): androidx.core.view.r {
        val wrapper = first as DefaultInAppMessageViewWrapper?
        val other = second as View?
        return DefaultInAppMessageViewWrapper.m(wrapper, other, view, insets)
    }

    /**
     * Ignores the message type and payload, and on each delivered message emits the auto-play
     * overlay state built from the stored overlay data.
     */
    override fun r(messageType: Int, message: Any?) {
        val emitter: Emitter<Any?> = first as ObservableEmitter<Any?>
        val overlayData = second as OverlayData?
        emitter.onNext(FullScreenExoPlayerReducer.Companion.showAutoPlayOverlayReducer(overlayData))
    }

    /**
     * Sets the renderer's F to the result of its Q, called with the held DRM session holder, the
     * renderer's z and 0.
     */
    override fun run() {
        val renderer = first as MediaCodecRenderer
        val other = second as DrmSessionHolder2?
        renderer.F.set(renderer.Q(other, renderer.z, 0))
    }

    override fun subscribe(emitter: io.reactivex.rxjava3.core.ObservableEmitter<Any?>) {
        when (type) {
            // Type 24 emits the mapped value of the error first and then ends with that same
            // error, so subscribers get one item before the error.
            24.toByte() -> {
                val mapper = first as Function1<Throwable, Any?>
                val error = second as Throwable
                emitter.onNext(mapper.invoke(error))
                emitter.onError(error)
            }

            else -> {
                val timerRef = first as ObjectRef<Any?>
                val action = second as OverlayAction.StartCountDownTimerAction
                // Seconds are converted to milliseconds for the timer; for example 5 seconds gives
                // 5000.
                val millisInFuture = (action.secondsInFuture * 1000).toLong()
                val timer = OverlayViewModel1041Countdown(emitter, timerRef, millisInFuture)
                // The timer is stored in the shared reference before it starts, so code holding
                // that reference can reach the running timer.
                timerRef.element = timer
                emitter.setCancellable {
                    timer.cancel()
                    // The reference is cleared only if it still points to this timer, so
                    // cancelling an older subscription does not drop a newer timer stored there.
                    if (timerRef.element === timer) timerRef.element = null
                }
                timer.start()
            }
        }
    }

    /**
     * Returns true at once if request r is already set. Otherwise it calls j, updates the timer's
     * elapsed through PrefetchTimer.measure, and stores in r the negation of i's result for o and
     * elapsed plus margin. For example, with elapsed 3 and margin 2, i receives 5, and that stored
     * value is returned.
     */
    override fun y(): Boolean {
        val request = first as androidx.compose.foundation.lazy.layout.r.a_2
        val timer = second as PrefetchTimer
        if (request.r) return true
        request.j()
        timer.elapsed = PrefetchTimer.measure(request.p, timer.elapsed)
        request.r = !request.i(request.o, timer.elapsed + timer.margin)
        return request.r
    }

    /**
     * Returns exactly one extractor: a ParsingExtractor built from c.b(format) when c.a(format) is
     * true, otherwise the one from DefaultMediaSourceFactory.b(format).
     */
    override fun z(): Array<Extractor> {
        val factory = first as DefaultMediaSourceFactory
        val format = second as Format2?
        return arrayOf<Extractor>(
            if (factory.c.a(format)) ParsingExtractor(factory.c.b(format), null) else DefaultMediaSourceFactory.b(format)
        )
    }
}
