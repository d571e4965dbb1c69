package com.global.downloads.storage

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.global.db.DownloadState
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.podcast.PodcastsDao
import com.global.downloads.mydownloads.DownloadManagerHelper
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The system download service's completion broadcast (registered in the manifest): a download that
 * finished successfully is stored as DONE on the episode with its download id, podcast or catch-up.
 * The library's downloaded podcast shows are those with an episode in a state other than NONE.
 */
class DownloadStatusReceiver : BroadcastReceiver(), KoinComponent {

    private val downloadManagerHelper by inject<DownloadManagerHelper>()
    private val podcastsDao by inject<PodcastsDao>()
    private val catchupEpisodesDao by inject<CatchupEpisodesDao>()

    override fun onReceive(context: Context, intent: Intent) {
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        downloadManagerHelper.buildDownloadingStatus(downloadId)
            .map { it.downloadState }
            .filter { it == DownloadState.DONE }
            // Room refuses the main thread. Download ids are unique, so one of the two updates changes a row.
            .observeOn(Schedulers.io())
            .subscribe({ state ->
                podcastsDao.updateDownloadState(downloadId, state)
                catchupEpisodesDao.updateDownloadState(downloadId, state)
            }, {})
    }
}
