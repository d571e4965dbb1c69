/*
 * Device-state metric that extends the map from BaseDeviceMetric.asMap with free disk, free
 * memory, orientation and a formatted timestamp.
 */
package unnamed

import java.text.DateFormat
import java.util.Date

import com.rudderstack.android.ruddermetricsreporterandroid.internal.e

class DeviceStateMetric(e: e, crashed: Boolean?, sessionId: String?, AND: Long?, errorClass: Map<String, Any?>, val freeDisk: Long?, freeMemory: Long?, orientation: String?, time: Date? = null) :
    BaseDeviceMetric(
        e,
        e.i,
        crashed,
        sessionId,
        AND,
        errorClass
    ) {
    /**
     * These three properties are assigned from the constructor parameters in the init block below.
     */
    val freeMemory: Long?
    val orientation: String?
    val time: Date?
    override fun asMap(): Map<String, Any?> {
        val baseMetrics = super.asMap()
        val date = time
        var formattedTime: String? = null
        if (date != null) {
            // The formatter comes from a thread-local; if it is absent, ErrorUtils.fail is called.
            val formatter = DateFormatters.threadLocalFormat.get()
                ?: ErrorUtils.fail("Unable to find valid dateformatter")
            formattedTime = (formatter as DateFormat).format(date)
        }
        // Null freeDisk, freeMemory or orientation become the string "null", because toString on a
        // nullable value gives that. Time stays null when no date was given. Keys added here
        // replace any base entry with the same name.
        return baseMetrics + mapOf<String, Any?>(
            "freeDisk" to freeDisk.toString(),
            "freeMemory" to freeMemory.toString(),
            "orientation" to orientation.toString(),
            "time" to formattedTime
        )
    }

    init {
        this.freeMemory = freeMemory
        this.orientation = orientation
        this.time = time
    }
}
