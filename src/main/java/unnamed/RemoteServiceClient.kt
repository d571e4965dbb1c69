/*
 * Sends event batches to a receiver service in another app over a bound Android service
 * connection. findReceiverIntent looks for a service with action ReceiverService in two package
 * names in turn, and accepts a package only if the service resolves and the package passes
 * SignatureValidator. sendEvents binds to that intent, waits for the binder, sends a bundle built
 * by ServiceParameters and then unbinds. Both methods return null once CrashGuard marks this
 * object as crashing, and they pass unexpected throwables to CrashGuard instead of throwing them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.RemoteException
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.ServiceResult
import com.facebook.ppml.receiver.IReceiverService
import java.util.concurrent.TimeUnit

public object RemoteServiceClient {
    private var cachedAvailability: Boolean? =
        null

    fun findReceiverIntent(context: Context?): Intent? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        try {
            // A null context throws here and is caught below, so the method returns null.
            val packageManager = context!!.getPackageManager()
            if (packageManager == null) {
                return null
            }

            val intent = Intent("ReceiverService")
            intent.setPackage("com.facebook.katana")
            // The first package is preferred; the second is tried only if this one fails to
            // resolve or to validate.
            if ((
                    packageManager.resolveService(
                        intent,
                        0
                    ) != null
                ) &&
                SignatureValidator.validateSignature(
                    context,
                    "com.facebook.katana"
                )
            ) {
                return intent
            }

            val wakizashiIntent = Intent("ReceiverService")
            wakizashiIntent.setPackage("com.facebook.wakizashi")
            if ((
                    packageManager.resolveService(
                        wakizashiIntent,
                        0
                    ) != null
                ) &&
                SignatureValidator.validateSignature(
                    context,
                    "com.facebook.wakizashi"
                )
            ) {
                return wakizashiIntent
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(
                this,
                e
            )
        }
        return null
    }

    public fun sendEvents(
        eventType: EventType?,
        accessToken: String?,
        events: MutableList<String>?
    ): ServiceResult? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        try {
            // The result stays SERVICE_NOT_AVAILABLE unless the send completes, so a missing
            // intent or binder reports unavailability rather than an error.
            var result = ServiceResult.SERVICE_NOT_AVAILABLE
            val context = AppContextHolder.applicationContext()
            val intent = findReceiverIntent(context)
            if (intent == null) {
                return result
            }
            val connection = ReceiverServiceConnection()
            // A failed bind returns SERVICE_ERROR before the inner try, so unbindService is not
            // called in that case.
            if (!context.bindService(
                    intent,
                    connection,
                    1
                )
            ) {
                return ServiceResult.SERVICE_ERROR
            }
            try {
                // Waits at most five seconds for the latch; if no binder has been stored by then,
                // the check below returns SERVICE_NOT_AVAILABLE.
                connection.latch.await(5L, TimeUnit.SECONDS)
                val receiverBinder: IBinder? =
                    connection.binder
                if (receiverBinder == null) {
                    return result
                }

                val service =
                    IReceiverService.Stub.asInterface(receiverBinder)
                val bundle =
                    ServiceParameters.buildEventBundle(
                        eventType,
                        accessToken,
                        events
                    )
                // A null bundle skips the remote call but still reports OPERATION_SUCCESS.
                if (bundle != null) {
                    service.P(bundle)
                }
                result = ServiceResult.OPERATION_SUCCESS
            } catch (e: InterruptedException) {
                return ServiceResult.SERVICE_ERROR
            } catch (e: RemoteException) {
                return ServiceResult.SERVICE_ERROR
            } finally {
                // Runs on every exit from the inner try, including the early return for a null
                // binder and both error returns.
                context.unbindService(connection)
            }
            return result
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(
                this,
                e
            )
        }
        return null
    }
}
