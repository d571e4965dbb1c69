package com.global.catchup.expire

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** Schedules the daily clean-up of catch-up episodes that are past their listening window. */
interface ExpireWorkerManager {
    fun startWork()

    class Impl(private val context: Context) : ExpireWorkerManager {
        /** Unique work: calling this again at each start keeps the already scheduled request. */
        override fun startWork() {
            val request = PeriodicWorkRequestBuilder<ExpireWorker>(1, TimeUnit.DAYS).build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }

    companion object {
        const val WORK_NAME = "catchup_expire_worker"
    }
}
