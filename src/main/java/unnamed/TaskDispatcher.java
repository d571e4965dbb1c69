/*
 * Runnable that performs one of many small deferred actions on a stored target, chosen by a kind
 * byte set at construction. run casts the target to the type its kind expects, so a target of the
 * wrong type fails with ClassCastException. Kinds 0 to 22 each have a case, and every other value,
 * negatives included, falls to the work-scheduler branch. Each of the extra constructors fixes the
 * kind for one callback or exception type and keeps only one object as the target.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.webkit.WebViewStartupException;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.global.settings.ui.LinkingStartSource;
import com.global.settings.ui.SettingsActivity;
import com.global.settings.ui.SettingsIntent;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.common.BillingAbstract;
import com.rudderstack.android.repository.Dao;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.collections.CollectionsKt;

public final class TaskDispatcher implements Runnable {
    public final byte kind;
    public final Object target;

    public TaskDispatcher(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The progress values are not stored; the callback runs as kind 5, which requires it to also
     * be a GraphRequest.OnProgressCallback.
     */
    public TaskDispatcher(GraphRequest.Callback target, long current, long max) {
        this.kind = (byte) 5;
        this.target = target;
    }

    /**
     * The stream argument is not stored; only the callback is kept, as kind 4.
     */
    public TaskDispatcher(GraphRequestBatch.OnProgressCallback target, ProgressStream ignored) {
        this.kind = (byte) 4;
        this.target = target;
    }

    /**
     * The handler is not kept; the exception becomes the target and is logged by kind 21.
     */
    public TaskDispatcher(MultiFormatHandler handler, WebViewStartupException webViewStartupException) {
        this.kind = (byte) 21;
        this.target = webViewStartupException;
    }

    @Override
    public final void run() {
        Map keys = null;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((androidx.media3.exoplayer.video.h) obj).p--;
                return;
            case 1:
                PlayerControlView controlView = (PlayerControlView) obj;
                controlView.r();
                return;
            case 2:
                PlayerView playerView = (PlayerView) obj;
                playerView.invalidate();
                return;
            case 3:
                androidx.lifecycle.ProcessLifecycleOwner processOwner = (androidx.lifecycle.ProcessLifecycleOwner) obj;
                androidx.lifecycle.LifecycleRegistry registry = processOwner.f;
                // Pause is checked before stop so one run can do both: with a and b both 0 and c
                // false it sends ON_PAUSE, sets c, then sends ON_STOP and sets d; with a at 1 it
                // only pauses.
                if (processOwner.b == 0) {
                    processOwner.c = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.a == 0 && processOwner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.d = true;
                }
                return;
            case 4:
                GraphRequestBatch.OnProgressCallback batchCallback = (GraphRequestBatch.OnProgressCallback) obj;
                batchCallback.b();
                return;
            case 5:
                GraphRequest.OnProgressCallback progressCallback = (GraphRequest.OnProgressCallback) (GraphRequest.Callback) obj;
                progressCallback.a();
                return;
            case 6:
                DelayedAction.perform((DelayedAction) obj);
                return;
            case 7:
                SQLiteOpenHelper openHelper = (DatabaseOpenHelper) obj;
                // The opened database is stored in DatabaseRegistry even when null, but DAO tasks
                // are queued only for a non-null one, each on the executor in that DAO's field e.
                SQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
                DatabaseRegistry.database = writableDatabase;
                if (writableDatabase != null) {
                    // Iterates the list built from the DAO map's values rather than the map's own
                    // view.
                    for (Dao dao : (List<Dao>) CollectionsKt.v0((Iterable) DatabaseRegistry.getDaoMap().values())) {
                        dao.e.execute(new DualTargetRunnable(dao, writableDatabase, (byte) 23));
                    }
                }
                return;
            case 8:
                ((ScheduledJob) obj).execute();
                return;
            // Quits the thread's looper, which stops it without processing messages still queued.
            case 9:
                ((HandlerThread) obj).quit();
                return;
            case 10:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // Starts account linking by pushing an intent onto the activity's intent stream,
                // marking an in-app message as the source.
                settingsActivity.intentSubject.onNext(new SettingsIntent.AlexaAccountLinking(LinkingStartSource.IN_APP_MESSAGE));
                return;
            case 11:
                SharedPreferencesQueue preferencesQueue = (SharedPreferencesQueue) obj;
                // The queue object's monitor is held while it is joined and saved; entries "a" and
                // "b" give "a,b,", and an empty queue stores an empty string. commit writes
                // synchronously.
                synchronized ((ArrayDeque) preferencesQueue.queue) {
                    SharedPreferences.Editor edit = ((SharedPreferences) preferencesQueue.preferences).edit();
                    StringBuilder sb2 = new StringBuilder();
                    for (String operation : (ArrayDeque<String>) preferencesQueue.queue) {
                        sb2.append(operation);
                        sb2.append(",");
                    }
                    edit.putString("topic_operation_queue", sb2.toString()).commit();
                }
                return;
            case 12:
                SettlingTracker settlingTracker = (SettlingTracker) obj;
                // Clears posted, then either continues settling toward targetState or, once the
                // drag helper has stopped and h is 2, passes targetState to g.
                settlingTracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.g(settlingTracker.targetState);
                        return;
                    }
                    return;
                }
            case 13:
                BillingAbstract billing = (com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingAbstract) obj;
                LogLevel logLevel = LogLevel.DEBUG;
                LogHandler logHandler = PurchasesLogger.handler;
                // Logs only when the configured level compares at or below DEBUG.
                if (PurchasesLogConfig.level.compareTo(logLevel) <= 0) {
                    LogFormatter.log(logLevel, new StringBuilder("[Purchases] - "), logHandler,
                            "SimulatedStoreBillingAbstract: Starting connection");
                }
                com.revenuecat.purchases.u stateListener;
                // The listener is read under the billing object's lock and called after the lock
                // is released; a null listener means nothing is called.
                synchronized (billing) {
                    stateListener = billing.b_4;
                }
                if (stateListener != null) {
                    stateListener.a();
                }
                return;
            case 14:
                SphericalGLSurfaceView sphericalView = (SphericalGLSurfaceView) obj;
                Surface surface = sphericalView.h;
                // Listeners learn of the destroyed surface only when one exists, and before the
                // texture and surface are released; both fields are then nulled, so a second run
                // does nothing.
                if (surface != null) {
                    for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalView.a) {
                        listener.onVideoSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                sphericalView.g = null;
                sphericalView.h = null;
                return;
            case 15:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) obj;
                swipeRefreshLayout.f();
                return;
            case 16:
                View detachedView = ((DetachedViewHolder) obj).view;
                ViewParent parent = detachedView.getParent();
                // A view with no parent, or whose parent is not a ViewGroup, is left alone.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(detachedView);
                    return;
                }
                return;
            case 17:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                textInputLayout.d.requestLayout();
                return;
            case 18:
                UserMetadataStore.KeysMapHolder keysHolder = (UserMetadataStore.KeysMapHolder) obj;
                // Clears the queued serializer, then under the holder's lock takes the keys only
                // when the map is marked and unmarks it while keeping the same map; an unmarked
                // map writes nothing, and the write itself happens outside the lock.
                keysHolder.queuedSerializer.set(null);
                synchronized (keysHolder) {
                    if (keysHolder.map.isMarked()) {
                        keys = ((KeysMap) keysHolder.map.getReference()).getKeys();
                        AtomicMarkableReference markedMap = keysHolder.map;
                        markedMap.set((KeysMap) markedMap.getReference(), false);
                    }
                }
                if (keys != null) {
                    UserMetadataStore metadataStore = keysHolder.this$0;
                    metadataStore.metaDataStore.h(metadataStore.sessionIdentifier, keys, keysHolder.isInternal);
                    return;
                }
                return;
            case 19:
                androidx.media3.exoplayer.video.k vsyncCallback = (androidx.media3.exoplayer.video.k) obj;
                // Posts this same callback again through the object in field a.
                vsyncCallback.a.postVsyncCallback(vsyncCallback);
                return;
            case 20:
                ViewTextObserver observer = (ViewTextObserver) obj;
                // Skips the whole pass once CrashGuard reports this class as crashing.
                if (CrashGuard.isObjectCrashing(ViewTextObserver.class)) {
                    return;
                }
                try {
                    Reference reference = observer.activityReference;
                    // The activity reference is read twice; either read may return null, and both
                    // results are checked before any views are walked.
                    View rootView = ActivityViews.getRootView((Activity) reference.get());
                    Activity activity = (Activity) reference.get();
                    if (rootView != null && activity != null) {
                        for (View childView : (ArrayList<View>) ViewTextUtils.collectViews(rootView)) {
                            if (!CommonHelper.isSensitiveField(childView)) {
                                String text = ViewTextUtils.getText(childView);
                                // Only non-sensitive views with 1 to 300 characters of text get a
                                // click listener, tagged with the activity's local class name; a
                                // 301-character label is skipped.
                                if (text.length() > 0 && text.length() <= 300) {
                                    String localClassName = activity.getLocalClassName();
                                    ViewClickAttacher.Companion.attachListener(childView, rootView, localClassName);
                                }
                            }
                        }
                    }
                    return;
                } catch (Exception unused) {
                    return;
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(ViewTextObserver.class, th);
                    return;
                }
            case 21:
                Log.w("[Purchases]", "Paywalls V2 WebView startup failed: " + ((WebViewStartupException) obj));
                return;
            case 22:
                ServiceIntentRequest intentRequest = (ServiceIntentRequest) obj;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + intentRequest.intent.getAction() + " finishing.");
                // Passes null to the completion's d method after logging the warning.
                intentRequest.completion.d(null);
                return;
            default:
                WorkScheduler scheduler = (WorkScheduler) obj;
                // Schedules a TargetRunnable of kind 15 for the scheduler through its executor's b
                // method.
                scheduler.executor.b(new TargetRunnable((byte) 15, scheduler));
                return;
        }
    }
}
