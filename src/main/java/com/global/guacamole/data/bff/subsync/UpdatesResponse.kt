package com.global.guacamole.data.bff.subsync

/**
 * The answer of the sync service. Each map is keyed by a [RevisionType] name: the revision the
 * changes bring the app to, the subscriptions of that type, and the notifications of new episodes.
 */
data class UpdatesResponse(
    val revisions: Map<String, String>? = null,
    val subscriptions: Map<String, List<HashMap<String, Any>>>? = null,
    val notifications: Map<String, List<HashMap<String, Any>>>? = null
) {
    companion object {
        /** No changes and no revisions. */
        @JvmField
        val EMPTY = UpdatesResponse()
    }
}
