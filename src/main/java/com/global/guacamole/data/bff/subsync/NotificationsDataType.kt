package com.global.guacamole.data.bff.subsync

/** One notification of the sync service: the new episodes it tells of, as raw JSON objects. */
data class NotificationsDataType(
    val episodes: List<Map<String, Any>> = emptyList()
)
