/*
 * Holds three untyped arguments and a byte tag, and when run casts the arguments to the types that
 * tag expects and performs one deferred action, so a single Runnable class can be posted to
 * handlers and executors for many unrelated jobs. Branches 0 to 28 each do their own work, and any
 * other tag falls to the default branch, which runs a pending task and completes a session future.
 * The actions include audio track release, media session and library callbacks, crash report keys
 * and non-fatal events, login completion, fragment transition effects, emoji font loading,
 * progress reporting and future chaining. Some branches create further tasks of this class: branch
 * 15 hands a branch 16 instance on once an unsubscribe call returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.MediaPeriodQueue;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.session.ConnectedControllersManager;
import androidx.media3.session.MediaLibraryServiceLegacyStub;
import androidx.media3.session.MediaLibrarySessionImpl;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.MediaSessionLegacyStub;
import androidx.media3.session.SessionResult;
import androidx.media3.session.e1;
import androidx.media3.session.w0;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.LoginClient;
import com.gigya.android.sdk.api.GigyaApiHttpRequest;
import com.gigya.android.sdk.network.adapter.OkHttpAsyncTask;
import com.gigya.android.sdk.network.adapter.Result;
import com.global.playback.api.streams.IStreamPlayer;
import com.global.playback_progress.impl.domain.ReportPlaybackProgressUseCaseImpl;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler;
import com.revenuecat.purchases.paywalls.PaywallAssetWarmer;
import com.revenuecat.purchases.paywalls.PaywallAssetWarming;
import com.revenuecat.purchases.ui.revenuecatui.components.video.MediaPlayerThreadOwner;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch of run(). It must agree with the runtime types of first, second and
     * third, or run() fails with a ClassCastException when it casts them.
     */
    public final byte kind;
    /**
     * The three arguments, typed only as Object. Their meaning depends entirely on kind, and some
     * branches read only the first two.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes the tag last. Callers supply the arguments in the order the matching branch casts
     * them.
     */
    public DispatchRunnable4(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Shortcut for branch 4 that stores an empty map as the third argument.
     */
    public DispatchRunnable4(CrashlyticsHolder crashlyticsHolder, Throwable throwable) {
        this.kind = (byte) 4;
        this.first = crashlyticsHolder;
        this.second = throwable;
        this.third = Collections.EMPTY_MAP;
    }

    @Override
    public final void run() {
        // Each case casts its arguments and then returns, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                // Passes the track format and the decoder reuse evaluation to e on the
                // dispatcher's b.
                AudioRendererEventListener.EventDispatcher eventDispatcher =
                        (AudioRendererEventListener.EventDispatcher) this.first;
                eventDispatcher.b.e((TrackFormat) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 1:
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                ListenerSet listenerSet = (ListenerSet) this.third;
                // Flush precedes release so that data queued in the track is discarded first. The
                // finally block runs even if either call throws, so the notice to listeners and
                // the counter update below are never skipped.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posting only while the handler's looper thread is alive keeps the kind 13
                    // TaggedRunnable from being handed to a thread that has already ended.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new TaggedRunnable((byte) 13, listenerSet));
                    }
                    // The static counter s is decremented under the q lock so that concurrent
                    // releases do not interleave. If s was 2 it becomes 1 and the executor stays;
                    // if it was 1 it becomes 0, and the executor in r is shut down and its
                    // reference cleared.
                    synchronized (AudioTrackAudioOutput.q) {
                        if (--AudioTrackAudioOutput.s == 0) {
                            ExecutorService releaseExecutor = AudioTrackAudioOutput.r;
                            // getClass() throws NullPointerException here if r is null, before
                            // shutdown is attempted.
                            releaseExecutor.getClass();
                            releaseExecutor.shutdown();
                            AudioTrackAudioOutput.r = null;
                        }
                    }
                }
                return;
            case 2:
                ConnectedControllersManager controllersManager = (ConnectedControllersManager) this.first;
                MediaSessionImpl recordSession = (MediaSessionImpl) this.second;
                ConnectedControllersManager.ConnectedControllerRecord controllerRecord =
                        (ConnectedControllersManager.ConnectedControllerRecord) this.third;
                // Hands a ControllerRecordTask of kind 20 for this record to MediaUtil.postOrRun,
                // together with the session's l.
                MediaUtil.postOrRun(
                        recordSession.l,
                        new ControllerRecordTask(controllersManager, controllerRecord, (byte) 20));
                return;
            case 3:
                CrashlyticsHolder keyHolder = (CrashlyticsHolder) this.first;
                String key = (String) this.second;
                String value = (String) this.third;
                CrashlyticsController keyController = keyHolder.controller;
                keyController.getClass();
                try {
                    // Passes the key and value to a on the controller's d.d.
                    keyController.d.d.a(key, value);
                    return;
                } catch (IllegalArgumentException invalidKey) {
                    Context context = keyController.a;
                    // The IllegalArgumentException is rethrown only when a context exists and the
                    // application flags include bit 2, which is ApplicationInfo.FLAG_DEBUGGABLE.
                    // With a null context or a non-debuggable app, a warning is logged and the
                    // pair is dropped.
                    if (context == null || (context.getApplicationInfo().flags & 2) == 0) {
                        SdkLogger.DEFAULT.warn("Attempting to set custom attribute with null key, ignoring.", null);
                        return;
                    }
                    throw invalidKey;
                }
            case 4:
                CrashlyticsHolder crashlyticsHolder = (CrashlyticsHolder) this.first;
                Throwable throwable = (Throwable) this.second;
                Map map = Collections.EMPTY_MAP;
                CrashlyticsController controller = crashlyticsHolder.controller;
                // The thread recorded is the one running this task, not necessarily the thread
                // where the throwable arose.
                Thread currentThread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                CrashlyticsUncaughtExceptionHandler crashlyticsUncaughtExceptionHandler =
                        controller.n;
                // Nothing is written when the handler n exists and its e.get() returns true. With
                // no handler, the event is always attempted.
                if (crashlyticsUncaughtExceptionHandler == null
                        || !crashlyticsUncaughtExceptionHandler.e.get()) {
                    // Integer division truncates, so 12,345 ms becomes 12 seconds.
                    long timestampSeconds = currentTimeMillis / 1000;
                    String sessionId = controller.d();
                    // Without an open session, an error is logged and the event is dropped rather
                    // than persisted.
                    if (sessionId == null) {
                        SdkLogger.DEFAULT.error(
                                "Tried to write a non-fatal exception while no session was open.",
                                null);
                        return;
                    }
                    NonFatalEventInfo eventInfo = new NonFatalEventInfo(sessionId, timestampSeconds, map);
                    EventReporter eventReporter = controller.m;
                    SdkLogger sdkLogger = SdkLogger.DEFAULT;
                    String loggedSessionId = eventInfo.sessionId;
                    sdkLogger.debug("Persisting non-fatal event for session " + loggedSessionId);
                    // The event goes out with type "error", the thread captured above, and the
                    // session id, seconds and empty map held in eventInfo.
                    eventReporter.reportEvent(throwable, currentThread, "error", eventInfo, false);
                    return;
                }
                return;
            case 5:
                WebLoginHandler webLoginHandler = (WebLoginHandler) this.first;
                LoginClient.Request request = (LoginClient.Request) this.second;
                Bundle bundle = (Bundle) this.third;
                // Extras are processed before completion, so complete sees the bundle only after
                // processExtras has returned. A FacebookException thrown in this block completes
                // the request with a null bundle and that exception instead; other exceptions
                // propagate.
                try {
                    webLoginHandler.processExtras(request, bundle);
                    webLoginHandler.complete(request, bundle, null);
                    return;
                } catch (FacebookException loginError) {
                    webLoginHandler.complete(request, null, loginError);
                    return;
                }
            // Ends the view's transition on its parent ViewGroup first, then hands the animation
            // effect to e on its c.a.
            case 6:
                ((ViewGroup) this.first).endViewTransition((View) this.second);
                DefaultSpecialEffectsController.AnimationEffect animationEffect =
                        (DefaultSpecialEffectsController.AnimationEffect) this.third;
                animationEffect.c.a.e(animationEffect);
                return;
            case 7:
                SpecialEffectsController.Operation firstOperation =
                        (SpecialEffectsController.Operation) this.first;
                SpecialEffectsController.Operation secondOperation =
                        (SpecialEffectsController.Operation) this.second;
                DefaultSpecialEffectsController.TransitionEffect transitionEffect =
                        (DefaultSpecialEffectsController.TransitionEffect) this.third;
                // Passes the c of each operation, followed by the transition effect's n and m, to
                // ListDispatcher.notifySharedElements.
                ListDispatcher.notifySharedElements(
                        firstOperation.c,
                        secondOperation.c,
                        transitionEffect.n,
                        transitionEffect.m);
                return;
            case 8:
                TransitionSupport transitionSupport = (TransitionSupport) this.first;
                View view = (View) this.second;
                Rect rect = (Rect) this.third;
                // getClass() only rejects a null instance, because computeScreenBounds is called
                // statically with the view and the rect.
                transitionSupport.getClass();
                TransitionSupport.computeScreenBounds(view, rect);
                return;
            case 9:
                // Forwards the dispatcher's a and b, together with the exception, to D on the
                // listener.
                DrmSessionEventListener.EventDispatcher drmDispatcher =
                        (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second)
                        .D(drmDispatcher.a, drmDispatcher.b, (Exception) this.third);
                return;
            case 10:
                // Forwards the dispatcher's a and b, together with the load info, to u on the
                // listener.
                DrmSessionEventListener.EventDispatcher loadDispatcher =
                        (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second)
                        .u(loadDispatcher.a, loadDispatcher.b, (MediaLoadInfo) this.third);
                return;
            case 11:
                EmojiBackgroundLoader emojiLoader = (EmojiBackgroundLoader) this.first;
                LoaderCallback loaderCallback = (LoaderCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // Builds the font config from the loader's context. A null config becomes a
                // RuntimeException so that it reaches the same failure path as any other error.
                try {
                    EmojiFontConfig fontConfig =
                            EmojiConfigFactory.createConfig((Context) emojiLoader.context);
                    if (fontConfig == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) fontConfig.metadataLoader;
                    // The executor is assigned while holding the metadata loader's lock, so code
                    // that reads loadingExecutor under the same lock sees this value.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.loadingExecutor = threadPoolExecutor;
                    }
                    // On success the executor is left running and is handed to the adapter along
                    // with the callback.
                    fontConfig.metadataLoader.load(new LoaderCallbackAdapter(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable loadFailure) {
                    // Any Throwable, Errors included, is reported to onFailed. The executor is
                    // then shut down so it accepts no further tasks.
                    loaderCallback.onFailed(loadFailure);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 12:
                IntentHandlingService intentService = (IntentHandlingService) this.first;
                Intent intent = (Intent) this.second;
                ResultCallback2 resultCallback2 = (ResultCallback2) this.third;
                int i = IntentHandlingService.instanceCount;
                // The finally block completes resultCallback2 with null whether handleIntent
                // returns or throws. An exception still propagates after setResult has run.
                try {
                    intentService.handleIntent(intent);
                    return;
                } finally {
                    resultCallback2.setResult(null);
                }
            case 13:
                InAppMessageImmersiveBaseView.d(
                        (View) this.first,
                        (InAppMessageImmersiveBaseView) this.second,
                        (ViewParent) this.third);
                return;
            case 14:
                ListenableFuture listenableFuture = (ListenableFuture) this.first;
                SettableResultFuture bitmapResult = (SettableResultFuture) this.second;
                LibraryMediaItem mediaItem = (LibraryMediaItem) this.third;
                int i2 = MediaLibraryServiceLegacyStub.n;
                // The bitmap stays null when the future was cancelled or failed. That failure is
                // only logged under the tag MLSLegacyStub, and the item is still converted and
                // passed to l without an image.
                Bitmap bitmap = null;
                try {
                    // Futures.getDone reads the result of an already finished future without
                    // blocking.
                    bitmap = (Bitmap) Futures.getDone(listenableFuture);
                } catch (CancellationException | ExecutionException bitmapError) {
                    CollectionArrays.warn("MLSLegacyStub", "failed to get bitmap", bitmapError);
                }
                bitmapResult.l(BrowserItemConverter.toBrowserItem(mediaItem, bitmap));
                return;
            case 15:
                MediaLibraryServiceLegacyStub legacyStub = (MediaLibraryServiceLegacyStub) this.first;
                RemoteUser remoteUser = (RemoteUser) this.second;
                String parentId = (String) this.third;
                int i3 = MediaLibraryServiceLegacyStub.n;
                // Looks up the controller for the remote user through k.f. An unknown user ends
                // the task with no effect.
                w0 controllerInfo = legacyStub.k.f(remoteUser);
                if (controllerInfo != null) {
                    // A controller for which k.j with 50002 returns false is ignored.
                    if (!legacyStub.k.j(controllerInfo, 50002)) {
                        return;
                    }
                    MediaLibrarySessionImpl sessionImpl = legacyStub.m;
                    // onUnsubscribe receives the session's I, the result of v for the controller,
                    // and the parent id. A branch 16 task carrying the same controller and parent
                    // id is then passed to k on the returned object, along with a SessionExecutor
                    // of kind 0, which runs commands through the session's E.
                    sessionImpl.J.onUnsubscribe(sessionImpl.I, sessionImpl.v(controllerInfo), parentId)
                            .k(
                                    new DispatchRunnable4(
                                            sessionImpl, controllerInfo, parentId, (byte) 16),
                                            new SessionExecutor(sessionImpl, (byte) 0));
                    return;
                }
                return;
            case 16:
                MediaLibrarySessionImpl subscriptionSession = (MediaLibrarySessionImpl) this.first;
                w0 unsubscribedController = (w0) this.second;
                String unsubscribedParentId = (String) this.third;
                int i4 = MediaLibrarySessionImpl.N;
                // Calls F on the session with the controller and parent id captured by branch 15.
                subscriptionSession.F(unsubscribedController, unsubscribedParentId);
                return;
            case 17:
                MediaPeriodQueue mediaPeriodQueue = (MediaPeriodQueue) this.first;
                ImmutableList.Builder queueBuilder = (ImmutableList.Builder) this.second;
                MediaSource.MediaPeriodId readingPeriodId = (MediaSource.MediaPeriodId) this.third;
                mediaPeriodQueue.c.I(queueBuilder.b(), readingPeriodId);
                return;
            case 18:
                MediaPlayerThreadOwner mediaPlayerThreadOwner = (MediaPlayerThreadOwner) this.first;
                Surface surface = (Surface) this.second;
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                int i5 = MediaPlayerThreadOwner.p;
                // e(null) runs before the static d(surface). The latch is counted down in finally,
                // so a thread waiting on it is released even when either call throws.
                try {
                    mediaPlayerThreadOwner.e(null);
                    MediaPlayerThreadOwner.d(surface);
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case 19:
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                CountDownLatch countDownLatch2 = (CountDownLatch) this.third;
                SessionResult closedResult = MediaSessionImpl.G;
                MediaSessionImpl.PlayerListener playerListener = mediaSessionImpl.x;
                // The player listener is removed only if one is set, since x may be null.
                if (playerListener != null) {
                    mediaSessionImpl.v.removeListener(playerListener);
                }
                // compareAndSet lets only the first task sharing this AtomicBoolean call h.L and
                // g.K3. For example, with two tasks sharing a false flag, the first flips it to
                // true and makes the calls, while the second sees true and skips them; both still
                // count down the latch.
                if (atomicBoolean.compareAndSet(false, true)) {
                    mediaSessionImpl.h.L();
                    mediaSessionImpl.g.K3();
                }
                countDownLatch2.countDown();
                return;
            case 20:
                MediaSessionImpl.MediaPlayPauseKeyHandler keyHandler =
                        (MediaSessionImpl.MediaPlayPauseKeyHandler) this.first;
                MediaSessionImpl mediaSessionImpl2 = keyHandler.this$0;
                w0 buttonController = (w0) this.second;
                KeyEvent keyEvent = (KeyEvent) this.third;
                int i6 = MediaSessionImpl.MediaPlayPauseKeyHandler.c;
                // When j accepts the controller, the key event goes to a with both flags false.
                // Otherwise the legacy stub's E is called with 1, an e1 of kind 6, the
                // controller's remote user, and true.
                if (mediaSessionImpl2.j(buttonController)) {
                    mediaSessionImpl2.a(keyEvent, false, false);
                } else {
                    MediaSessionLegacyStub mediaSessionLegacyStub = mediaSessionImpl2.h;
                    RemoteUser buttonUser = buttonController.a;
                    // These getClass() calls are null checks: a null remote user or stub throws
                    // NullPointerException before E runs.
                    buttonUser.getClass();
                    mediaSessionLegacyStub.getClass();
                    mediaSessionLegacyStub.E(1,
                            new e1(mediaSessionLegacyStub, (byte) 6),
                            buttonUser, true);
                }
                // a is cleared after either branch has dispatched the event.
                keyHandler.a = null;
                return;
            case 21:
                MediaSourceList.ForwardingEventListener forwardingListener =
                        (MediaSourceList.ForwardingEventListener) this.first;
                Pair pair = (Pair) this.second;
                // The pair's first element is unboxed to an int, so a null there throws
                // NullPointerException. The int and the period id go with the load info to u on
                // the list's f.
                forwardingListener.this$0.f.u(((Integer) pair.first).intValue(),
                        (MediaSource.MediaPeriodId) pair.second, (MediaLoadInfo) this.third);
                return;
            case 22:
                MediaSourceList.ForwardingEventListener forwardingListener2 =
                        (MediaSourceList.ForwardingEventListener) this.first;
                Pair pair2 = (Pair) this.second;
                // Same unpacking as branch 21, but the exception goes to D on the list's f.
                forwardingListener2.this$0.f.D(((Integer) pair2.first).intValue(),
                        (MediaSource.MediaPeriodId) pair2.second, (Exception) this.third);
                return;
            case 23:
                NativeLoginHandler nativeLoginHandler = (NativeLoginHandler) this.first;
                LoginClient.Request nativeRequest = (LoginClient.Request) this.second;
                Bundle nativeExtras = (Bundle) this.third;
                int i7 = NativeLoginHandler.requestCode;
                // processExtras must return before handleSuccess runs. A FacebookException from
                // either call turns into handleError instead.
                try {
                    nativeLoginHandler.processExtras(nativeRequest, nativeExtras);
                    nativeLoginHandler.handleSuccess(nativeRequest, nativeExtras);
                    return;
                } catch (FacebookServiceException serviceException) {
                    FacebookRequestError requestError = serviceException.getRequestError();
                    nativeLoginHandler.handleError(nativeRequest, requestError.d, requestError.a(),
                            String.valueOf(requestError.b));
                    return;
                } catch (FacebookException facebookException) {
                    nativeLoginHandler.handleError(nativeRequest, null, facebookException.getMessage(), null);
                    return;
                }
            case 24:
                OkHttpAsyncTask.b((GigyaApiHttpRequest) this.first, (Result) this.second, (OkHttpAsyncTask) this.third);
                return;
            case 25:
                PaywallAssetWarming paywallAssetWarming = (PaywallAssetWarming) this.first;
                PaywallAssetWarmer paywallAssetWarmer = (PaywallAssetWarmer) this.second;
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.third;
                PaywallAssetWarming.Companion warmingCompanion = PaywallAssetWarming.d;
                Object warmingResult;
                try {
                    // The warm-up outcome is wrapped in a kotlin Result so that any Throwable,
                    // Errors included, is caught. A failure is logged and never rethrown.
                    kotlin.Result.Companion companion = kotlin.Result.Companion;
                    // The assets are passed as the v0 result of the LinkedHashSet, whose iteration
                    // keeps insertion order.
                    paywallAssetWarmer.b(paywallAssetWarming.a, CollectionsKt.v0(linkedHashSet));
                    warmingResult = kotlin.Result.constructor_impl(Unit.a);
                } catch (Throwable warmingError) {
                    kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                    warmingResult = Helpers.createFailure(warmingError);
                }
                Throwable warmingFailure =
                        kotlin.Result.exceptionOrNull_impl(warmingResult);
                if (warmingFailure != null) {
                    PurchasesLogger.INSTANCE.e("[Purchases] - ERROR",
                            "Paywalls V2 web_view warming failed.",
                            warmingFailure);
                    return;
                }
                return;
            case 26:
                ((SurfaceSyncHelper) this.first).drawSynced(
                        (SurfaceView) this.second,
                        (TaskDispatcher) this.third);
                return;
            case 27:
                ReportPlaybackProgressUseCaseImpl reportPlaybackProgressUseCaseImpl =
                        (ReportPlaybackProgressUseCaseImpl) this.first;
                String reportId = (String) this.second;
                String reportSource = (String) this.third;
                IStreamPlayer iStreamPlayer = reportPlaybackProgressUseCaseImpl.streamPlayer;
                // Progress is reported only while the player is active. The position in
                // milliseconds is divided by 1000 before being passed with the id and source.
                if (iStreamPlayer.isActive()) {
                    reportPlaybackProgressUseCaseImpl.progressReporter.report(
                            reportId,
                            iStreamPlayer.getCurrentPositionMs() / 1000,
                            reportSource);
                    return;
                }
                return;
            case 28:
                ListenableFuture listenableFuture2 = (ListenableFuture) this.first;
                SettableResultFuture transformResult = (SettableResultFuture) this.second;
                AsyncFunction asyncFunction = (AsyncFunction) this.third;
                Object sourceResult;
                // Each way getDone can fail maps to its own outcome. Cancellation cancels the
                // result without interrupting; an ExecutionException passes its cause to n; other
                // runtime exceptions and Errors go to n unchanged.
                try {
                    sourceResult = Futures.getDone(listenableFuture2);
                } catch (CancellationException cancellation) {
                    transformResult.cancel(false);
                    return;
                } catch (ExecutionException executionException) {
                    // The exception itself is used when it has no cause. For an ExecutionException
                    // wrapping an IOException, n receives the IOException.
                    transformResult.n(executionException.getCause() != null
                            ? executionException.getCause() : executionException);
                    return;
                } catch (RuntimeException runtimeException) {
                    transformResult.n(runtimeException);
                    return;
                } catch (Error fatalError) {
                    transformResult.n(fatalError);
                    return;
                }
                // The function runs only after the source future succeeded. Its returned future
                // goes to o, and anything it throws goes to n.
                try {
                    transformResult.o(asyncFunction.apply(sourceResult));
                } catch (Throwable applyFailure) {
                    transformResult.n(applyFailure);
                }
                return;
            default:
                SettableResultFuture sessionFuture = (SettableResultFuture) this.first;
                PendingTask pendingTask = (PendingTask) this.second;
                SessionResult sessionResult = (SessionResult) this.third;
                try {
                    // The pending task and l are skipped when the future's a already holds a
                    // CancelledState. Otherwise the task runs first, and l receives the session
                    // result only if the task returns normally.
                    if (!(sessionFuture.a instanceof CancelledState)) {
                        pendingTask.run();
                        sessionFuture.l(sessionResult);
                        return;
                    }
                    return;
                } catch (Throwable taskFailure) {
                    // Any Throwable from the task or from l goes to n.
                    sessionFuture.n(taskFailure);
                    return;
                }
        }
    }
}
