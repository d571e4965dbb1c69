/*
 * Serializable session record: only the session details are required, while background time and
 * the string-keyed process map default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: BackgroundTime? = null,
    val processDataMap: Map<String, ProcessSessionInfo>? = null,
)
