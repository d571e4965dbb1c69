/*
 * Each time WorkManager starts this work, it runs a sync of all revision types, turning success
 * into success and any error into retry.
 */
package com.global.subsync.sync

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.global.guacamole.data.bff.subsync.RevisionType
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** One background sync of every revision type; a failed sync is retried by WorkManager. */
class SyncWorker(context: Context, params: WorkerParameters) : RxWorker(context, params), KoinComponent {

    private val syncManager: SyncManager by inject()

    override fun createWork(): Single<Result> =
        syncManager.sync(RevisionType.entries)
            .map { Result.success() }
            .onErrorReturn {
                SyncManager.LOG.e("[SYNC] Background sync failed", it)
                // Every error ends here, so the Single never fails and WorkManager reschedules the
                // work under its backoff policy.
                Result.retry()
            }
}
