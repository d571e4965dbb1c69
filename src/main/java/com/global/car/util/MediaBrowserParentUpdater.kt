/*
 * Lets publishers announce, by parent id, that a parent item's children changed.
 */
package com.global.car.util

internal interface MediaBrowserParentUpdater {
    fun publish(parentId: String)
}
