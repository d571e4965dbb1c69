/*
 * Feeds ScheduleEpisodeItem rows into EpisodeViewHolder, mapping each episode status to a view
 * type. Every holder gets the same intent subject and on-air-now flag. Either setter replaces its
 * state and redraws the whole list.
 */
package com.global.catchup.views.scheduleday

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.global.catchup.databinding.RowScheduleEpisodeBinding
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO

import io.reactivex.rxjava3.subjects.PublishSubject

class ScheduleDayAdapter(
    private val intentSubject: PublishSubject<ScheduleDayIntent>
) : RecyclerView.Adapter<EpisodeViewHolder>() {
    private var items: List<ScheduleEpisodeItem> = listOf()

    private var onAirNowState : Boolean = false
    override fun getItemCount(): Int = items.size

    /**
     * LIVE maps to PRESENT, PUBLISHED and NOT_AVAILABLE map to PAST, and every other status, such
     * as SCHEDULED, maps to FUTURE.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position].episode.status) {
            CatchUpEpisodeDTO.StatusType.LIVE      -> ScheduleDayViewType.PRESENT.toInt()
            CatchUpEpisodeDTO.StatusType.PUBLISHED -> ScheduleDayViewType.PAST.toInt()
            CatchUpEpisodeDTO.StatusType.NOT_AVAILABLE -> ScheduleDayViewType.PAST.toInt()
            else                                   -> ScheduleDayViewType.FUTURE.toInt()
        }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        holder.bind(items[position].episode, onAirNowState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val binding =
            RowScheduleEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpisodeViewHolder(binding, intentSubject)
    }

    fun setItems(items: List<ScheduleEpisodeItem>) {
        this.items = items
        // This rebinds every visible row without diffing against the old list.
        notifyDataSetChanged()
    }

    /**
     * The flag affects only PRESENT rows, where it switches between h and f; the full redraw
     * reaches those rows wherever they sit in the list.
     */
    fun setOnAirNowState(onAirNowState: Boolean) {
        this.onAirNowState = onAirNowState
        notifyDataSetChanged()
    }
}
