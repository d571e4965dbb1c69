/*
 * Shows downloaded radio episodes in a RecyclerView and picks one of two holder kinds for each
 * item by its download state. Items in state NONE get the complete holder, which shows duration
 * and size text and a play-progress bar. Every other state gets the incomplete holder, which
 * subscribes to the indicator view model for live state and progress. Both holders share a base
 * bind that fills in the date, the expiry and the thumbnail click. User actions are only pushed
 * onto the constructor's subjects, and recycling releases the indicator binding and the click
 * subscriptions.
 */
package com.sylerio.guacamole.mydownloads.listing.views

import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import b1.h

import com.global.core.FileUtils
import com.global.core.download.IDownloadIndicatorViewModel
import com.global.db.DownloadState
import com.global.guacamole.download.ShowType
import com.global.guacamole.utils.DateUtils
import com.global.guacamole.utils.time.TimeUtils
import com.global.layout.views.RecyclerListAdapter
import com.jakewharton.rxbinding2.view.clicks
import com.sylerio.guacamole.R
import com.sylerio.guacamole.databinding.MydownloadsEpisodeItemBinding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.util.Date

/**
 * Play and delete events carry an action value with the item, so a single subscriber can tell them
 * apart; the delete subject also receives EPISODE_STOP from incomplete items.
 */
