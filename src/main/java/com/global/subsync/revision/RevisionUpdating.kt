package com.global.subsync.revision

import com.global.guacamole.data.bff.subsync.SyncType

/**
 * A feature's handler for synced data. [register] puts it into the [RevisionUpdatingStore] for the
 * sync types it handles; [update] gets that type's items and tells whether they were taken in.
 */
interface RevisionUpdating {
    fun register()

    fun update(syncType: SyncType, data: List<HashMap<String, Any>>): Boolean
}
