package com.global.action.download.impl.ui

import androidx.compose.runtime.Composable
import com.global.db.DownloadState
import com.global.downloads.mydownloads.DownloadingStatus

/**
 * Holds the preview content lambdas once, so each preview reuses one instance: done, idle and
 * running downloads.
 */
internal object DownloadButtonSingletons {
  internal val `lambda$95004073`: @Composable () -> Unit = {
        DownloadButton(DownloadingStatus(DownloadState.DONE, 100), null) {}
    }

  internal val `lambda$-755902872`: @Composable () -> Unit = {
        DownloadButton(DownloadingStatus(DownloadState.NONE, 100), null) {}
    }

  internal val `lambda$-495581098`: @Composable () -> Unit = {
        DownloadButton(DownloadingStatus(DownloadState.RUNNING, 90), null) {}
    }
}
