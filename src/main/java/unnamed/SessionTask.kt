/*
 * Runs one of several deferred jobs, chosen by kind. Six untyped fields change meaning with the
 * kind, and each branch casts them back to concrete types. Kind 0 builds a full in-app message
 * view. Kinds 1 to 4 answer media browser requests: each looks up the remote user, checks a
 * command, then starts an asynchronous call whose future completes the reply through a listener.
 * Any other kind fetches one JSON property over HTTP and signals a waiting thread. Values that do
 * not fit the kind fail with a cast exception when run executes.
 */
package unnamed

import android.content.Context
import android.os.BadParcelableException
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.media3.session.SessionCommand
import androidx.media3.session.legacy.o
import androidx.media3.session.q0
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.google.common.util.concurrent.MoreExecutors
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The primary constructor takes controller second, while the kind 0 constructor takes it last;
 * both store it in the same field.
 */
internal class SessionTask(
    val target: Any?,
    val controller: Any?,
    val payload: Any?,
    val extra: Any?,
    val context: Any?,
    val kind: Byte
) : Runnable {

    override fun run() {
        // Values 0 to 4 select the named branches; every other byte, including negative ones,
        // falls through to the HTTP branch.
        when (kind.toInt()) {
            // shows a full in-app message view
            0 ->
                DefaultInAppMessageFullViewFactory.a(
                    target as View,
                    payload as InAppMessageFullView,
                    extra as InAppMessageFull,
                    context as Context,
                    controller as View
                )

            // custom browser action
            1 -> {
                val session = target as q0
                val user = controller as RemoteUser
                val result = payload as CustomActionResult
                val action = extra as String
                val extras = context as Bundle?
                val impl = session.m
                val manager = session.k
                val controllerInfo = manager.f(user)
                // A null lookup means the user has no matching controller, so the reply ends with
                // an error and the action never runs.
                if (controllerInfo == null) {
                    result.sendError()
                } else {
                    // The action becomes a command with empty extras only for the permission
                    // check, while the caller's extras are passed separately to the request.
                    val command = SessionCommand(action, Bundle.EMPTY)
                    if (!manager.k(controllerInfo, command)) {
                        result.sendError()
                    } else {
                        val request = q0.b(impl, result)
                        val future = impl.o(controllerInfo, request, command, extras)
                        // The request exists before the call that produces the future, so the
                        // future is attached to it afterwards.
                        request.a = future
                        // The direct executor runs the result task on whichever thread completes
                        // the future.
                        future.addListener(FutureResultTask(future, result, 23), MoreExecutors.directExecutor())
                    }
                }
            }

            // children of a media item, paged when the options ask for it
            2 -> {
                val session = target as q0
                val user = controller as RemoteUser
                val result = payload as BrowserResult
                val options = extra as Bundle?
                val parentId = context as String
                val impl = session.m
                val manager = session.k
                val controllerInfo = manager.f(user)
                // An unknown user and a failed check of code 50003 both answer with a null result
                // rather than an error.
                if (controllerInfo == null) {
                    result.sendResult(null)
                } else if (!manager.j(controllerInfo, 50003)) {
                    result.sendResult(null)
                } else {
                    var params: BrowseParams? = null
                    if (options != null) {
                        // The class loader from impl.f_2 is set before any read, so parcelled
                        // values inside the options can be unpacked.
                        options.classLoader = impl.f_2.classLoader
                        try {
                            // getInt returns 0 for a missing key, so options without a page size
                            // fail the check below and take the full-list path.
                            val page = options.getInt("android.media.browse.extra.PAGE")
                            val pageSize = options.getInt("android.media.browse.extra.PAGE_SIZE")
                            val pageParams = BundleConversions.toBrowseParams(impl.f_2, options)
                            params = pageParams
                            // Paging applies only for a non-negative page and a positive size. For
                            // example, page 2 with size 20 requests that page, while page -1 falls
                            // through.
                            if (page >= 0 && pageSize > 0) {
                                val future = MediaUtil.transformFuture(
                                    impl.B(controllerInfo, parentId, page, pageSize, pageParams),
                                    LibraryResultConverter(session, 1)
                                )
                                future.addListener(ResultDeliveryTask(future, result, 1), MoreExecutors.directExecutor())
                                // Returning here skips the full-list request below, so exactly one
                                // future answers the reply.
                                return
                            }
                        } catch (e: BadParcelableException) {
                            // falls back to loading all children
                        }
                    }
                    // Without valid paging, the request starts at 0 and asks for Int.MAX_VALUE
                    // items. It reuses params if they were parsed; params stays null if the
                    // options were null or the exception came first.
                    val future = MediaUtil.transformFuture(
                        impl.B(controllerInfo, parentId, 0, Int.MAX_VALUE, params),
                        LibraryResultConverter(session, 1)
                    )
                    future.addListener(ResultDeliveryTask(future, result, 1), MoreExecutors.directExecutor())
                }
            }

            // search request from a legacy browser
            3 -> {
                val session = target as q0
                val user = controller as RemoteUser
                val reply = payload as o
                val query = extra as String
                val extras = context as Bundle?
                val impl = session.m
                val manager = session.k
                val controllerInfo = manager.f(user)
                // The search runs only for a known user whose callback is a q0.a_2 and who passes
                // the code 50005 check; every other case replies with null.
                if (controllerInfo == null) {
                    reply.f(null)
                } else {
                    val callback = controllerInfo.e
                    if (callback !is q0.a_2) {
                        reply.f(null)
                    } else if (!manager.j(controllerInfo, 50005)) {
                        reply.f(null)
                    } else {
                        // The reply is handed to the callback here, and the search listener below
                        // receives only impl, the future and the controller, not the reply.
                        callback.j(controllerInfo, query, extras, reply)
                        val params = BundleConversions.toBrowseParams(impl.f_2, extras)
                        val future = impl.J.onSearch(impl.I, impl.v(controllerInfo), query, params)
                        // Unlike the other branches, this listener runs on a SessionExecutor built
                        // from impl, not on the direct executor.
                        future.addListener(SearchResultTask(impl, future, controllerInfo, 1), SessionExecutor(impl, 1))
                    }
                }
            }

            // root request from a legacy browser, with the custom browse actions
            4 -> {
                val session = target as q0
                val user = controller as RemoteUser
                val rootHints = payload as Bundle?
                val reference = extra as AtomicReference<*>
                val reply = context as RootReply
                val impl = session.m
                val manager = session.k
                val controllerInfo = manager.f(user)
                // A missing controller or a failed code 50000 check answers with an error.
                if (controllerInfo == null) {
                    reply.sendError()
                } else if (!manager.j(controllerInfo, 50000)) {
                    reply.sendError()
                } else {
                    // The code 50005 check is evaluated once and given to the result callback
                    // together with the actions.
                    val canSearch = manager.j(controllerInfo, 50005)
                    impl.y()
                    val buttons = impl.s
                    // actions stays null when there are no buttons, and it is an empty list when
                    // buttons exist but none qualify. With three buttons of which one has command
                    // code 0, it holds one bundle.
                    var actions: ArrayList<Bundle>? = null
                    if (!buttons.isEmpty()) {
                        actions = ArrayList()
                        for (i in 0 until buttons.size) {
                            val button = buttons[i] as ActionButton
                            val command = button.sessionCommand
                            // Only buttons whose session command has commandCode 0 become browser
                            // actions; all others are skipped.
                            if (command != null && command.commandCode == 0) {
                                val actionBundle = Bundle()
                                val buttonCommand = button.sessionCommand
                                val buttonExtras = button.extras
                                if (buttonCommand != null) {
                                    actionBundle.putString(
                                        "androidx.media.utils.extras.KEY_CUSTOM_BROWSER_ACTION_ID",
                                        buttonCommand.customAction
                                    )
                                }
                                // The label is always written, while the icon and extras keys are
                                // added only when the icon exists and the extras are non-empty.
                                actionBundle.putString(
                                    "androidx.media.utils.extras.KEY_CUSTOM_BROWSER_ACTION_LABEL",
                                    button.displayName.toString()
                                )
                                val iconUri = button.iconUri
                                if (iconUri != null) {
                                    actionBundle.putString(
                                        "androidx.media.utils.extras.KEY_CUSTOM_BROWSER_ACTION_ICON_URI",
                                        iconUri.toString()
                                    )
                                }
                                if (!buttonExtras.isEmpty()) {
                                    actionBundle.putBundle(
                                        "androidx.media.utils.extras.KEY_CUSTOM_BROWSER_ACTION_EXTRAS",
                                        buttonExtras
                                    )
                                }
                                actions.add(actionBundle)
                            }
                        }
                    }
                    // The root request uses rootHints converted to browse parameters, and its
                    // listener runs on the thread that completes the future.
                    val future = impl.C(controllerInfo, BundleConversions.toBrowseParams(impl.f_2, rootHints))
                    val callback = RootResultCallback(canSearch, actions, reference, reply)
                    future.addListener(FutureCallbackTask(future, callback, 8), MoreExecutors.directExecutor())
                }
            }

            // reads one property of a JSON document and wakes the waiting thread
            else -> {
                val url = target as URL
                val result = controller as Ref.ObjectRef<String>
                val property = payload as String
                val lock = extra as ReentrantLock
                val condition = context as Condition

                val connection = url.openConnection() as HttpURLConnection
                try {
                    try {
                        // The whole body is read as text before parsing, and optString does not
                        // throw when the property is absent.
                        val text = connection.inputStream.bufferedReader().readText()
                        connection.inputStream.close()
                        result.element = JSONObject(text).optString(property)
                    } catch (ex: Exception) {
                        Log.d(CollectionArrays::class.java.name, ex.message ?: "Error getting public key")
                    }
                } finally {
                    // Disconnecting and signalling sit in finally, so the waiter wakes even after
                    // a failed fetch. Signal is called while holding the lock, as Condition
                    // requires, and the waiter must await on this same condition.
                    connection.disconnect()
                    lock.withLock {
                        condition.signal()
                    }
                }
            }
        }
    }

    /**
     * This is the constructor for kind 0. Its last parameter, controller, is passed into the
     * primary constructor's second slot.
     */
    constructor(
        target: View,
        payload: InAppMessageFullView,
        extra: InAppMessageFull,
        context: Context,
        controller: View
    ) : this(target, controller, payload, extra, context, 0)
}
