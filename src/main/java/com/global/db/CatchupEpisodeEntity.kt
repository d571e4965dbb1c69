/*
 * Immutable episode record with its show id, dates, remote file URL, local download fields and a
 * nullable seen flag, plus a shared empty instance.
 */
package com.global.db

import com.global.db.DownloadState
import java.util.Date

data class CatchupEpisodeEntity(val episodeId: String,
                                val showId: String,
                                val startDate: Date,
                                val endDate: Date? = null,
                                val fileRemoteUrl: String,
                                val filePath: String = "",
                                val downloadManagerId: Long = 0,
                                val downloadState: DownloadState = DownloadState.NONE,
                                val downloadDate: Date? = null,
                                val seen: Boolean? = false,
                                val universalLink: String = "") {
    companion object {
        /**
         * Date() runs once at companion initialisation, so equals matches NONE only for entities
         * with that same startDate.
         */
        val NONE = CatchupEpisodeEntity("", "", Date(), null, "", "")
    }
}
