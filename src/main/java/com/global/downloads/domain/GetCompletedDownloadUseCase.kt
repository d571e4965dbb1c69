/*
 * Contract for looking up one episode's finished download for a show type, as a Maybe that may
 * emit nothing.
 */
package com.global.downloads.domain

import com.global.downloads.mydownloads.DownloadedEpisode
import com.global.guacamole.download.ShowType

import io.reactivex.rxjava3.core.Maybe

interface GetCompletedDownloadUseCase {
    operator fun invoke(episodeId: String, showType: ShowType): Maybe<DownloadedEpisode>
}