class MyDownloadsEpisodeListAdapter(
    val playItemClickedObservable: PublishSubject<Pair<MyDownloadsEpisodeActionClicked, MyDownloadsEpisodeItem>>,
    val deleteItemClickedObservable: PublishSubject<Pair<MyDownloadsEpisodeActionClicked, MyDownloadsEpisodeItem>>,
    val downloadItemObservable: PublishSubject<MyDownloadsEpisodeItem>,
    private val indicatorViewModel: IDownloadIndicatorViewModel,
    private val timeUtils: TimeUtils
) : RecyclerListAdapter<MyDownloadsEpisodeListAdapter.ViewHolder, MyDownloadsEpisodeItem>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = MydownloadsEpisodeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The view type comes from getItemViewType, so any value other than the two constants
        // throws.
        return when (viewType) {
            TYPE_COMPLETE -> {
                DownloadCompleteViewHolder(holder)
            }
            TYPE_INCOMPLETE -> {
                DownloadIncompleteViewHolder(holder)
            }
            else -> {
                throw IllegalArgumentException("Undefined view type: $viewType")
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.onViewRecycled()
    }

    /**
     * Only NONE counts as complete; for example, RUNNING maps to TYPE_INCOMPLETE (1).
     */
    override fun getItemViewType(position: Int): Int {
        return when (get(position).downloadState) {
            DownloadState.NONE -> TYPE_COMPLETE
            else -> TYPE_INCOMPLETE
        }
    }

    inner class DownloadCompleteViewHolder(private val binding: MydownloadsEpisodeItemBinding) : ViewHolder(binding) {

        override fun bind(item: MyDownloadsEpisodeItem) {
            super.bind(item)

            // Visibilities are reset on every bind because a holder may still carry another item's
            // state.
            binding.apply {
                thumbnail.visibility = VISIBLE
                statusIcon.visibility = VISIBLE
                downloadProgressView.visibility = INVISIBLE

                // Streaming items hide both the thumbnail and the delete icon, leaving no play or
                // delete tap target in this holder.
                if(item.isStreaming) {
                    statusIcon.visibility = INVISIBLE
                    thumbnail.visibility = INVISIBLE
                }

                // A positive duration shows time and size together through the string resource; a
                // duration of 0 shows only the file size.
                if (item.duration > INITIAL_VALUE) {
                    durationText.text = itemView.context.getString(
                            R.string.download_episode_file_size_text,
                            timeUtils.parseTimestampToTime(item.duration),
                            FileUtils.getFileSize(item.size)
                    )
                } else {
                    durationText.text = FileUtils.getFileSize(item.size)
                }

                statusIcon.setOnClickListener {
                    deleteItemClickedObservable.onNext(Pair(MyDownloadsEpisodeActionClicked.EPISODE_DELETE, item))
                }

                // The bar's max is the duration and its progress is playProgress, both truncated
                // to Int, so the fill is the fraction of the episode already played.
                progressBar.apply {
                    progressDrawable = h.a(resources, R.drawable.progress_radio, itemView.context.theme)
                    max = item.duration.toInt()
                    progress = item.playProgress.toInt()
                }
            }
        }
    }

    inner class DownloadIncompleteViewHolder(private val binding: MydownloadsEpisodeItemBinding)
        : ViewHolder(binding) {

        override fun bind(item: MyDownloadsEpisodeItem) {
            super.bind(item)

            // The thumbnail, and with it the play tap, is hidden while the item is RUNNING or
            // PENDING; DOWNLOADED keeps it visible.
            val showThumbnail: Boolean = item.downloadState !in listOf(DownloadState.RUNNING, DownloadState.PENDING)

            binding.apply {
                if (showThumbnail) {
                    thumbnail.visibility = VISIBLE
                } else {
                    thumbnail.visibility = INVISIBLE
                }
                downloadProgressView.visibility = VISIBLE
                statusIcon.visibility = INVISIBLE

                // The binding is keyed by episode id. The first callback maps state changes to the
                // progress view's state, and the second pushes progress values; onViewRecycled
                // releases it through disposeEpisode.
                indicatorViewModel.bind(item.episodeId, ShowType.RADIO,
                        { downloadState ->
                            when (downloadState) {
                                DownloadState.PENDING -> {
                                    downloadProgressView.setState(ProcessState.PreState)
                                }
                                DownloadState.NONE -> {
                                    downloadProgressView.setState(ProcessState.PlayState)
                                }
                                DownloadState.RUNNING -> {
                                    downloadProgressView.setState(ProcessState.PreState)
                                    // A switch to RUNNING after bind hides the thumbnail even if
                                    // bind showed it.
                                    binding.thumbnail.visibility = INVISIBLE
                                }
                                DownloadState.DOWNLOADED -> {
                                }
                            }
                        },
                        { downloadProcess ->
                            downloadProgressView.progress = downloadProcess
                        }
                )

                // Each bind replaces this holder's earlier click subscription.
                clickDisposables.clear()
                downloadProgressView.clicks()
                        .subscribe {
                            // The branch uses the item's state as of this bind: NONE emits a
                            // download request, and any other state emits a stop request.
                            if (item.downloadState == DownloadState.NONE) {
                                downloadItemObservable.onNext(item)
                            } else {
                                deleteItemClickedObservable.onNext(Pair(MyDownloadsEpisodeActionClicked.EPISODE_STOP, item))
                            }
                        }.addTo(clickDisposables)
            }
        }
    }

    abstract inner class ViewHolder(private val binding: MydownloadsEpisodeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in bind and read by onViewRecycled, so recycling a holder that was never bound would
         * throw.
         */
        lateinit var episodeId: String

        /**
         * Holds the progress-view click subscription, which is cleared on rebind and on recycle.
         */
        protected val clickDisposables = CompositeDisposable()

        open fun bind(item: MyDownloadsEpisodeItem) {
            episodeId = item.episodeId

            val dateText: String = DateUtils.formatDateWithDayOrdinalIndicator(item.startDate, "EEEE d MMMM")
            // The expiry text is measured from the moment of binding, so it only changes when the
            // item is bound again.
            val expiryText = timeUtils.toHumanReadableDateDifference(Date(), item.expiresAt)

            binding.apply {
                subtitleText.text = dateText
                expiryDateText.text = expiryText
                thumbnail.setOnClickListener {
                    playItemClickedObservable.onNext(Pair(MyDownloadsEpisodeActionClicked.EPISODE_PLAY, item))
                }
            }
        }

        fun onViewRecycled() {
            indicatorViewModel.disposeEpisode(episodeId)
            clickDisposables.clear()
        }
    }

    companion object {
        /**
         * Durations at or below this value are treated as unknown when the size text is built.
         */
        private const val INITIAL_VALUE = 0
        private const val TYPE_COMPLETE = 0
        private const val TYPE_INCOMPLETE = 1
    }
}
