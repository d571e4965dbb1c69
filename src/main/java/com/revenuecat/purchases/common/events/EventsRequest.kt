/*
 * A serializable batch of backend events, with IDs taken from each event's hashCode.
 */
package com.revenuecat.purchases.common.events

import kotlinx.serialization.Serializable

@Serializable
internal data class EventsRequest(val events: List<BackendEvent>) {
    fun eventIds(): List<String> = events.map { it.hashCode().toString() }
}
