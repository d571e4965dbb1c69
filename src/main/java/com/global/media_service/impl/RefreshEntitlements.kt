/*
 * Suspends while the entitlement refresh use case runs, then returns.
 */
package com.global.media_service.impl

internal suspend fun MediaService.refreshEntitlements() {
    refreshEntitlementsUseCase()
}
