/*
 * Holds the dates and the default day in two fields that setDates replaces together, then redraws
 * every row; each bind reads both fields to format its day and choose its weight.
 */
package com.global.catchup.views.schedule

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.global.guacamole.utils.DateUtils
import com.global.player.R
import java.util.Calendar
import java.util.Date

/** The days that have a catch-up schedule; the default day is shown in bold. A tap sends the day to [onDateClicked]. */
class ScheduleDatesAdapter(private val onDateClicked: (Date) -> Unit) :
    RecyclerView.Adapter<ScheduleDatesAdapter.DateViewHolder>() {

    private var dates: List<Date> = emptyList()
    private var defaultDate: Date? = null

    fun setDates(items: List<Date>, default: Date) {
        dates = items
        defaultDate = default
        notifyDataSetChanged()
    }

    /**
     * The item layout's root must itself be a TextView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder =
        DateViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.catchup_date_item, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val date = dates[position]
        holder.text.text = DateUtils.formatDateWithDayOrdinalIndicator(date, DATE_PATTERN)
        holder.text.setTypeface(null, if (isSameDay(date, defaultDate)) Typeface.BOLD else Typeface.NORMAL)
        // Set again on every bind, so a recycled row reports the date it now shows.
        holder.text.setOnClickListener { onDateClicked(date) }
    }

    override fun getItemCount(): Int = dates.size

    /**
     * Compares year and day of year in the device's default time zone, so 09:00 and 23:30 on one
     * day match whatever the hour; a null default never matches, so no row is bold.
     */
    private fun isSameDay(date: Date, other: Date?): Boolean {
        if (other == null) return false
        val first = Calendar.getInstance().apply { time = date }
        val second = Calendar.getInstance().apply { time = other }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    class DateViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        const val DATE_PATTERN = "EEEE d MMMM"
    }
}
