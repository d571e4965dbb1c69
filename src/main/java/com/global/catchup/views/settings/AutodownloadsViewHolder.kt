/*
 * Binds one settings row, which is either the "all catch-up" auto-download toggle or a single
 * show's toggle. Taps become intents pushed to the shared PublishSubject. A row can show either
 * kind of item, so each branch sets the logo container's visibility, text, check state and click
 * listener itself. The show branch also loads the show logo and the brand's hero background, and
 * clears the hero background when the brand has none.
 */
package com.global.catchup.views.settings

import android.view.View
import com.global.catchup.R
import com.global.catchup.databinding.RowSettingsAutodownloadsBinding
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.core.IResourceProvider
import io.reactivex.subjects.PublishSubject

private class AutodownloadsViewHolder(
    private val binding: RowSettingsAutodownloadsBinding,
    resourceProvider: IResourceProvider,
    private val intentSubject: PublishSubject<CatchUpSettingsIntent>
) : SettingsViewHolder(binding) {

    /**
     * Resolved once when the holder is created, not on every bind.
     */
    val allCatchUpText: String = resourceProvider.getString(R.string.all_catchup)

    /**
     * An item that matches neither cast leaves the row unchanged.
     */
    override fun bind(item: SettingsItem) {
        ((item as? AllAutodownloadsItem)?.let { allAutodownloads ->
            binding.showLogoContainer.visibility = View.GONE
            binding.name.text = allCatchUpText
            binding.name.isChecked = allAutodownloads.autodownloadAll
            binding.name.setOnClickListener {
                intentSubject.onNext(
                    when {
                        // The intent is chosen from the check state at tap time: a checked row
                        // sends Uncheck, an unchecked one sends Check.
                        binding.name.isChecked -> ActionIntent.UncheckAutodownloadAll
                        else -> ActionIntent.CheckAutodownloadAll
                    }
                )
            }
        })
        ((item as? ShowItem)?.let { showItem ->
            binding.showLogoContainer.visibility = View.VISIBLE
            // In this branch the hero image is set from the show's brand, or set to null so the
            // row keeps no earlier image.
            binding.showLogo.setUrl(showItem.show.imageUrl)
            binding.name.text = showItem.show.title
            binding.name.isChecked = showItem.show.autoDownload
            binding.name.setOnClickListener {
                intentSubject.onNext(
                    when {
                        // Both intents carry the show id, so the receiver knows which show to
                        // toggle.
                        binding.name.isChecked -> ActionIntent.UncheckAutodownload(showItem.show.id)
                        else -> ActionIntent.CheckAutodownload(showItem.show.id)
                    }
                )
            }

            // Load brand hero background image
            RedesignedBrandResourcesResolver.getBrandResources(showItem.show.brandId).heroBackground?.let { overViewImageResId ->
                binding.heroImage.setImageResource(overViewImageResId)
            } ?: binding.heroImage.setImageDrawable(null)
        })
    }
}
