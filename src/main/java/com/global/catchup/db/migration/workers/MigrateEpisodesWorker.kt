/*
 * Looks up downloaded episodes for the ids stored as keys of the worker's input data, hands them,
 * together with that same input data, to MigrationHelper for writing through the episodes DAO, and
 * finishes with success. The three dependencies are resolved lazily through Koin inside
 * createWork. Analytics records either the success or the error that ends the chain.
 */
package com.global.catchup.db.migration.workers

import android.content.Context
import androidx.work.rxjava3.RxWorker
import androidx.work.WorkerParameters
import com.global.catchup.api.CatchUpAnalytics
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.downloads.mydownloads.DownloadsModel
import com.global.logger.api.android_logger.Logger
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MigrateEpisodesWorker(
    context: Context, params: WorkerParameters
) : RxWorker(context, params), KoinComponent {

    companion object {
        private val logger = Logger.create("MIG-", MigrateEpisodesWorker::class)
    }

    override fun createWork(): Single<Result> {
        val analytics: CatchUpAnalytics by inject()
        val downloadsModel: DownloadsModel by inject()
        val episodesDao: CatchupEpisodesDao by inject()

        // The input data keys are the ids of the episodes to migrate
        val stationIds = inputData.keyValueMap.toList().map { it.first }

        // A null result from the helper becomes an empty list, so the second log shows 0 rather
        // than failing. Any upstream error skips the success steps, is reported to analytics and
        // then passed on to the worker.
        return downloadsModel.getDownloadedEpisodes(stationIds)
            .doOnSuccess { logger.d { "Downloaded episodes found: ${it.size}" } }
            .map { downloadedEpisodes ->
                MigrationHelper.migrateDownloadedEpisodes(logger, inputData, episodesDao, downloadedEpisodes)
                    ?: listOf()
            }
            .doOnSuccess { migratedEpisodes ->
                logger.d { "Episodes migrated: ${migratedEpisodes.size}" }
            }
            .map { Result.success() }
            .doOnSuccess { analytics.sendEpisodesExecuted() }
            .doOnError { analytics.sendEpisodesExecuted(it) }
    }
}
