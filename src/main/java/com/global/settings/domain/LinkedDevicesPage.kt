package com.global.settings.domain

import com.global.feature_awareness.domain.model.Body

/**
 * The linked devices page of a linked service: its [title], the [header] row (service and link
 * status), the [description] and the [body] entries (what the user can say to the device).
 */
data class LinkedDevicesPage(
    val title: String?,
    val header: Header,
    val description: Description?,
    val body: List<Body>,
)
