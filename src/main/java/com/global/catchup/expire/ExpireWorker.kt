/*
 * Runs as a WorkManager job. It loads the expired episodes through the library model, deletes them
 * one by one through the DAO, logs how many went and reports success. An error in loading or in
 * any deletion turns into a logged failure.
 */
package com.global.catchup.expire

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.global.catchup.api.CatchUpMyLibraryModel
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.logger.api.android_logger.Logger
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Deletes the stored catch-up episodes whose listening window has passed and that were never
 * downloaded, so they leave the library lists.
 */
class ExpireWorker(context: Context, params: WorkerParameters) : RxWorker(context, params), KoinComponent {

    /**
     * Both are resolved from Koin on first use inside createWork, not when the worker is
     * constructed.
     */
    private val libraryModel: CatchUpMyLibraryModel by inject()
    private val episodesDao: CatchupEpisodesDao by inject()

    override fun createWork(): Single<Result> =
        libraryModel.loadExpiredEpisodes()
            .map { expired ->
                expired.forEach(episodesDao::deleteEpisode)
                logger.d("Expired catch-up episodes deleted: ${expired.size}")
                Result.success()
            }
            .onErrorReturn {
                logger.e("Error deleting expired catch-up episodes", it)
                Result.failure()
            }

    companion object {
        private val logger = Logger.create(ExpireWorker::class)
    }
}
