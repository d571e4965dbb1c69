package com.global.car.api.util

/**
 * Callers subscribe once per parent id, and clear drops every active subscription.
 */
interface MediaBrowserChildUpdates {
    /**
     * Subscribes for notifications about child items changes.
     *
     * @param parentId The id of the parent media item whose list of children will be updated.
     * @param updatedParent The callback receiving the notifications
     */
    suspend fun subscribe(
        parentId: String,
        updatedParent: (String) -> Unit
    )

    /**
     * Clears active subscriptions
     */
    fun clear()
}
