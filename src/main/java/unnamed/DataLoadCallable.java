/*
 * Packs one of several deferred jobs into a Callable so it can be handed to an executor: the byte
 * kind picks the job, and target and argument supply its receiver and input, cast to whatever that
 * job expects. call delegates to compute, which switches on kind; kinds 0 and 1 decode a bitmap, 2
 * forwards a messaging intent to a service, 3 runs a nested Callable and releases a latch, 4 reads
 * a cache, 5 builds a published Observable, 6 to 8 write podcast rows, and any other kind deletes
 * tray items. A target or argument of the wrong type fails with ClassCastException only when call
 * runs.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import com.global.database.storage.RoomTrayReader;
import com.global.db.dao.podcast.PodcastEpisodesEntity;
import com.global.db.dao.podcast.PodcastShowsEntity;
import com.global.db.dao.podcast.PodcastsDao;
import com.global.myradio.injection.MyRadioId;
import com.global.myradio.models.MyRadioKeepAliveService;
import com.google.common.base.Supplier;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;

public final class DataLoadCallable implements Callable {
    /**
     * Chooses the branch in compute; any value other than 0 to 8 falls to the tray deletion
     * default.
     */
    public final byte kind;
    /**
     * Receiver and input of the selected job; neither is checked until compute casts them.
     */
    public final Object target;
    public final Object argument;

    public DataLoadCallable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // The kind selects which task runs on target and argument.
    private final Object compute() throws Exception {
        String className;
        switch (this.kind) {
            case 0:
                // Kind 0 decodes the whole byte array argument, passing the loader's c options and
                // d value straight to KeyCodes.decodeBitmap.
                androidx.media3.datasource.a_2 loader = (androidx.media3.datasource.a_2) this.target;
                byte[] bArr = (byte[]) this.argument;
                Supplier supplier = androidx.media3.datasource.a_2.e;
                return KeyCodes.decodeBitmap(bArr, bArr.length, loader.c, loader.d);
            case 1:
                // Kind 1 reads the full content at the Uri through a new DataSource made by
                // loader.b, then decodes those bytes the same way as kind 0.
                androidx.media3.datasource.a_2 loader2 = (androidx.media3.datasource.a_2) this.target;
                Uri uri = (Uri) this.argument;
                Supplier supplier2 = androidx.media3.datasource.a_2.e;
                DataSource createDataSource = loader2.b.createDataSource();
                BitmapFactory.Options options = loader2.c;
                int i = loader2.d;
                try {
                    createDataSource.open(new DataSpec(uri));
                    // i2 counts the bytes stored so far. The buffer starts at 1024 bytes and
                    // doubles only when completely full, so a 1500-byte stream grows it once to
                    // 2048 and is trimmed back to 1500 by the copy after the loop.
                    int i2 = 0;
                    byte[] bArr2 = new byte[1024];
                    int i3 = 0;
                    while (i3 != -1) {
                        if (i2 == bArr2.length) {
                            bArr2 = Arrays.copyOf(bArr2, bArr2.length * 2);
                        }
                        // Each read fills at most the free tail of the buffer and may return fewer
                        // bytes; -1 marks the end of input and ends the loop without being added
                        // to the count.
                        i3 = createDataSource.read(bArr2, i2, bArr2.length - i2);
                        if (i3 != -1) {
                            i2 += i3;
                        }
                    }
                    byte[] copyOf = Arrays.copyOf(bArr2, i2);
                    return KeyCodes.decodeBitmap(copyOf, copyOf.length, options, i);
                } finally {
                    // The source is closed even when open, read or decoding throws.
                    createDataSource.close();
                }
            case 2:
                // Kind 2 queues the intent on the shared KeyTemplateBuilder instance and starts
                // this app's messaging-event service, reporting the outcome as a status int
                // instead of throwing.
                Context context = (Context) this.target;
                Intent intent = (Intent) this.argument;
                KeyTemplateBuilder instance = KeyTemplateBuilder.getInstance();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) instance.messagingEvents).offer(intent);
                // The original intent is only queued; this new intent, with the messaging event
                // action and restricted to this package, is the one that starts the service.
                Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                intent2.setPackage(context.getPackageName());
                // A resolved class name is cached in serviceClassName under the instance lock, so
                // concurrent calls resolve it at most once; failed resolutions are not cached and
                // are retried on the next call.
                synchronized (instance) {
                    String str = (String) instance.serviceClassName;
                    if (str != null) {
                        className = str;
                    } else {
                        ServiceInfo serviceInfo;
                        ResolveInfo resolveService = context.getPackageManager().resolveService(intent2, 0);
                        if (resolveService == null || (serviceInfo = resolveService.serviceInfo) == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                            className = null;
                        } else if (!context.getPackageName().equals(serviceInfo.packageName) || (serviceInfo.name) == null) {
                            Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            className = null;
                        } else {
                            // Names starting with a dot are relative to the package, so ".Svc" in
                            // package p.q becomes "p.q.Svc".
                            if ((serviceInfo.name.startsWith("."))) {
                                className = context.getPackageName() + serviceInfo.name;
                            } else {
                                className = serviceInfo.name;
                            }
                            instance.serviceClassName = className;
                        }
                    }
                }
                if (className != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(className));
                    }
                    intent2.setClassName(context.getPackageName(), className);
                }
                ComponentName startService = null;
                try {
                    // With the wake lock permission the start goes through
                    // ObservableUtils.startWakefulService; otherwise a plain startService is used.
                    if (instance.hasWakeLockPermission(context)) {
                        startService = ObservableUtils.startWakefulService(context, intent2);
                    } else {
                        startService = context.startService(intent2);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Results: -1 when a service started, 404 when none matched, 401 on
                    // SecurityException, 402 when starting throws IllegalStateException.
                    if (startService == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        return 404;
                    }
                    return -1;
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    return 401;
                } catch (IllegalStateException e2) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
                    return 402;
                }
            case 3:
                // Kind 3 runs the nested Callable, stores its result in deferredValue2.value, and
                // counts the latch down in finally, so a waiter is released even when the call
                // throws; value is then left unchanged.
                DeferredValue2 deferredValue2 = (DeferredValue2) this.target;
                Callable callable = (Callable) this.argument;
                CountDownLatch countDownLatch = deferredValue2.latch;
                // A null callable throws NullPointerException here, before the try, so the latch
                // is not counted down in that case.
                callable.getClass();
                try {
                    deferredValue2.value = callable.call();
                    return null;
                } finally {
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
            case 4:
                MyRadioKeepAliveService myRadioKeepAliveService = (MyRadioKeepAliveService) this.target;
                // Kind 4 looks up the MyRadioId argument in the keep-alive service's cache and
                // returns the result as is.
                return myRadioKeepAliveService.cache.get((MyRadioId) this.argument);
            case 5:
                Observable observable = (Observable) this.target;
                Observable observable2 = (Observable) this.argument;
                // Kind 5 seeds two BehaviorSubjects with false, combines them with the argument
                // Observable in an ObservableCombiner, and passes that, wrapped in
                // PlaylistStatusMapper kind 4, as the selector for publish on the target.
                Object bool = Boolean.FALSE;
                BehaviorSubject createDefault = BehaviorSubject.createDefault(bool);
                createDefault.getClass();
                BehaviorSubject createDefault2 = BehaviorSubject.createDefault(bool);
                createDefault2.getClass();
                return observable.publish(new PlaylistStatusMapper(new ObservableCombiner(observable2, createDefault, createDefault2, (byte) 0), (byte) 4));
            case 6:
                PodcastsDao podcastsDao = (PodcastsDao) this.target;
                PodcastEpisodesEntity podcastEpisodesEntity = (PodcastEpisodesEntity) this.argument;
                // Kinds 6 to 8 return the DAO's insert or update result for one episode, one show,
                // or the show array.
                int i4 = PodcastsDao.stability;
                return podcastsDao.insert(podcastEpisodesEntity);
            case 7:
                PodcastsDao podcastsDao2 = (PodcastsDao) this.target;
                PodcastShowsEntity podcastShowsEntity = (PodcastShowsEntity) this.argument;
                int i5 = PodcastsDao.stability;
                return podcastsDao2.insert(podcastShowsEntity);
            case 8:
                PodcastsDao podcastsDao3 = (PodcastsDao) this.target;
                PodcastShowsEntity[] podcastShowsEntityArr = (PodcastShowsEntity[]) this.argument;
                int i6 = PodcastsDao.stability;
                return podcastsDao3.update(Arrays.copyOf(podcastShowsEntityArr, podcastShowsEntityArr.length));
            default:
                // Any kind not matched above, not only 9, deletes the tray items for the given
                // module name and returns Unit.INSTANCE.
                RoomTrayReader roomTrayReader = (RoomTrayReader) this.target;
                String str2 = (String) this.argument;
                roomTrayReader.trayDao.deleteTrayItemsByModule(str2);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object call() throws Exception {
        return compute();
    }
}
