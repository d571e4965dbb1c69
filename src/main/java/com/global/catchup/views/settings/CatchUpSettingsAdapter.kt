/*
 * Lays out the catch-up settings rows in a RecyclerView, with one view holder type for the switch
 * covering every show and another for each show. The adapter picks the holder from the item's
 * class in getItemViewType, and each holder casts the item back in bind, so the type chosen and
 * the item bound must agree. Switch clicks go to listeners built with the holder, which carries
 * the shared intents subject.
 */
package com.global.catchup.views.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.global.catchup.databinding.RowSettingsAutodownloadSwitchBinding
import com.global.catchup.databinding.RowSettingsAutodownloadsBinding
import io.reactivex.subjects.PublishSubject

/** A row of the catch-up settings list; a click on its switch goes to [intents]. */
abstract class SettingsViewHolder(binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: SettingsItem)
}

/** The switch that turns autodownloads on or off for every subscribed show. */
class AllAutoDownloadsSwitchViewHolder(
    private val binding: RowSettingsAutodownloadSwitchBinding,
    @JvmField val intents: PublishSubject<CatchUpSettingsIntent>,
) : SettingsViewHolder(binding) {
    override fun bind(item: SettingsItem) {
        // The cast holds because getItemViewType sends every item that isn't a ShowItem to this
        // holder; a new SettingsItem subclass would be routed here and fail the cast.
        binding.toggle.isChecked = (item as SettingsItem.AllAutodownloadsItem).autodownloadAll
        // A new listener is set on each bind and replaces the previous one, because recycled
        // holders are rebound to other items.
        binding.toggle.setOnClickListener(AllAutodownloadsSwitchListener(this, binding))
    }
}

/** One subscribed show with its autodownload switch. */
class AutodownloadsShowViewHolder(
    private val binding: RowSettingsAutodownloadsBinding,
    @JvmField val intents: PublishSubject<CatchUpSettingsIntent>,
) : SettingsViewHolder(binding) {
    override fun bind(item: SettingsItem) {
        val show = (item as ShowItem).show
        binding.name.text = show.title
        binding.showLogo.setUrl(show.imageUrl)
        binding.toggle.isChecked = show.autoDownload
        // The listener also gets the bound item, so a click refers to this show and not to the
        // holder's earlier one.
        binding.toggle.setOnClickListener(ShowAutodownloadListener(this, item, binding))
    }
}

class CatchUpSettingsAdapter(private val intents: PublishSubject<CatchUpSettingsIntent>) : RecyclerView.Adapter<SettingsViewHolder>() {
    private var items: List<SettingsItem> = emptyList()

    fun setItems(items: List<SettingsItem>) {
        this.items = items
        // Redraws every row with no diffing, so each emitted state rebinds the whole list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only two types exist: ShowItem rows, and anything else drawn as the all-shows switch.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is ShowItem) TYPE_SHOW else TYPE_ALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SHOW) {
            AutodownloadsShowViewHolder(RowSettingsAutodownloadsBinding.inflate(inflater, parent, false), intents)
        } else {
            AllAutoDownloadsSwitchViewHolder(RowSettingsAutodownloadSwitchBinding.inflate(inflater, parent, false), intents)
        }
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) = holder.bind(items[position])

    private companion object {
        const val TYPE_ALL = 0
        const val TYPE_SHOW = 1
    }
}
