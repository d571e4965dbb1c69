package unnamed

import android.adservices.adselection.AdSelectionManager
import android.os.Build
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.adselection.ReportEventRequest
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Forwards ad event reports and ad counter histogram updates to the platform [AdSelectionManager].
 */
class AdSelectionReporter(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?) {

    /**
     * Reports [reportEvent] to the platform. The request is converted with the variant that
     * matches the installed ad services version.
     */
    suspend fun reportEvent(
        mAdSelectionManager: AdSelectionManager,
        reportEvent: ReportEventRequest
    ) {
        // Suspends until the platform delivers a result; an error reported through the receiver is
        // thrown from this call.
        suspendCancellableCoroutine<Any> { continuation ->
            val sdk = Build.VERSION.SDK_INT
            // Uses the extension-10 conversion only when ad services reports version 10 or above:
            // on SDK 33+ through the T reader, on 31–32 through the S reader. Every other SDK
            // counts as 0 and gets the older conversion.
            val platformRequest =
                if ((if (sdk >= 33) AdServicesVersionOnT.version() else 0) < 10 &&
                    (if (sdk == 31 || sdk == 32) AdServicesVersionOnS.version() else 0) < 10
                ) {
                    PreExt10EventConverter.convert(reportEvent)
                } else {
                    Ext10EventConverter.convert(reportEvent)
                }
            mAdSelectionManager.reportEvent(
                platformRequest,
                // Callback runs on the calling thread
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    /**
     * Sends the ad counter histogram update in [ahistogram] to the platform.
     */
    suspend fun updateAdCounterHistogram(
        mAdSelectionManager: AdSelectionManager,
        ahistogram: AdCounterHistogramRequest
    ) {
        suspendCancellableCoroutine<Any> { continuation ->
            mAdSelectionManager.updateAdCounterHistogram(
                ahistogram.toPlatform(),
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }
}
