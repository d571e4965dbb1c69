/*
 * Shows brand rows from the adapter's own list. setItems replaces that list and redraws every row.
 * Each row's switch writes into the item objects the list holds, so getCurrentItems returns those
 * same edited items in a new list, ready to save.
 */
package com.global.notification.push.optin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.global.notification.databinding.BrandSelectorRowBinding

class PushOptInBrandSelectorAdapter : RecyclerView.Adapter<PushOptInBrandSelectorViewHolder>() {

    private val items = mutableListOf<BrandSelectorListItem>()

    /**
     * Clearing before adding means a repeated call never duplicates rows.
     */
    fun setItems(brandList: List<BrandSelectorListItem>) {
        items.clear()
        items.addAll(brandList)
        notifyDataSetChanged()
    }

    /** The items with the choices the user has switched so far. */
    fun getCurrentItems(): List<BrandSelectorListItem> = items.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushOptInBrandSelectorViewHolder =
        PushOptInBrandSelectorViewHolder(BrandSelectorRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PushOptInBrandSelectorViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
