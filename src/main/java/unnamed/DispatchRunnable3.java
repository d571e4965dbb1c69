/*
 * Runs one of many unrelated actions, selected by a kind byte, against a single target object, so
 * one Runnable type can be queued on any executor or handler. run switches on kind and casts
 * target to the type that branch expects. Kind 10 goes to loadEmojiTypeface, which fetches a font,
 * builds a typeface and emoji metadata from it, and reports success or failure through the
 * loader's callback under its lock. Any kind without its own case, including negative bytes, runs
 * the playback stack loader branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.webkit.WebView;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.NetworkTypeObserver$Listener;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.session.MediaSessionService;
import androidx.test.internal.util.Checks;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.facebook.internal.FetchedAppGateKeepersManager$Callback;
import com.global.logger.android_logger.LogWriter;
import com.global.media_service.impl.playback_stack.PlaybackStackLoader;
import com.global.myradio.views.MyRadioFragment;
import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.paywalls.PaywallAssetWarmer;
import com.revenuecat.purchases.paywalls.PaywallAssetWarming;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Must match the runtime type of target. A mismatched pair fails with a ClassCastException
     * only when run executes.
     */
    public final byte kind;
    public final Object target;

    public DispatchRunnable3(byte kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Fixes kind 5 and keeps only the message. The ExoPlayerImplInternal argument is not stored.
     */
    public DispatchRunnable3(ExoPlayerImplInternal exoPlayerImplInternal, PlayerMessage playerMessage) {
        this.kind = (byte) 5;
        this.target = playerMessage;
    }

    /**
     * Fixes kind 12. The violation argument is not stored, and only violationTarget is used later.
     */
    public DispatchRunnable3(xv3 violationTarget, Violation violation) {
        this.kind = (byte) 12;
        this.target = violationTarget;
    }

    private final void loadEmojiTypeface() {
        EmojiFontLoader loader = (EmojiFontLoader) this.target;
        synchronized (loader.lock) {
            // With no callback registered, the method returns before fetching anything, and
            // cleanUp is not called.
            if (loader.loadCallback == null) {
                return;
            }
        }
        try {
            FetchedFont font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any nonzero code, such as 1 or 2, throws here. The catch at the end of the method
            // turns that into an onFailed call and then cleanUp.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                Method method = TraceReflection.traceMethod;
                // Each trace section is closed in a finally block, so the sections stay balanced
                // even when typeface creation or metadata parsing throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontRequestConfig.FontHelper fontHelper = loader.fontHelper;
                Context context = loader.context;
                fontHelper.getClass();
                FetchedFont[] fonts = new FetchedFont[]{font};
                TypefaceFactory factory = Typefaces.factory;
                TraceSections.begin("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = Typefaces.factory.createTypeface(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = FontFiles.mapFile(loader.context, font.uri);
                // A file that cannot be mapped, or a typeface that could not be created, is
                // reported as a failure through the outer catch.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, Mp4MetadataReader.parseMetadata(buffer));
                } finally {
                    Method method2 = TraceReflection.traceMethod;
                    Trace.endSection();
                }
            } finally {
                Method method3 = TraceReflection.traceMethod;
                Trace.endSection();
            }
            synchronized (loader.lock) {
                // The callback is read again under the lock and checked for null, so a callback
                // removed during loading receives nothing. cleanUp still runs afterwards.
                LoadCallback callback = loader.loadCallback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable e) {
            synchronized (loader.lock) {
                LoadCallback callback2 = loader.loadCallback;
                if (callback2 != null) {
                    callback2.onFailed(e);
                }
            }
            loader.cleanUp();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((androidx.media3.exoplayer.video.b) this.target).i.b();
                return;
            case 1:
                com.rudderstack.android.ruddermetricsreporterandroid.internal.di.a_2.c((com.rudderstack.android.ruddermetricsreporterandroid.internal.di.a_2) this.target);
                return;
            case 2:
                DeferredActionHost host = (DeferredActionHost) this.target;
                DeferredActionHost.Companion hostCompanion = DeferredActionHost.Companion;
                host.runPending();
                return;
            case 3:
                SearchDropdown searchDropdown = (SearchDropdown) this.target;
                boolean isPopupShowing = searchDropdown.autoCompleteView.isPopupShowing();
                searchDropdown.onPopupStateChanged(isPopupShowing);
                searchDropdown.wasPopupShowing = isPopupShowing;
                return;
            case 4:
                androidx.media3.exoplayer.h player = (androidx.media3.exoplayer.h) this.target;
                int playerConstant = androidx.media3.exoplayer.h.s0;
                BackgroundThreadStateHandler stateHandler = player.B;
                Context context = player.e;
                String deviceDescription = DeviceInfo.description;
                int audioSessionId = AudioManagers.get(context).generateAudioSessionId();
                // A result of -1 is stored as session id 0.
                if (audioSessionId == -1) {
                    audioSessionId = 0;
                }
                // Runs only when the id differs from the current state value. The update task is
                // handed to stateHandler.b only while that wrapper's thread is alive, but the
                // playback handler is given a value built from 40 and the id either way.
                if (((Integer) stateHandler.a()).intValue() != audioSessionId) {
                    Integer newValue = (Integer) (stateHandler.e = audioSessionId);
                    StateUpdateTask updateTask = new StateUpdateTask(stateHandler, newValue, (byte) 0);
                    HandlerWrapper stateHandlerWrapper = stateHandler.b;
                    if (stateHandlerWrapper.f().getThread().isAlive()) {
                        stateHandlerWrapper.j(updateTask);
                    }
                    HandlerWrapper playbackHandler = player.l_2.g;
                    playbackHandler.i(playbackHandler.g(40, audioSessionId, 0));
                }
                return;
            case 5:
                PlayerMessage playerMessage = (PlayerMessage) this.target;
                int internalConstant = ExoPlayerImplInternal.z1;
                // The finally block calls a(true) whether delivery succeeds or throws. Only
                // ExoPlaybackException is caught, logged and passed to handleError; any other
                // exception leaves run.
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        playerMessage.a.r(playerMessage.e, playerMessage.f);
                    } finally {
                        playerMessage.a(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    CollectionArrays.warn("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    ParseLog.handleError(e);
                    return;
                }
            case 6:
                ((Consumer) this.target).accept(new WindowLayoutInfo(EmptyList.INSTANCE));
                return;
            case 7:
                com.facebook.internal.a_2.g((com.facebook.internal.a_2) this.target);
                return;
            case 8:
                ((FetchedAppGateKeepersManager$Callback) this.target).onCompleted();
                return;
            case 9:
                ((Disposable) this.target).dispose();
                return;
            case 10:
                loadEmojiTypeface();
                return;
            case 11:
                for (FragmentManager.OnBackStackChangedListener backStackListener : (ArrayList<FragmentManager.OnBackStackChangedListener>) ((FragmentManager) this.target).l) {
                    backStackListener.getClass();
                }
                return;
            case 12:
                ((xv3) this.target).a.a();
                return;
            case 13:
                ReportDrawnController reportDrawnController = (ReportDrawnController) this.target;
                // reportScheduled is always cleared. The action runs, followed by markFullyDrawn,
                // only when no reports are pending and the state is not already fully drawn. For
                // example, with pendingCount 1 only the flag changes.
                synchronized (reportDrawnController.lock) {
                    reportDrawnController.reportScheduled = false;
                    if (reportDrawnController.pendingCount == 0 && !reportDrawnController.fullyDrawn) {
                        reportDrawnController.fullyDrawnAction.invoke();
                        reportDrawnController.markFullyDrawn();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 14:
                ((androidx.mediarouter.media.d) this.target).p();
                return;
            case 15:
                ((HlsSampleStreamWrapper.Callback) this.target).a();
                return;
            case 16:
                InAppMessageHtmlBaseView.f((WebView) this.target);
                return;
            case 17:
                // The target is the set of allowed lifecycle stages. The current stage is tested
                // against it, and both values are passed with the message format.
                HashSet hashSet = (HashSet) this.target;
                Object stage = ActivityLifecycleMonitorRegistry.a().b();
                Checks.f(hashSet.contains(stage), "Activity's stage must be %s but was %s", hashSet, stage);
                return;
            case 18:
                ReleasableResource releasable = (ReleasableResource) this.target;
                try {
                    // Failures while closing are swallowed, so onReleased is reached even when the
                    // resource throws on close.
                    IntMath.closeQuietly(releasable.resource);
                } catch (Throwable ignored) {
                }
                releasable.listener.onReleased();
                return;
            case 19:
                LogWriter logWriter = (LogWriter) this.target;
                // Never exits. take waits for the next queued line, and an interruption writes a
                // notice and keeps looping, so this task occupies its thread for good.
                while (true) {
                    try {
                        logWriter.writeLine((String) logWriter.queue.take());
                    } catch (InterruptedException e) {
                        logWriter.writeLine("Logger thread interrupted! " + e.getMessage());
                    }
                }
            case 20:
                ((MainThreadDisposable) this.target).onDispose();
                return;
            case 21:
                ((androidx.media3.session.i) this.target).release();
                return;
            case 22:
                androidx.media3.session.f0 session = (androidx.media3.session.f0) this.target;
                if (!session.k && session.i.a.e.b() == null) {
                    session.n();
                    return;
                }
                return;
            case 23:
                ((androidx.mediarouter.media.f) this.target).n = -1;
                return;
            case 24:
                ((androidx.mediarouter.media.s) this.target).b();
                return;
            case 25:
                MediaSessionService.f((MediaSessionService) this.target);
                return;
            case 26:
                MyRadioFragment.notifyBackToLiveFromTap((MyRadioFragment) this.target);
                return;
            case 27:
                NetworkTypeDispatch dispatch = (NetworkTypeDispatch) this.target;
                // The listener is reached through listenerRef. Once get returns null, the network
                // type is not read or delivered.
                NetworkTypeObserver$Listener networkListener = (NetworkTypeObserver$Listener) dispatch.listenerRef.get();
                if (networkListener != null) {
                    networkListener.a(dispatch.observer.getNetworkType());
                    return;
                }
                return;
            case 28:
                PaywallAssetWarming paywallAssetWarming = (PaywallAssetWarming) this.target;
                PaywallAssetWarming.a_2 warmingCompanion = PaywallAssetWarming.d;
                // With no warmer available, nothing is logged or cleared.
                PaywallAssetWarmer paywallAssetWarmer = (PaywallAssetWarmer) paywallAssetWarming.b_4.getValue();
                if (paywallAssetWarmer != null) {
                    LogLevel logLevel = LogLevel.DEBUG;
                    LogHandler logHandler = PurchasesLogger.handler;
                    // The debug line is written only when the configured level is at or below
                    // DEBUG.
                    if (PurchasesLogConfig.level.compareTo(logLevel) <= 0) {
                        BooleanFieldAppender.log(logLevel, new StringBuilder("[Purchases] - "), logHandler, "Clearing Paywalls V2 web_view storage for the outgoing user.");
                    }
                    Object result;
                    // The clearing call is wrapped in a Result, so a failure is logged as an error
                    // instead of escaping run.
                    try {
                        Result.Companion resultCompanion = Result.Companion;
                        paywallAssetWarmer.d(paywallAssetWarming.a);
                        result = Result.constructor_impl(Unit.INSTANCE);
                    } catch (Throwable e) {
                        Result.Companion resultCompanion = Result.Companion;
                        result = Helpers.createFailure(e);
                    }
                    Throwable error = Result.exceptionOrNull_impl(result);
                    if (error != null) {
                        PurchasesLogger.handler.e("[Purchases] - ERROR", "Paywalls V2 web_view storage could not be cleared.", error);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached for every kind outside 0 to 28. The loader reloads using its own stored
                // request.
                PlaybackStackLoader playbackStackLoader = (PlaybackStackLoader) this.target;
                playbackStackLoader.load(playbackStackLoader.request);
                return;
        }
    }
}
