/*
 * Shows downloaded episodes in a RecyclerView and picks one of two holder kinds by whether an
 * item's download state is DONE. Both holders share a base bind that sets the title, the date text
 * and the delete click, which pushes a DELETE pair into a subject supplied by the caller. Play
 * clicks and progress-view clicks leave through their own subjects in the same way. Incomplete
 * items follow live progress through DownloadProgressIndication, keyed by episode id. Recycling
 * releases that link and the holder's click subscriptions, so a holder must be bound before it is
 * recycled.
 */
package com.global.downloads.ui.listing.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.global.core.FileUtils
import com.global.db.DownloadState
import com.global.downloads.impl.databinding.MydownloadsEpisodeItemBinding
import com.global.downloads.mydownloads.DownloadProgressIndication
import com.global.guacamole.download.ShowType
import com.global.guacamole.utils.DateUtils
import com.global.guacamole.utils.time.TimeUtils
import com.global.layout.views.RecyclerListAdapter
import com.global.player.R
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.util.Date

class MyDownloadsEpisodeListAdapter(
    private val playItemClickedObservable: PublishSubject<Pair<MyDownloadsEpisodeActionClicked, MyDownloadsEpisodeItem>>,
    private val deleteItemClickedObservable: PublishSubject<Pair<MyDownloadsEpisodeActionClicked, MyDownloadsEpisodeItem>>,
    private val downloadItemObservable: PublishSubject<MyDownloadsEpisodeItem>,
    private val progressIndication: DownloadProgressIndication,
    private val timeUtils: TimeUtils,
) : RecyclerListAdapter<MyDownloadsEpisodeListAdapter.ViewHolder, MyDownloadsEpisodeItem>() {

  /**
   * DONE maps to the complete type (0); every other state, RUNNING and PENDING included, maps to
   * the incomplete type (1).
   */
  override fun getItemViewType(position: Int): Int {
    return when (get(position).downloadState) {
      DownloadState.DONE -> VIEW_TYPE_DOWNLOAD_COMPLETE
      else -> VIEW_TYPE_DOWNLOAD_INCOMPLETE
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(get(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
      with(MydownloadsEpisodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
        when (viewType) {
          VIEW_TYPE_DOWNLOAD_COMPLETE -> DownloadCompleteViewHolder(this)
          VIEW_TYPE_DOWNLOAD_INCOMPLETE -> DownloadIncompleteViewHolder(this)
          else -> {
            // getItemViewType only returns the two constants, so any other value here throws
            // IllegalStateException.
            error("Undefined view type: $viewType")
          }
        }
      }

  /**
   * Forwarded so the holder drops its progress link and click subscriptions before RecyclerView
   * reuses the view for another item.
   */
  override fun onViewRecycled(holder: ViewHolder) {
    holder.onViewRecycled()
  }

  inner class DownloadIncompleteViewHolder(private val incompleteBinding: MydownloadsEpisodeItemBinding) : ViewHolder(incompleteBinding) {

    override fun bind(item: MyDownloadsEpisodeItem) {
      super.bind(item)

      // This sets the starting visibility from the item's stored state until the progress callback
      // reports a newer one. INVISIBLE rather than GONE keeps the button's layout space, so the
      // row does not shift.
      val requiresUserAction = setOf(DownloadState.RUNNING, DownloadState.PENDING).contains(item.downloadState)

      if (requiresUserAction) {
        incompleteBinding.deleteButton.visibility = View.INVISIBLE
      } else {
        incompleteBinding.deleteButton.visibility = View.VISIBLE
      }

      val downloadProgressView = incompleteBinding.downloadProgressView
      downloadProgressView.visibility = View.VISIBLE

      incompleteBinding.playButton.visibility = View.INVISIBLE

      // The first callback receives each progress update for this episode id. The second callback
      // only hides the progress view.
      progressIndication.bind(
          item.episodeId,
          ShowType.RADIO,
          { downloadState ->
            // keeps the delete button and progress view in step with the live download state
            downloadProgressView.setProgress(downloadState)
            val inProgress = downloadState.state == DownloadState.RUNNING || downloadState.state == DownloadState.PENDING
            incompleteBinding.deleteButton.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
            downloadProgressView.visibility = if (downloadState.state == DownloadState.DONE) View.INVISIBLE else View.VISIBLE
          },
          { downloadProgressView.visibility = View.INVISIBLE })
      // Each bind replaces this holder's earlier click subscription.
      clickDisposables.clear()
      // Tapping the progress view emits the bound item on downloadItemObservable, not a Pair like
      // the play and delete subjects.
      RxView.clicks(downloadProgressView)
          .subscribe { downloadItemObservable.onNext(item) }.addTo(clickDisposables)
    }
  }

  inner class DownloadCompleteViewHolder(private val completeBinding: MydownloadsEpisodeItemBinding) : ViewHolder(completeBinding) {

    override fun bind(item: MyDownloadsEpisodeItem) {
      super.bind(item)

      completeBinding.deleteButton.visibility = View.VISIBLE

      val playButton = completeBinding.playButton
      playButton.visibility = View.VISIBLE

      completeBinding.downloadProgressView.visibility = View.INVISIBLE

      // Streaming items show neither play nor delete, overriding the VISIBLE values set just
      // above.
      if (item.isStreaming) {
        playButton.visibility = View.INVISIBLE
        completeBinding.deleteButton.visibility = View.INVISIBLE
      }


      // With a duration of 0 or less, only the file size is shown; otherwise the format string
      // combines the formatted time with the size.
      if (item.duration > 0L) {
        completeBinding.episodeInfo.text = itemView.context.getString(R.string.mydownloads_episode_size_format, timeUtils.parseTimestampToTime(item.duration), FileUtils.getFileSize(item.size))
      } else {
        completeBinding.episodeInfo.text = FileUtils.getFileSize(item.size)
      }
      playButton.setOnClickListener {
        playItemClickedObservable.onNext(Pair(MyDownloadsEpisodeActionClicked.PLAY, item))
      }

      val resources = completeBinding.positionProgressBar.resources
      val theme = itemView.context.theme
      val drawable =
          ResourcesCompat.getDrawable(resources, R.drawable.material_icons_progressbar_color, theme)

      completeBinding.positionProgressBar.progressDrawable = drawable
      // Both values are Longs narrowed with toInt. For example, a duration of 3600 and a
      // playProgress of 1800 draws the bar half full.
      completeBinding.positionProgressBar.max = item.duration.toInt()
      completeBinding.positionProgressBar.progress = item.playProgress.toInt()
    }
  }

  abstract inner class ViewHolder(private val binding: MydownloadsEpisodeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is set in bind and read in onViewRecycled, so recycling a holder that was never bound
     * throws UninitializedPropertyAccessException.
     */
    lateinit var episodeId: String

    /**
     * Each holder owns one container. clear() disposes its current subscriptions but leaves the
     * container usable for the next bind, which dispose() would not.
     */
    protected val clickDisposables = CompositeDisposable()


      open fun bind(item: MyDownloadsEpisodeItem) {
        this.episodeId = item.episodeId
        val episodePublishDate = DateUtils.formatDateWithDayOrdinalIndicator(item.startDate, "EEEE d MMMM")
        val expiryDate = item.expiresAt
        val today = Date()
        // A non-null expiresAt takes precedence: its human-readable difference from now is shown.
        // Otherwise the publish date is shown in the "EEEE d MMMM" pattern.
        val expiryHumanDate = expiryDate?.let { timeUtils.toHumanReadableDateDifference(today, it) }

        binding.episodeTitle.text = item.episodeTitle
        binding.publishedOrExpiryDate.text = expiryHumanDate ?: episodePublishDate

        // setOnClickListener replaces any earlier listener, so rebinding does not stack clicks,
        // and the lambda captures the newly bound item.
        binding.deleteButton.setOnClickListener {
          deleteItemClickedObservable.onNext(Pair(MyDownloadsEpisodeActionClicked.DELETE, item))
        }
      }

    fun onViewRecycled() {
      progressIndication.disposeEpisode(episodeId)
      clickDisposables.clear()
    }
  }

  companion object {

    /**
     * The values only need to be distinct; they are returned by getItemViewType and matched in
     * onCreateViewHolder.
     */
    private const val VIEW_TYPE_DOWNLOAD_COMPLETE = 0
    private const val VIEW_TYPE_DOWNLOAD_INCOMPLETE = 1
  }
}
