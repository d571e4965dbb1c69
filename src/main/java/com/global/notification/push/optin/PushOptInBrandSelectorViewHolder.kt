package com.global.notification.push.optin

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.global.notification.databinding.BrandSelectorRowBinding

/** One brand row: its logo and a switch, labelled with the brand's name, that writes the choice straight into the item. */
class PushOptInBrandSelectorViewHolder(
    private val binding: BrandSelectorRowBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BrandSelectorListItem) {
        binding.brandIcon.load(item.imageUrl)
        binding.brandIcon.contentDescription = item.brandData.title
        binding.switchButton.text = item.brandData.title
        // The listener is removed first, so setting the bound value does not write back.
        binding.switchButton.setOnCheckedChangeListener(null)
        binding.switchButton.isChecked = item.enabled
        binding.switchButton.setOnCheckedChangeListener { _, isChecked -> item.enabled = isChecked }
    }
}
