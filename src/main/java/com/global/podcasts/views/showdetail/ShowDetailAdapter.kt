/*
 * Turns a list of ShowAdapterItem rows into a show page, using each row's type to pick a header,
 * chips, episode or error holder. Holders push their clicks into the adapter's public subjects,
 * which outside code subscribes to. playingSubject flows the other way, into every episode holder.
 * updateItems and updateSubscribeButton replace the whole list, keep the type-0 header as the
 * first row and rebind every holder from adapterItems.
 */
package com.global.podcasts.views.showdetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.global.core.download.IDownloadIndicatorViewModel
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.error.databinding.ErrorListItemBinding
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.playback.EpisodePositionProgress
import com.global.guacamole.utils.kotlin.map
import com.global.guacamole.utils.time.TimeUtils
import com.global.navigation.links.PodcastPageOrigin
import com.global.podcasts.databinding.ViewEpisodeItemBinding
import com.global.podcasts.databinding.ViewShowDetailChipsBinding
import com.global.podcasts.databinding.ViewShowDetailHeaderBinding
import com.global.podcasts.views.IEpisodeProgressbarViewModel

import exceptions.UnsupportedTypeException

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ShowDetailAdapter(
    var adapterItems: kotlin.collections.List<ShowAdapterItem>,
    private val source: PodcastPageOrigin,
    private val indicatorViewModel: IDownloadIndicatorViewModel,
    private val episodeProgressbarViewModel: IEpisodeProgressbarViewModel,
    private val featureFlagProvider: FeatureFlagProvider,
    private val schedulersProvider: SchedulerProvider,
    private val timeUtils: TimeUtils
) : RecyclerView.Adapter<ShowViewHolder>() {

    /**
     * This subject is shared by all episode holders this adapter creates, and each episode's play
     * click is emitted here.
     */
    val playClicks: PublishSubject<EpisodeItem> = PublishSubject.create()
    val downloadClicks: PublishSubject<EpisodeDownload> = PublishSubject.create()
    val detailClicks: PublishSubject<EpisodeInfo> = PublishSubject.create()
    val subscribeClicks: PublishSubject<String> = PublishSubject.create()
    val chipsClicks: PublishSubject<ChipItem> = PublishSubject.create()
    /**
     * A BehaviorSubject replays its latest value, so an episode holder created after the playing
     * id was pushed still receives it when it subscribes.
     */
    val playingSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val detailProgress: BehaviorSubject<List<EpisodePositionProgress>> = BehaviorSubject.create()

    override fun onBindViewHolder(viewHolder: ShowViewHolder, position: Int) {
        viewHolder.bind(adapterItems[position])
    }

    /**
     * Only episode holders get a recycle hook; the other row types are given nothing to release
     * here.
     */
    override fun onViewRecycled(holder: ShowViewHolder) {
        if (holder is EpisodeViewHolder) {
            holder.onViewRecycled()
        }
    }

    /**
     * The type comes from getItemViewType, so every item's type must be 0 to 3. Any other value
     * throws UnsupportedTypeException when a row of that type is first created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ShowViewHolder {
        return when (type) {
            0 -> {
                val itemBinding = ViewShowDetailHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ShowHeaderViewHolder(itemBinding, subscribeClicks, featureFlagProvider)
            }

            1 -> {
                val itemBinding = ViewShowDetailChipsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ShowChipsViewHolder(itemBinding, chipsClicks)
            }

            2 -> {
                val itemBinding = ViewEpisodeItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                return EpisodeViewHolder(itemBinding,
                    playClicks,
                    downloadClicks,
                    detailClicks,
                    playingSubject,
                    indicatorViewModel,
                    episodeProgressbarViewModel,
                    schedulersProvider,
                    source,
                    timeUtils)
            }

            3 -> {
                val binding = ErrorListItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                return ErrorViewHolder(binding)
            }
            else -> throw UnsupportedTypeException()
        }
    }

    override fun getItemCount(): Int = adapterItems.size

    override fun getItemViewType(position: Int): Int = adapterItems[position].type

    /**
     * The download indicator view model is shared by all episode rows, so it is detached once,
     * when the adapter leaves its RecyclerView, not once per holder.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        indicatorViewModel.detach()
    }

    /**
     * When the current list is empty, it is first replaced by newItems. The header lookup below
     * then finds the new header itself, so that header's subscribe state stays as given.
     */
    fun updateItems(newItems: kotlin.collections.List<ShowAdapterItem>) {
        if (adapterItems.isEmpty()) {
            adapterItems = newItems
            notifyDataSetChanged()
        }

        // Type 0 is the show header row; its subscribe state is carried over to the new header
        val currentHeader = adapterItems.firstOrNull { it.type == 0 } as? ShowHeaderItem
        // Every field except the subscribe text and clickability comes from the new header. Those
        // two keep their current values, so a data refresh does not undo an earlier
        // updateSubscribeButton call.
        val newHeader = newItems.firstOrNull { it.type == 0 }
            ?.map { it as? ShowHeaderItem }
            ?.let { header ->
                if (currentHeader == null) header else header.copy(
                    subscribeButtonText = currentHeader.subscribeButtonText,
                    isSubscribeButtonClickable = currentHeader.isSubscribeButtonClickable
                )
            }

        // The header is moved to the front and the other rows keep their order. For example, new
        // rows [chips, header, episode] become [header, chips, episode]. Without a header,
        // newItems is used exactly as given.
        if (newHeader != null) {
            val episodes = newItems.filter { it.type != 0 }.toMutableList()
            episodes.add(0, newHeader)
            adapterItems = episodes
            notifyDataSetChanged()
        } else {
            adapterItems = newItems
            notifyDataSetChanged()
        }
    }

    /**
     * Builds a copy of the current header with the new subscribe values. If adapterItems has no
     * header row, nothing changes and no refresh is sent.
     */
    fun updateSubscribeButton(subscribeButtonText: String, isClickable: Boolean) {
        val currentHeader = adapterItems.firstOrNull { it.type == 0 }
            ?.map { it as? ShowHeaderItem }
            ?.copy(
                subscribeButtonText = subscribeButtonText,
                isSubscribeButtonClickable = isClickable
            )

        if (currentHeader != null) {
            val episodes = adapterItems.filter { it.type != 0 }.toMutableList()
            episodes.add(0, currentHeader)
            adapterItems = episodes
            notifyDataSetChanged()
        }
    }
}
