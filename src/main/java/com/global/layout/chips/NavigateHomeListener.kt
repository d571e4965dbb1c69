/*
 * Exposes navigate-home requests as a stream of Unit events for callers to collect.
 */
package com.global.layout.chips

import kotlinx.coroutines.flow.Flow

interface NavigateHomeListener {
    val event: Flow<Unit>
}
