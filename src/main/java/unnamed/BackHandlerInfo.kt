/*
 * Navigation event info that pairs an owner with a composite key and compares by value.
 */
package unnamed

import androidx.navigationevent.NavigationEventInfo

data class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
): NavigationEventInfo()
