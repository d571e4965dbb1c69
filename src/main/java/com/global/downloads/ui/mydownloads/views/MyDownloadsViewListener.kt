/*
 * Receives the downloaded show the user tapped in the list.
 */
package com.global.downloads.ui.mydownloads.views

import com.global.downloads.domain.DownloadedShow

interface MyDownloadsViewListener {
    fun onShowClicked(item: DownloadedShow)
}
