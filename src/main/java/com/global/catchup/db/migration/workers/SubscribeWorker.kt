/*
 * Subscribes, through the sync manager, to the shows whose ids are the string values of the
 * worker's input data, and finishes successfully with that same input data as its output, so a
 * chained worker can read it. An empty input skips the sync call entirely.
 */
package com.global.catchup.db.migration.workers

import android.content.Context
import androidx.work.rxjava3.RxWorker
import androidx.work.WorkerParameters
import com.global.catchup.api.CatchUpAnalytics
import com.global.guacamole.data.bff.subsync.RevisionType
import com.global.logger.api.android_logger.Logger
import com.global.subsync.sync.SyncManager
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SubscribeWorker(
    context: Context, params: WorkerParameters
) : RxWorker(context, params), KoinComponent {

    companion object {
        val LOG: Logger = Logger.create("MIG-", SubscribeWorker::class)
    }

    override fun createWork(): Single<Result> {
        val analytics: CatchUpAnalytics by inject()
        val syncManager: SyncManager by inject()

        // The input data values are the ids of the shows to subscribe to
        val collectionIds = inputData.keyValueMap.toList().map { it.second as String }

        return if (collectionIds.isNotEmpty()) {
            syncManager.subscribeTo(RevisionType.SHOW, collectionIds)
                .doOnSubscribe { LOG.d { "Subscribing to $collectionIds" } }
                .doOnSuccess { LOG.d { "Subscriptions done" } }
                .map {
                    // The output repeats the input unchanged; for example, input {k: "show1"}
                    // yields output {k: "show1"}.
                    Result.success(inputData)
                }
                .doOnError { analytics.sendSubscriptionsExecuted(it) }
        } else {
            // This path sends no analytics event; only the error path above reports one.
            Single.just(Result.success(inputData)).doOnSuccess {
                LOG.d { "No stations to subscribe" }
            }
        }
    }
}
