/*
 * Holds settings for a metrics reporter: library metadata, optional release-stage and
 * breadcrumb-type filters, logger, storage, fixed queue and storage limits, and a Breadcrumbs
 * instance.
 */
package unnamed

import com.rudderstack.android.ruddermetricsreporterandroid.LibraryMetadata
import com.rudderstack.android.ruddermetricsreporterandroid.Logger
import com.rudderstack.android.ruddermetricsreporterandroid.error.BreadcrumbType

class RudderConfig(
         var libraryMetadata: LibraryMetadata) {

    var enabledReleaseStages: Set<String>? = null
        private set

    var enabledBreadcrumbTypes: Set<BreadcrumbType>? = null
        private set

    var anonymousId: String? = null

    var discardClasses: Set<String> = emptySet()
        private set

    /**
     * Starts as the same empty set that discardClasses holds; assigning a new set to one later
     * leaves the other unchanged.
     */
    var projectPackages: Set<String> = discardClasses

    var logger: Logger = BLogger.DEFAULT

    var storage: CuesNotifier? = null

    val maxQueueSize: Byte = 100

    val maxStoredItems: Short = 1000

    val breadcrumbs = Breadcrumbs()

    companion object {

    }

}
