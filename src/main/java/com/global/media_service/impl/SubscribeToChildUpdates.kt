/*
 * Subscribes for one parent and passes each reported ID to notifyChildrenChanged.
 */
package com.global.media_service.impl

internal suspend fun MediaService.subscribeToChildUpdates(parentId: String) {
    childUpdates.subscribe(parentId) { id -> notifyChildrenChanged(id) }
}
