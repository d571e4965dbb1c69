/*
 * Binds one episode row of a schedule day list and turns its taps into ScheduleDayIntent events on
 * the shared PublishSubject. The adapter picks the row's view type from the episode status. bind()
 * uses that type to choose the colors, which of g, e, f and h are shown, and which of them emit
 * intents. The whole row always emits ShowEpisodeIntent, whatever its type.
 */
package com.global.catchup.views.scheduleday

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.global.catchup.databinding.RowScheduleEpisodeBinding
import com.global.core.utils.color.ColorUtils
import com.global.guacamole.TestShunter
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.player.R

import io.reactivex.rxjava3.subjects.PublishSubject

class EpisodeViewHolder(
    private val binding: RowScheduleEpisodeBinding,
    private val intentSubject: PublishSubject<ScheduleDayIntent>
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The background arrives as an already resolved color, while the text color is a theme
     * attribute resolved here against the row's context; both c and i get that text color.
     */
    fun applyColors(backgroundColor: Int, textColorAttr: Int) {
        val textColor = ColorUtils.getColorFromTheme(binding.root.context, intArrayOf(textColorAttr))
        with(binding) {
            b.setBackgroundColor(backgroundColor)
            c.setTextColor(textColor)
            i.setTextColor(textColor)
        }
    }

    fun bind(
        episode: CatchUpEpisodeDTO,
        onAirNowState : Boolean
    ) {
        with(binding) {
            c.text = episode.title
            i.text = episode.timeSlot
            d.setUrl(episode.imageUrl)
        }
        // This listener is set on every bind, so a recycled holder replaces its previous episode's
        // listener instead of keeping it.
        binding.root.setOnClickListener { intentSubject.onNext(ScheduleDayIntent.ShowEpisodeIntent(episode)) }
        with (binding) {
            // A view type that matches none of the three branches leaves the colors, visibility
            // and listeners as the last bind set them.
            when (itemViewType) {
                ScheduleDayViewType.PRESENT.toInt() -> {
                    val container = binding.root.context.getColor(android.R.color.white)
                    applyColors(container, android.R.attr.textColorPrimary)
                    g.visibility = View.GONE
                    e.visibility = View.GONE
                    // Exactly one of h and f is visible: h when the adapter reports on-air-now, f
                    // otherwise. h reopens the episode, and f emits ListenLiveIntent.
                    h.visibility = if (onAirNowState) View.VISIBLE else View.GONE
                    f.visibility = if (onAirNowState) View.GONE else View.VISIBLE

                    h.setOnClickListener { intentSubject.onNext(ScheduleDayIntent.ShowEpisodeIntent(episode)) }
                    f.setOnClickListener { intentSubject.onNext(ScheduleDayIntent.ListenLiveIntent) }
                    // The content description is set only while an instrumentation test runs,
                    // which lets tests tell the three row kinds apart.
                    if (TestShunter.isInInstrumentationTest()) {
                        binding.root.contentDescription = binding.root.context.getString(R.string.schedule_present)
                    }
                }
                ScheduleDayViewType.PAST.toInt() -> {
                    val container = ColorUtils.getColorFromTheme(binding.root.context, R.attr.colorPrimary)
                    applyColors(container, android.R.attr.textColorPrimaryInverse)
                    // PUBLISHED shows e, which reopens the episode; NOT_AVAILABLE falls to the
                    // else branch and hides both g and e.
                    when(episode.status) {
                        CatchUpEpisodeDTO.StatusType.PUBLISHED -> {
                            g.visibility = View.GONE
                            e.visibility = View.VISIBLE
                        }
                        CatchUpEpisodeDTO.StatusType.SCHEDULED -> {
                            g.visibility = View.VISIBLE
                            e.visibility = View.GONE
                        }
                        else -> {
                            g.visibility = View.GONE
                            e.visibility = View.GONE
                        }
                    }
                    f.visibility = View.GONE
                    h.visibility = View.GONE

                    e.setOnClickListener { intentSubject.onNext(ScheduleDayIntent.ShowEpisodeIntent(episode)) }

                    if (TestShunter.isInInstrumentationTest()) {
                        binding.root.contentDescription = binding.root.context.getString(R.string.schedule_past)
                    }
                }
                // Future rows hide all four of g, e, f and h, leaving only the row's own click
                // listener.
                ScheduleDayViewType.FUTURE.toInt() -> {
                    val container = ColorUtils.getColorFromTheme(binding.root.context, R.attr.DesignSystem_Color_surfaceSecondaryDefault)
                    applyColors(container, R.attr.DesignSystem_Color_textPrimary)

                    g.visibility = View.GONE
                    e.visibility = View.GONE
                    f.visibility = View.GONE
                    h.visibility = View.GONE
                    if (TestShunter.isInInstrumentationTest()) {
                        binding.root.contentDescription = binding.root.context.getString(R.string.schedule_future)
                    }
                }
            }
        }
    }
}
