package unnamed

import com.global.db.EpisodeDownloadSummary
import com.global.downloads.mydownloads.DownloadEpisodeFailed
import java8.util.function.Function

/** A stored episode's download summary as the failed download to retry or remove. */
class SummaryToEpisodeFunction : Function<EpisodeDownloadSummary, DownloadEpisodeFailed> {
    override fun apply(summary: EpisodeDownloadSummary): DownloadEpisodeFailed =
        DownloadEpisodeFailed(summary.episodeId, summary.downloadManagerId, summary.title, summary.remoteUrl, summary.filePath, summary.showType)
}
