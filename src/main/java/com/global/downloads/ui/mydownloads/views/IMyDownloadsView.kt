/*
 * Defines the screen contract a presenter drives: fill the downloaded-shows list, toggle the empty
 * state, open a show, with click listeners registered through IListenableView.
 */
package com.global.downloads.ui.mydownloads.views

import com.global.downloads.domain.DownloadedShow
import com.global.downloads.domain.MyDownloadsShow
import com.global.guacamole.mvp.IListenableView
import com.global.guacamole.mvp.IView

interface IMyDownloadsView : IView, IListenableView<MyDownloadsViewListener> {
    fun setDownloadedShows(shows: List<DownloadedShow>, showBadgeLine: Boolean = false)
    fun setVisibilityOfEmptyScreen(visibility: Boolean)
    fun showMyDownloads(show: MyDownloadsShow)
}
