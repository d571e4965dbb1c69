/*
 * Schedules SyncWorker as named periodic work every six hours, run only while a network is
 * connected, and cancels it under the same name.
 */
package com.global.subsync.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.global.guacamole.playback.ISyncWorkerManager
import java.util.concurrent.TimeUnit

/** Keeps the signed-in listener's subscriptions synced in the background while online. */
class SyncWorkerManager(private val context: Context) : ISyncWorkerManager {

    /** Unique work: starting again keeps the already scheduled request. */
    override fun startAutoFetch() {
        val request = PeriodicWorkRequestBuilder<SyncWorker>(SYNC_INTERVAL_HOURS, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // KEEP leaves an already enqueued request untouched, so a changed interval or constraint
        // applies only after stopAutoFetch has cancelled the old one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    override fun stopAutoFetch() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    companion object {
        /**
         * Both start and stop address the work by this name.
         */
        const val WORK_NAME = "subsync_auto_fetch"
        private const val SYNC_INTERVAL_HOURS = 6L
    }
}
