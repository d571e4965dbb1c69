/*
 * Packs many unrelated callback roles into one class: a byte tag picks which behavior runs, and
 * payload holds the object that behavior acts on, cast to the needed type at each call.
 * Constructors either take a tag and payload directly or fix the tag and build the payload
 * themselves, such as animation specs, a provider chain or a stored callback. Methods that switch
 * on tag branch by it, while the rest simply cast payload, so a tag paired with a payload of the
 * wrong type fails with a ClassCastException only when that method is called. The measurement
 * session methods call one another: checkForegroundState and refreshSession can both end in
 * startSession, and all three cast payload to MeasurementComponent.
 */
package unnamed

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.ui.text.input.InputEventCallback2
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.error.ErrorHandler
import com.google.android.gms.cast.framework.zzs
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.internal.cast.zzpm
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.internal.measurement.t0
import com.google.android.gms.internal.measurement.zzju
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.google.android.gms.measurement.internal.o
import com.google.android.gms.measurement.internal.q
import com.google.android.gms.measurement.internal.zzji
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects

class TaggedDispatcher : RequestManagerTreeNode, InputEventCallback2, Animations, SingleOnSubscribe<Any>,
    ViewPropertyAnimatorUpdateListener, BaseGmsClient.SignOutCallbacks, BaseGmsClient.BaseConnectionCallbacks,
    BaseGmsClient.BaseOnConnectionFailedListener, RemoteCall<Any?, Any?>, OnSuccessListener<Any?>,
    OnCompleteListener<Any?>, ListenerHolder.Notifier<Any?>, zzr, zzju, zzs {
    /**
     * Selects the branch in toString, a, accept, get and onComplete; the fixed-tag constructors
     * set 12, 5, 2, 3 or 7, and fromCharacter uses 20.
     */
    @JvmField
    val tag: Byte

    /**
     * Untyped target of every callback; each method casts it to the type it expects, so it must
     * match the role the tag implies.
     */
    @JvmField
    val payload: Any?

    constructor(tag: Byte, payload: Any?) {
        this.tag = tag
        this.payload = payload
    }

    /**
     * Tag 12 keeps only the callback, which onSuccess later casts back; source is null-checked and
     * then dropped, not stored.
     */
    constructor(source: SessionSource, callback: SuccessCallback) {
        tag = 12
        payload = callback
        Objects.requireNonNull(source)
    }

    /**
     * Tag 5 stores only the error handler, which subscribe passes to NetworkProbe.check; the probe
     * argument is not kept.
     */
    constructor(probe: NetworkProbe, errorHandler: ErrorHandler) {
        tag = 5
        payload = errorHandler
    }

    /**
     * Tag 2 builds one DimensionFloatSpec per vector element, all sharing the damping ratio and
     * stiffness; for a vector of size 3, specs[0], specs[1] and specs[2] get vector.get(0), get(1)
     * and get(2) as their third argument.
     */
    constructor(dampingRatio: Float, stiffness: Float, vector: FloatVector) {
        tag = 2
        val size = vector.size()
        // The loop fills every slot, so get never sees a null for an index below the vector size.
        val specs = arrayOfNulls<DimensionFloatSpec>(size)
        for (i in 0 until size) {
            specs[i] = DimensionFloatSpec(dampingRatio, stiffness, vector.get(i))
        }
        payload = specs
    }

    /**
     * Tag 3 keeps a single spec that get returns for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        tag = 3
        payload = DimensionFloatSpec(dampingRatio, stiffness)
    }

    /**
     * Tag 7 wires a provider graph: the context provider and the default scheduler feed a worker
     * provider, those plus the wrapped base provider feed a service provider, and the stored
     * payload is the wrapped client provider on top of it.
     */
    constructor(context: Context) {
        tag = 7
        val contextProvider = ContextProvider(5.toByte(), context)
        val baseProvider = CachedProvider.of(BaseProvider.INSTANCE)
        val scheduler: WorkScheduler = WorkSchedulers.DEFAULT
        val workerProvider = WorkerProvider(contextProvider, scheduler)
        val serviceProvider =
            CachedProvider.of(ServiceProvider(contextProvider, baseProvider, workerProvider, scheduler))
        payload = CachedProvider.of(ClientProvider(serviceProvider))
    }

    /**
     * Only tag 0 appends the payload, cast to ManagedFragment, to the default description; every
     * other tag prints the default alone.
     */
    override fun toString(): String {
        return when (tag.toInt()) {
            0 -> super.toString() + "{fragment=" + (this.payload as ManagedFragment) + "}"
            else -> super.toString()
        }
    }

    /**
     * Listener notifier: tag 17 delivers a location result, tag 18 delivers availability, and any
     * other tag clears the holder of its LocationRegistration payload; the listener cast still
     * runs there, so a listener of another type throws.
     */
    override fun a(listener: Any?) {
        when (tag.toInt()) {
            17 -> (listener as LocationUpdatesCallback).onLocationResult(this.payload as LocationResult)
            18 -> (listener as LocationUpdatesCallback).onLocationAvailability(this.payload as LocationAvailability)
            else -> {
                val callback = listener as LocationUpdatesCallback
                (this.payload as LocationRegistration).holder.clear()
            }
        }
    }

    /**
     * Remote call body chosen by tag: 11 sends one parcel, 13 sends two, 16 hands off to the
     * location service, and any other tag posts a status request. Branches 11 and 13 complete the
     * sink with null as soon as the sends return, without waiting for any reply.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        when (tag.toInt()) {
            11 -> {
                val completion = completionSource as CompletionSink
                val remoteClient = client as ParcelClient
                val api: Api<*> = ParcelApi.API
                val service = remoteClient.service() as ParcelService
                val parcelable = this.payload as ParcelRequest?
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                val codecVersion = ParcelCodec.VERSION
                // A leading int marks presence: 0 for a null request with nothing after it, or 1
                // followed by the request's own fields.
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcelable.writeToParcel(parcel, 0)
                }

                try {
                    // Transaction code 1 with no reply parcel; flag 1 is IBinder.FLAG_ONEWAY, so
                    // the call returns without waiting for the remote side to finish.
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }

                completion.setResult(null)
            }
            // The first parcel carries the request plus the current call context under code 18,
            // then a second parcel carries only a freshly read context under code 17; the sink
            // completes with null after both sends.
            13 -> {
                val completion = completionSource as CompletionSink
                val remoteClient = client as FlagClient
                val json = remoteClient.service() as FlagService
                val callContext = CallContexts.current()
                val request = (this.payload as FlagRequestHolder).request
                val parcel = json.obtainData()
                ParcelWriter.writeObject(parcel, request)
                ParcelWriter.writeContext(parcel, callContext)
                json.send(parcel, 18)
                val json1 = remoteClient.service() as FlagService
                val callContext1 = CallContexts.current()
                val parcel1 = json1.obtainData()
                ParcelWriter.writeContext(parcel1, callContext1)
                json1.send(parcel1, 17)
                completion.setResult(null)
            }
            16 -> {
                val completion = completionSource as CompletionSink
                val remoteClient = client as LocationClient
                // Here the sink is wrapped in a ResultForwarder, so completion depends on the
                // location service invoking it, not on this method.
                val request = this.payload as LocationRequestHolder
                (remoteClient.service() as zzv).r0(request, ResultForwarder(completion))
            }
            else -> {
                val org = this.payload as StatusRequest
                val completion = completionSource as CompletionSink
                val remoteClient = client as StatusClient
                val callback = StatusCallback(org, completion)
                val json = remoteClient.service() as StatusService
                val parcel = json.obtainData()
                ParcelWriter.writeObject(parcel, callback)
                json.post(parcel, 2)
            }
        }
    }

    /**
     * b, c and d all assume a TextInputServiceAndroid payload; b wraps the raw action code in
     * ImeActionCode before invoking the service's f.
     */
    override fun b(i: Int) {
        (this.payload as TextInputServiceAndroid).f.invoke(ImeActionCode(i))
    }

    /**
     * The service's i value is cast to a non-null BaseInputConnection, so this throws when that
     * value is null.
     */
    override fun c(event: KeyEvent) {
        ((this.payload as TextInputServiceAndroid).i.value as BaseInputConnection).sendKeyEvent(event)
    }

    override fun d(list: ArrayList<*>) {
        (this.payload as TextInputServiceAndroid).e.invoke(list)
    }

    /**
     * Invalidates the parent of the payload's d, which must be a View or the cast throws.
     */
    override fun e() {
        ((this.payload as androidx.appcompat.app.f).d.parent as View).invalidate()
    }

    /**
     * Updates the cursor-anchor request flags while holding position.lock, so other code that
     * takes the same lock sees all four flags change together.
     */
    override fun f(
        immediate: Boolean,
        monitor: Boolean,
        includeInsertionMarker: Boolean,
        includeCharacterBounds: Boolean,
        includeEditorBounds: Boolean,
        includeLineBounds: Boolean
    ) {
        val position: TextFieldScrollerPosition =
            (this.payload as TextInputServiceAndroid).k
        synchronized(position.lock) {
            position.includeInsertionMarker = includeInsertionMarker
            position.includeCharacterBounds = includeCharacterBounds
            position.includeEditorBounds = includeEditorBounds
            position.includeLineBounds = includeLineBounds
            // An immediate request is always recorded as pending; requestUpdate runs now only when
            // a connection exists, otherwise only the pending flag is left set.
            if (immediate) {
                position.hasPendingImmediateRequest = true
                if (position.connection != null) {
                    position.requestUpdate()
                }
            }
            // monitorEnabled is written last, after any immediate request has been handled.
            position.monitorEnabled = monitor
        }
    }

    /**
     * The bundle is ignored; the call goes straight to M0 on the ConnectionCallbacks payload.
     */
    override fun g(bundle: Bundle?) {
        (this.payload as ConnectionCallbacks).M0()
    }

    /**
     * Tag 2 indexes the per-dimension array and throws for an index outside it, tag 3 returns the
     * one spec for any index, and any other tag returns the payload itself as the spec.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): FloatAnimationSpec {
        return when (tag.toInt()) {
            2 -> (this.payload as Array<DimensionFloatSpec>)[index]
            3 -> this.payload as DimensionFloatSpec
            else -> this.payload as FloatAnimationSpec
        }
    }

    /**
     * Removes only the first weak reference whose referent is this connection, then returns;
     * references whose referent is gone and any later duplicates stay in the list.
     */
    override fun h(connection: EditConnection) {
        val service = this.payload as TextInputServiceAndroid
        val size = TextInputServiceAndroid.i(service).size

        // Reading the size once is fine because the loop returns right after its only removal, so
        // no index shifts while it is still running.
        for (i in 0 until size) {
            if ((TextInputServiceAndroid.i(service)[i] as WeakReference<*>).get() == connection) {
                TextInputServiceAndroid.i(service).removeAt(i)
                return
            }
        }
    }

    /**
     * Maps the 1-based level to a channel: 1 trace, 2 error, 4 debug, 5 warning, and any other
     * level info. Levels 2 and 5 pick the service variant when isService is set, otherwise the
     * monitor variant when isMonitor is set, otherwise the plain one; for example, level 5 with
     * isService false and isMonitor true uses monitorWarningLog.
     */
    override fun i(level: Int, message: String?, list: List<*>, isService: Boolean, isMonitor: Boolean) {
        val measurement = (this.payload as o).a
        val levelIndex = level - 1
        val channel: LogChannel
        if (levelIndex != 0) {
            if (levelIndex != 1) {
                if (levelIndex != 3) {
                    if (levelIndex != 4) {
                        val log: MeasurementLog = measurement.f_2
                        q.l(log)
                        channel = log.infoLog
                    } else if (isService) {
                        val log: MeasurementLog = measurement.f_2
                        q.l(log)
                        channel = log.serviceWarningLog
                    } else if (!isMonitor) {
                        val log: MeasurementLog = measurement.f_2
                        q.l(log)
                        channel = log.warningLog
                    } else {
                        val log: MeasurementLog = measurement.f_2
                        q.l(log)
                        channel = log.monitorWarningLog
                    }
                } else {
                    val log: MeasurementLog = measurement.f_2
                    q.l(log)
                    channel = log.debugLog
                }
            } else if (isService) {
                val log: MeasurementLog = measurement.f_2
                q.l(log)
                channel = log.serviceErrorLog
            } else if (!isMonitor) {
                val log: MeasurementLog = measurement.f_2
                q.l(log)
                channel = log.errorLog
            } else {
                val log: MeasurementLog = measurement.f_2
                q.l(log)
                channel = log.monitorErrorLog
            }
        } else {
            val log: MeasurementLog = measurement.f_2
            q.l(log)
            channel = log.traceLog
        }

        // Up to three items are passed as arguments; an empty list, or one with four or more
        // items, logs only the message and drops the items.
        when (list.size) {
            1 -> channel.logWith(list[0], message)
            2 -> channel.logWithTwo(list[0], list[1], message)
            3 -> channel.logWithThree(list[0], list[1], list[2], message)
            else -> channel.log(message)
        }
    }

    /**
     * Reads key/value rows from the loader's content provider into a map. A missing client, a null
     * cursor, a RemoteException or an incomplete read each log a warning and return an empty map;
     * any other exception propagates, and the client is released in every case that got one.
     */
    fun loadConfiguration(): Any {
        val loader = this.payload as t0
        val resolver: ContentResolver = loader.a
        val uri: Uri = loader.b
        // Acquiring an unstable client means the provider's process dying does not kill this
        // process; the matching release is in the finally below.
        val client = resolver.acquireUnstableContentProviderClient(uri)
        if (client != null) {
            try {
                // Queries with projection t0.h and no selection, arguments or sort order; columns
                // 0 and 1 are then read as key and value.
                val cursor: Cursor? = client.query(
                    uri,
                    t0.h,
                    null as String?,
                    null as Array<String?>?,
                    null as String?
                )
                if (cursor == null) {
                    Log.w(
                        "ConfigurationContentLdr",
                        "ContentProvider query returned null cursor, using default values"
                    )
                    return Collections.EMPTY_MAP
                } else {
                    val result: Any
                    // Close the cursor before rethrowing if reading it fails
                    try {
                        val count = cursor.count
                        if (count == 0) {
                            result = Collections.EMPTY_MAP
                        } else {
                            // Up to 256 rows go into a CompactMap sized to the count; a larger
                            // result, such as 300 rows, uses HashMap(300, 1.0f).
                            val map1: MutableMap<Any?, Any?> =
                                if (count <= 256) CompactMap(count) else HashMap<Any?, Any?>(
                                    count,
                                    1.0f
                                )

                            // A repeated key keeps the value from the last row read.
                            while (cursor.moveToNext()) {
                                map1[cursor.getString(0)] = cursor.getString(1)
                            }

                            // If moveToNext stopped before passing the last row, the read counts
                            // as incomplete and the partial map is discarded.
                            if (!cursor.isAfterLast()) {
                                Log.w(
                                    "ConfigurationContentLdr",
                                    "Cursor read incomplete (ContentProvider dead?), using default values"
                                )
                                result = Collections.EMPTY_MAP
                            } else {
                                result = map1
                            }
                        }
                    } catch (e: Throwable) {
                        // A failure while closing is attached as suppressed, so the original read
                        // failure is the one rethrown.
                        try {
                            cursor.close()
                        } catch (e1: Throwable) {
                            e.addSuppressed(e1)
                        }
                        throw e
                    }
                    // On the normal path the cursor is closed here, before the client is released
                    // in finally.
                    cursor.close()
                    return result
                }
            } catch (e: RemoteException) {
                Log.w(
                    "ConfigurationContentLdr",
                    "ContentProvider query failed, using default values",
                    e
                )
                return Collections.EMPTY_MAP
            } finally {
                client.release()
            }
        } else {
            Log.w(
                "ConfigurationContentLdr",
                "Unable to acquire ContentProviderClient, using default values"
            )
            return Collections.EMPTY_MAP
        }
    }

    /**
     * Must run on the worker thread. When the prefs say a session should start now, the session is
     * marked pending, and if the process importance is 100 (foreground) it starts at once;
     * otherwise only the pending flag stays set, which refreshSession later acts on.
     */
    fun checkForegroundState() {
        val component = this.payload as MeasurementComponent
        component.checkWorkerThread()
        val measurement = component.runtime
        val prefs = measurement.e
        q.j(prefs)
        // The check and startSession read the clock separately, so their two timestamps can differ
        // slightly.
        if (prefs.shouldStartSession(System.currentTimeMillis())) {
            val prefs1 = measurement.e
            q.j(prefs1)
            prefs1.sessionPending.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val log: MeasurementLog = measurement.f_2
                q.l(log)
                log.debugLog.log("Detected application was in foreground")
                this.startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Needs the worker thread and an initialized component. If a session should start at l, it is
     * marked pending and measurement.p().l() is called; that check runs before lastSessionTime is
     * set to l, and any pending session, including one left by checkForegroundState, then starts
     * at l.
     */
    fun refreshSession(l: Long) {
        val component = this.payload as MeasurementComponent
        component.checkWorkerThread()
        component.checkInitialized()
        val measurement = component.runtime
        val prefs = measurement.e
        q.j(prefs)
        if (prefs.shouldStartSession(l)) {
            q.j(prefs)
            prefs.sessionPending.set(true)
            measurement.p().l()
        }

        q.j(prefs)
        prefs.lastSessionTime.set(l)
        if (prefs.sessionPending.get()) {
            this.startSession(l)
        }
    }

    /**
     * Does nothing unless measurement.f() returns true. Otherwise it records l as lastSessionTime,
     * logs the elapsed realtime, sets the _sid property, stores the id, clears the pending flag
     * and sends an _s event carrying _sid.
     */
    fun startSession(l: Long) {
        val component = this.payload as MeasurementComponent
        component.checkWorkerThread()
        val measurement = component.runtime
        if (measurement.f()) {
            val prefs = measurement.e
            q.j(prefs)
            prefs.lastSessionTime.set(l)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val log: MeasurementLog = measurement.f_2
            q.l(log)
            log.debugLog.logWith(elapsedRealtime, "Session started, time")
            // Integer division truncates milliseconds to whole seconds; for example, l =
            // 12,345,678 gives a session id of 12,345.
            val l1 = l / 1000L
            val l2: Long = l1
            val m = measurement.m
            q.k(m)
            m.q(l, l2, "auto", "_sid")
            q.j(prefs)
            prefs.sessionId.set(l1)
            prefs.sessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", l1)
            q.k(m)
            m.n("auto", "_s", bundle, l)
            // The _ssr event is sent only when the stored session reason is neither null nor
            // empty.
            val s = prefs.sessionReason.get()
            if (!TextUtils.isEmpty(s)) {
                val bundle1 = Bundle()
                bundle1.putString("_ffr", s)
                q.k(m)
                m.n("auto", "_ssr", bundle1, l)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (tag.toInt()) {
            // Tag 14: only a successful task whose Bundle holds the flag keys updates
            // outputSwitcherEnabled or showSystemSwitcher; a failed task or a missing key keeps
            // the previous value, and the router params are then rebuilt from whatever state
            // remains.
            14 -> {
                var enabled = true
                val state = this.payload as OutputSwitcherState
                val mediaTransfer = state.mediaTransferEnabled
                val logger: CastLogger = OutputSwitcherState.LOGGER
                if (task.isSuccessful()) {
                    val result = task.result as Bundle?
                    if (result != null && result.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                        state.outputSwitcherEnabled = result.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")
                        logger.debug(
                            "The module-to-client output switcher flag value is %b",
                            state.outputSwitcherEnabled
                        )
                    }

                    if (result != null && result.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                        state.showSystemSwitcher = result.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")
                        logger.debug(
                            "The module-to-client show system output switcher on cast icon click flag value is %b",
                            state.showSystemSwitcher
                        )
                    }
                }

                val outputSwitcher = state.outputSwitcherEnabled
                val systemSwitcher = state.showSystemSwitcher
                // Nothing is applied unless both a router and options are present.
                if (state.router != null) {
                    val options = state.options
                    if (options != null) {
                        val transferToLocal = options.transferToLocalEnabled
                        // Each switch needs both the module flag and the option; for example,
                        // outputSwitcher true with sessionTransferEnabled false gives
                        // sessionTransfer false.
                        val inAppSwitcher = systemSwitcher && options.inAppSwitcherEnabled
                        val sessionTransfer = outputSwitcher && options.sessionTransferEnabled
                        val builder = RouterParamsBuilder()
                        // The builder fields are set only on API 30 and above; on older versions
                        // RouterParams gets the builder as it was created.
                        if (Build.VERSION.SDK_INT >= 30) {
                            builder.sessionTransfer = sessionTransfer
                            builder.transferToLocal = transferToLocal
                            builder.inAppSwitcher = inAppSwitcher
                        }

                        val outputTransfer = options.outputTransferEnabled
                        if (Build.VERSION.SDK_INT >= 30) {
                            builder.outputTransfer = outputTransfer
                        }

                        androidx.mediarouter.media.w.m(RouterParams(builder))
                        val args = arrayOf<Any>(mediaTransfer, sessionTransfer, transferToLocal, inAppSwitcher)
                        Log.i(
                            logger.tag,
                            logger.format(
                                "media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
                                *args
                            )
                        )
                        // The listener is enabled only when media transfer and session transfer
                        // are both on.
                        val listener = state.listener
                        if (listener != null) {
                            if (!mediaTransfer || !sessionTransfer) {
                                enabled = false
                            }

                            listener.enabled = enabled
                        }

                        if (mediaTransfer && sessionTransfer) {
                            CastMetrics.record(zzpm.CAST_OUTPUT_SWITCHER_ENABLED)
                        }

                        if (transferToLocal) {
                            CastMetrics.record(zzpm.CAST_TRANSFER_TO_LOCAL_ENABLED)
                        }
                    }
                }
            }
            else -> {
                // Other tags feed the task into a TaskFuture: cancel(false) is called when
                // task.j() is true; on success a null result is first replaced by FutureState.NULL
                // so it differs from the expected null in casValue; on failure the exception is
                // wrapped. complete runs only when casValue returns true.
                val future = this.payload as TaskFuture
                if (task.j()) {
                    future.cancel(false)
                } else if (task.isSuccessful()) {
                    val result = task.result as Any?
                    val value = if (result == null) FutureState.NULL else result
                    if (FutureState.HELPER.casValue(future, null, value)) {
                        TaskFuture.complete(future)
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        val failure = com.google.android.gms.internal.oss_licenses.b(exception)
                        if (FutureState.HELPER.casValue(future, null, failure as kotlin.Any?)) {
                            TaskFuture.complete(future)
                        }
                    } else {
                        // A failed task without an exception is routed to
                        // TaskErrors.missingException().
                        TaskErrors.missingException()
                    }
                }
            }
        }
    }

    /**
     * The result is ignored; the callback stored by the tag-12 constructor has its owner's target
     * updated.
     */
    override fun onSuccess(result: Any?) {
        (this.payload as SuccessCallback).owner.target.update()
    }

    /**
     * Emits the probe result for the fixed check URL using the handler stored by the tag-5
     * constructor; any exception from the check is not caught here.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        emitter.onSuccess(
            NetworkProbe.check(
                "http://clients3.google.com/generate_204",
                this.payload as ErrorHandler
            )
        )
    }

    /**
     * Connection failure and suspension are forwarded unchanged to the listener and callbacks held
     * in payload.
     */
    override fun v(result: ConnectionOutcome) {
        (this.payload as OnConnectionFailedListener).v(result)
    }

    override fun z(i: Int) {
        (this.payload as ConnectionCallbacks).z(i)
    }

    companion object {
        @JvmStatic
        fun fromCharacter(s: String?): TaggedDispatcher {
            val state = when {
                TextUtils.isEmpty(s) || s!!.length > 1 -> zzji.UNINITIALIZED
                else -> StatusCodes.fromChar(s[0])
            }

            return TaggedDispatcher(20.toByte(), state)
        }
    }
}
