/*
 * Runs one of many small tasks chosen by a mode byte, each acting on a target and an argument
 * captured when the task is built. The constructors only store these values. run() switches on
 * mode, casts target and argument to the types that branch expects and does the work, so a wrong
 * pairing fails with ClassCastException only at run time. Branches cover media session and player
 * setup, surface swaps and teardown, network-type detection, crash-guarded analytics and text
 * observers, WebView startup, forced transport sends and forwarding of single callbacks. Any mode
 * without its own case runs a Runnable and then advances a SequentialExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.hls.HlsContentSteeringTracker;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.extractor.SeekMap;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.MediaSessionLegacyStub;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SessionError;
import androidx.media3.session.SessionResult;
import androidx.media3.session.SessionToken;
import androidx.media3.ui.PlayerView;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper$EventType;
import com.gigya.android.sdk.api.GigyaApiHttpRequest;
import com.gigya.android.sdk.network.adapter.OkHttpAsyncTask;
import com.global.analytics.api.AnalyticsLogger;
import com.global.guacamole.navigation.INavigator;
import com.global.myradio.views.MyRadioFragment;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.revenuecat.purchases.ui.revenuecatui.components.video.MediaPlayerThreadOwner;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.selects.SelectInstance;

public final class TaskDispatcher4 implements Runnable {
    /**
     * Selects the branch run() takes; 0 to 28 have their own cases, and every other value,
     * including negative bytes, runs the default branch.
     */
    public final byte mode;
    /**
     * Receiver of the branch's work; its type depends on mode, e.g. MediaSessionImpl for modes 2
     * to 5 and a Runnable for the default branch.
     */
    public final Object target;
    /**
     * Second input for the branch, e.g. a Function0 for mode 0, a Context for modes 12, 13 and 17,
     * and the SequentialExecutor for the default branch.
     */
    public final Object argument;

    /**
     * Stores the three values unchanged; nothing is checked until run() casts them, so the caller
     * must pair target and argument with the types their mode expects.
     */
    public TaskDispatcher4(Object target, Object argument, byte mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes mode 4, so run() simply executes the runnable; the controller parameter is not stored.
     */
    public TaskDispatcher4(MediaSessionImpl mediaSessionImpl, androidx.media3.session.w0 controller, Runnable runnable) {
        this.mode = 4;
        this.target = mediaSessionImpl;
        this.argument = runnable;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        // Starts at 4, which case 13 keeps for the subtypes it lists without an assignment; other
        // branches ignore it.
        int connectionType = 4;
        // Value case 3 uses for device volume when command 23 is unavailable.
        int defaultDeviceVolume = 0;
        switch (mode) {
            case 0: {
                MediaPlayerThreadOwner owner = (MediaPlayerThreadOwner) target;
                Function0 function0 = (Function0) argument;
                // Invokes the function only while owner.g is false; otherwise the task does
                // nothing.
                if (!owner.g) {
                    function0.invoke();
                }
                return;
            }
            case 1: {
                MediaPlayerThreadOwner owner = (MediaPlayerThreadOwner) target;
                Surface surface = (Surface) argument;
                int threadOwnerConstant = MediaPlayerThreadOwner.p;
                // The finally block calls quitSafely on owner.e even if a step below throws, so
                // that call happens once on every run of this branch.
                try {
                    owner.h = ((MediaPlayerThreadOwner.c) null).a(owner.h, false, 0, 0, false, 0, 22);
                    // The player is taken out of owner.m, and the related fields are cleared
                    // before any call is made on it, so the owner no longer refers to it during
                    // release.
                    MediaPlayer mediaPlayer = owner.m;
                    owner.m = null;
                    owner.l = null;
                    owner.n = false;
                    // Removes owner.o from owner.f's pending callbacks.
                    owner.f.removeCallbacks(owner.o);
                    if (mediaPlayer != null) {
                        // A failure to detach the surface is ignored so that release is still
                        // attempted.
                        try {
                            mediaPlayer.setSurface(null);
                        } catch (Exception e) {}
                    }
                    MediaPlayerThreadOwner.d(surface);
                    if (mediaPlayer != null) {
                        // A release failure is logged under the [Purchases] tag rather than
                        // thrown.
                        try {
                            mediaPlayer.release();
                        } catch (Exception e) {
                            Log.e("[Purchases]", "TextureVideoView: ".concat("Could not release media player: " + e.getMessage()), e);
                        }
                    }
                } finally {
                    owner.e.quitSafely();
                }
                return;
            }
            case 2: {
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) target;
                ImmutableList immutableList = (ImmutableList) argument;
                SessionResult defaultResult = MediaSessionImpl.G;
                MediaSessionLegacyStub mediaSessionLegacyStub = mediaSessionImpl.h;
                // Stores the list on the legacy stub before N() and O() run; O receives v, the
                // player installed by case 3.
                mediaSessionLegacyStub.z = immutableList;
                mediaSessionLegacyStub.N();
                mediaSessionLegacyStub.O(mediaSessionImpl.v);
                return;
            }
            case 3: {
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) target;
                SessionPlayerAdapter player = (SessionPlayerAdapter) argument;
                MediaSessionLegacyStub mediaSessionLegacyStub = mediaSessionImpl.h;
                // Installs the player: it becomes v, and a listener bound to this session and
                // player is added to it and kept in x.
                mediaSessionImpl.v = player;
                MediaSessionImpl.c playerListener = new MediaSessionImpl.c(mediaSessionImpl, player);
                player.addListener(playerListener);
                mediaSessionImpl.x = playerListener;
                try {
                    // Lets the RemoteException handler below compile.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    mediaSessionLegacyStub.k.m(0, player);
                } catch (RemoteException e) {
                    MediaLog.error("MediaSessionImpl", "Exception in using media1 API", e);
                }
                // Marks the legacy media session active once the player is attached.
                mediaSessionLegacyStub.o.a.a.setActive(true);
                // Snapshots the player's state. Each field guarded by isCommandAvailable falls
                // back to a fixed default when that command is missing; e.g. without command 22
                // the volume slot gets 1.0f, and without command 23 the device volume is 0.
                mediaSessionImpl.u = new androidx.media3.session.e2(player.getPlayerError(), 0, player.createSessionPositionInfo(),
                        player.createPositionInfo(), player.createPositionInfo(), 0, player.getPlaybackParameters(),
                        player.getRepeatMode(), player.getShuffleModeEnabled(), player.getVideoSize(),
                        player.getCurrentTimelineWithCommandCheck(), 0,
                        player.isCommandAvailable(18) ? player.getPlaylistMetadata() : PlaylistMetadata.EMPTY,
                        player.isCommandAvailable(22) ? player.getVolume() : 1.0f, 1.0f,
                        player.isCommandAvailable(21) ? player.getAudioAttributes() : PlaybackAudioAttributes.DEFAULT, 0,
                        player.isCommandAvailable(28) ? player.getCurrentCues() : CueSet.EMPTY, player.getDeviceInfo(),
                        player.isCommandAvailable(23) ? player.getDeviceVolume() : defaultDeviceVolume,
                        player.isDeviceMutedWithCommandCheck(), player.getPlayWhenReady(), 1,
                        player.getPlaybackSuppressionReason(), player.getPlaybackState(), player.isPlaying(),
                        player.isLoading(), player.getMediaMetadataWithCommandCheck(), player.getSeekBackIncrement(),
                        player.getSeekForwardIncrement(), player.getMaxSeekToPreviousPosition(),
                        player.isCommandAvailable(30) ? player.getCurrentTracks() : Tracks.EMPTY,
                        player.getTrackSelectionParameters());
                // Available commands are applied last, after the snapshot is in place.
                mediaSessionImpl.g(player.getAvailableCommands());
                return;
            }
            case 4: {
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) target;
                Runnable runnable = (Runnable) argument;
                SessionResult defaultResult = MediaSessionImpl.G;
                // The session only gets a getClass() null check; the runnable then runs on
                // whatever thread executes this task.
                mediaSessionImpl.getClass();
                runnable.run();
                return;
            }
            case 5: {
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) target;
                SessionError sessionError = (SessionError) argument;
                SessionResult defaultResult = MediaSessionImpl.G;
                MediaSessionLegacyStub mediaSessionLegacyStub = mediaSessionImpl.h;
                // Reads the connected controllers once and walks them by index.
                ImmutableList controllers = mediaSessionImpl.g.j.e();
                for (int index = 0; index < controllers.size(); index++) {
                    androidx.media3.session.w0 controller = (androidx.media3.session.w0) controllers.get(index);
                    boolean isLegacyController = mediaSessionImpl.j(controller);
                    int controllerVersion = controller.b;
                    // Legacy controllers are skipped; others are handled when b is 0 or c is at
                    // least 4, e.g. b=2 with c=3 is skipped and b=2 with c=5 is handled.
                    if (!isLegacyController && (controllerVersion == 0 || controller.c >= 4)) {
                        // Since the outer test already excludes legacy controllers, this reduces
                        // to b != 0: those get the error through d, while b equal to 0 goes
                        // through the legacy stub instead.
                        if (!mediaSessionImpl.j(controller) && controllerVersion != 0) {
                            mediaSessionImpl.d(controller, new androidx.media3.session.m0(sessionError));
                        } else {
                            try {
                                // Lets the RemoteException handler below compile.
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                mediaSessionLegacyStub.k.i(0, sessionError);
                            } catch (RemoteException e) {
                                MediaLog.error("MediaSessionImpl", "Exception in using media1 API", e);
                            }
                        }
                    }
                }
                // After the loop the error is also sent once through the legacy stub, whatever the
                // controller list held, including when it is empty.
                try {
                    // Lets the RemoteException handler below compile.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    mediaSessionLegacyStub.k.i(0, sessionError);
                } catch (RemoteException e) {
                    MediaLog.error("MediaSessionImpl", "Exception in using media1 API", e);
                }
                return;
            }
            case 6: {
                Future future = (ListenableFuture) target;
                ResultReceiver resultReceiver = (ResultReceiver) argument;
                int legacyStubConstant = MediaSessionLegacyStub.C;
                SessionResult sessionResult;
                try {
                    // get() blocks the running thread until the custom command completes; a null
                    // result is rejected by Checks.checkNotNull instead of being sent.
                    sessionResult = (SessionResult) future.get();
                    Checks.checkNotNull(sessionResult, "SessionResult must not be null");
                } catch (CancellationException e) {
                    MediaLog.warn("MediaSessionLegacyStub", "Custom command cancelled", e);
                    // A cancelled command is reported with result code 1.
                    sessionResult = new SessionResult(1);
                } catch (ExecutionException | InterruptedException e) {
                    MediaLog.warn("MediaSessionLegacyStub", "Custom command failed", e);
                    // A failed or interrupted wait is reported with result code -1.
                    sessionResult = new SessionResult(-1);
                }
                // Each outcome the catches cover ends in exactly one send of the chosen code and
                // extras through the ResultReceiver.
                resultReceiver.send(sessionResult.resultCode, sessionResult.extras);
                return;
            }
            // Cases 7, 8 and 9 only forward target and argument to one call each.
            case 7:
                MediaSessionService.a((androidx.media3.session.s0) target, (Intent) argument);
                return;
            case 8:
                MediaSessionService.g((MediaSessionService) target, (MediaNotification.Provider) argument);
                return;
            case 9:
                ((Consumer) target).accept((MediaSourceEventListener) argument);
                return;
            case 10: {
                View view = (View) target;
                EditTextMetadataObserver observer = (EditTextMetadataObserver) argument;
                EditTextMetadataObserver.Companion companion = EditTextMetadataObserver.Companion;
                // The work is skipped while CrashGuard marks EditTextMetadataObserver as crashing;
                // any Throwable inside goes to CrashGuard rather than propagating.
                if (!CrashGuard.isObjectCrashing(EditTextMetadataObserver.class)) {
                    try {
                        // Only EditText views are processed; any other view is ignored.
                        if (view instanceof EditText) {
                            observer.processEditText(view);
                        }
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(EditTextMetadataObserver.class, th);
                    }
                }
                return;
            }
            case 11: {
                FragmentActivity activity = (FragmentActivity) target;
                MyRadioFragment myRadioFragment = (MyRadioFragment) argument;
                MyRadioFragment.Companion companion = MyRadioFragment.Companion;
                try {
                    // If Z(-1, 0) returns false, the navigator closes the activity; any Exception,
                    // including one from the fragment manager, is logged through the analytics
                    // logger instead of propagating.
                    if (!activity.getSupportFragmentManager().Z(-1, 0)) {
                        ((INavigator) myRadioFragment.navigator$delegate.getValue()).closeActivity();
                    }
                } catch (Exception e) {
                    ((AnalyticsLogger) myRadioFragment.analyticsLogger$delegate.getValue()).logException(e);
                }
                return;
            }
            case 12: {
                ConnectionTypeMonitor monitor = (ConnectionTypeMonitor) target;
                Context context = (Context) argument;
                // Registers a new MultiBroadcastReceiver in mode 9, built with the monitor, for
                // connectivity-change broadcasts; this branch does not unregister it.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new MultiBroadcastReceiver((byte) 9, monitor), filter);
                return;
            }
            case 13: {
                MultiBroadcastReceiver receiver = (MultiBroadcastReceiver) target;
                Context context = (Context) argument;
                // Casts receiver.target back to a monitor, so the receiver must carry a
                // ConnectionTypeMonitor, as the one built in case 12 is given.
                ConnectionTypeMonitor monitor = (ConnectionTypeMonitor) receiver.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Labelled blocks route the result. break resolved keeps the chosen
                // connectionType. A missing ConnectivityManager, break unavailable and the plain
                // break out of the subtype switch all end at the assignment of 0.
                resolved: {
                    unavailable: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break unavailable;
                            }
                            // No active network, or one that is not connected, gives 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                connectionType = 1;
                                break resolved;
                            }
                            // Types 0, 4 and 5 go on to the subtype switch; 1 gives 2, 6 gives 5,
                            // 9 gives 7 and any other type gives 8.
                            int type = activeNetworkInfo.getType();
                            if (type != 0) {
                                if (type == 1) {
                                    connectionType = 2;
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            connectionType = 8;
                                            break resolved;
                                        }
                                        connectionType = 7;
                                        break resolved;
                                    }
                                    connectionType = 5;
                                    break resolved;
                                }
                            }
                            // e.g. type 0 with subtype 13 gives 5; subtype 1 or 2 gives 3; listed
                            // subtypes such as 7 keep the initial 4; 18 gives 2; and unlisted ones
                            // such as 16 give 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    connectionType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    break resolved;
                                case 13:
                                    connectionType = 5;
                                    break resolved;
                                case 18:
                                    connectionType = 2;
                                    break resolved;
                                case 20:
                                    // Subtype 20 gives 9 from SDK 29; on older SDKs the plain
                                    // break leaves the switch and falls through to 0.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        connectionType = 9;
                                        break resolved;
                                    }
                                    break;
                                default:
                                    connectionType = 6;
                                    break resolved;
                            }
                        }
                    }
                    // Reached for a null ConnectivityManager, a SecurityException, or subtype 20
                    // below SDK 29.
                    connectionType = 0;
                }
                // From SDK 31 a result of 5 is not reported directly. A DisplayInfoCallback for
                // the monitor is registered on the monitor's executor and then unregistered. Only
                // a RuntimeException, e.g. a null TelephonyManager failing the getClass() check,
                // leads to updateNetworkType(5) here.
                if (Build.VERSION.SDK_INT >= 31 && connectionType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                        telephonyManager.registerTelephonyCallback(monitor.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        monitor.updateNetworkType(5);
                    }
                } else {
                    // Every other result, and every result below SDK 31, is reported as computed.
                    monitor.updateNetworkType(connectionType);
                }
                return;
            }
            case 14:
                OkHttpAsyncTask.a((GigyaApiHttpRequest) target, (OkHttpAsyncTask) argument);
                return;
            case 15: {
                String applicationId = (String) target;
                AppEvent appEvent = (AppEvent) argument;
                // Two nested guards: the outer one covers building the list under
                // OnDeviceEventProcessor, and the inner one covers the send under
                // RemoteEventSender, so a send failure is recorded against the sender only.
                if (!CrashGuard.isObjectCrashing(OnDeviceEventProcessor.class)) {
                    try {
                        // A null application id throws here and is handed to CrashGuard under
                        // OnDeviceEventProcessor.
                        applicationId.getClass();
                        List events = CollectionsKt.listOf(appEvent);
                        if (!CrashGuard.isObjectCrashing(RemoteEventSender.class)) {
                            try {
                                events.getClass();
                                // Sends the single event as a one-element list of custom app
                                // events for this application id.
                                RemoteEventSender.INSTANCE.sendEvents(RemoteServiceWrapper$EventType.CUSTOM_APP_EVENTS, applicationId, events);
                            } catch (Throwable th) {
                                CrashGuard.handleThrowable(RemoteEventSender.class, th);
                            }
                        }
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(OnDeviceEventProcessor.class, th);
                    }
                }
                return;
            }
            // Completes the select clause for the timeout with Unit as its value.
            case 16:
                ((SelectInstance) target).trySelect((SelectTimeout) argument, Unit.INSTANCE);
                return;
            case 17: {
                Context context = (Context) target;
                Executor executor = (Executor) argument;
                context.getClass();
                // Uses a dedicated profile name only when the WebView supports MULTI_PROFILE;
                // otherwise it uses the Default profile.
                String profileName = WebViewFeatureSupport.isSupported("MULTI_PROFILE") ? "com.revenuecat.paywall" : "Default";
                StartupConfigBuilder builder = new StartupConfigBuilder(executor);
                builder.setProfiles(StringSets.of(profileName));
                // The built config keeps the given executor, which is what later runs the startup
                // task.
                StartupConfig config = builder.build();
                try {
                    CallbackLambda callback = new CallbackLambda((byte) 8);
                    WeakHashMap webkitMap = androidx.webkit.a_2.a;
                    // Hands a mode-1 StartupTask holding the config, callback and context to
                    // config.executor; this branch does not wait for it.
                    config.executor.execute(new StartupTask(config, callback, context, (byte) 1));
                } catch (RejectedExecutionException e) {
                    // If the executor refuses the task, WebViewWarmupState.started is set back to
                    // false and a warning is logged instead of throwing.
                    WebViewWarmupState.started.set(false);
                    Log.w("[Purchases]", "Paywalls V2 WebView startup could not be triggered: " + e);
                }
                return;
            }
            case 18:
                ((VideoSink.Listener) target).onVideoSizeChanged((VideoSizeInfo) argument);
                return;
            case 19: {
                PlayerView playerView = (PlayerView) target;
                Bitmap bitmap = (Bitmap) argument;
                int playerViewConstant = PlayerView.J;
                playerView.d(bitmap);
                return;
            }
            case 20: {
                ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) target;
                SeekMap seekMap = (SeekMap) argument;
                TrackFormat periodFormat = ProgressiveMediaPeriod.p0;
                mediaPeriod.G(seekMap);
                return;
            }
            case 21: {
                EventTransportSender sender = (EventTransportSender) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                try {
                    Transport transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    // Only a DefaultTransport is forced: its context at HIGHEST priority is passed
                    // with 1 to d.a. Any other transport only logs a warning, and only when the
                    // tag allows level 5, which is Log.WARN.
                    if (transport instanceof DefaultTransport) {
                        com.google.android.datatransport.runtime.e transportContext = ((DefaultTransport) transport).transportContext.e(priority);
                        com.google.android.datatransport.runtime.f.a().d.a(transportContext, 1);
                    } else if (Log.isLoggable("TRuntime.ForcedSender", 5)) {
                        Log.w("TRuntime.ForcedSender",
                                String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                    }
                } catch (Exception e) {}
                // Counts down after either path and after any swallowed Exception, so a thread
                // waiting on the latch is released even when forcing fails.
                countDownLatch.countDown();
                return;
            }
            case 22:
                ((FontLoadListener) target).onFontLoaded((Typeface) argument);
                return;
            case 23: {
                kotlinx.coroutines.b continuation = (kotlinx.coroutines.b) target;
                ResumeDispatcher dispatcher = (ResumeDispatcher) argument;
                int dispatcherFlags = ResumeDispatcher.flags;
                continuation.V(dispatcher, Unit.INSTANCE);
                return;
            }
            case 24:
                SessionToken.a((androidx.concurrent.futures.b) target, (Supplier) argument);
                return;
            case 25: {
                androidx.window.layout.adapter.sidecar.a_2.c callback = (androidx.window.layout.adapter.sidecar.a_2.c) target;
                WindowLayoutState layoutState = (WindowLayoutState) argument;
                callback.c.accept(layoutState);
                return;
            }
            case 26:
                ((androidx.media3.common.j) target).D((ListenableFuture) argument);
                return;
            case 27: {
                SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                int surfaceViewConstant = SphericalGLSurfaceView.l;
                // The old texture and surface are kept aside so they can be released after the
                // swap.
                SurfaceTexture oldSurfaceTexture = surfaceView.g;
                Surface oldSurface = surfaceView.h;
                Surface surface = new Surface(surfaceTexture);
                // The new texture and surface are stored before any listener is told.
                surfaceView.g = surfaceTexture;
                surfaceView.h = surface;
                // Each registered listener gets the new surface through x; the old texture and
                // surface are released only after every listener has been told.
                for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) surfaceView.a) {
                    listener.x(surface);
                }
                // The null checks cover the first swap, when no earlier texture or surface exists.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 28: {
                androidx.media3.exoplayer.upstream.contentsteering.b steeringLoader = (androidx.media3.exoplayer.upstream.contentsteering.b) target;
                androidx.media3.exoplayer.upstream.contentsteering.a_2 steeringManifest = (androidx.media3.exoplayer.upstream.contentsteering.a_2) argument;
                ContentSteeringCallback steeringCallback = steeringLoader.a.f;
                steeringCallback.getClass();
                HlsContentSteeringTracker tracker = steeringCallback.tracker;
                // Checks.checkState(tracker.e) must pass before any manifest value is applied to
                // the tracker.
                Checks.checkState(tracker.e);
                tracker.d(steeringManifest.e);
                tracker.g = steeringManifest.d;
                tracker.f(-9223372036854775807L);
                return;
            }
            default: {
                Runnable runnable = (Runnable) target;
                SequentialExecutor executor = (SequentialExecutor) argument;
                // The runnable runs on the current thread; scheduleNext sits in finally so the
                // executor moves on to its next task even if the runnable throws.
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
        }
    }
}
