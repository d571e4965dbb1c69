/*
 * Binds only a StackBlockItem whose view type is STACK_PROMO into the promo layout. In order, it
 * wires root taps into the shared itemClicks subject, fills the title, optional description and
 * label, and applies one text color to all three. It then loads the image with its transition name
 * and sets flags, the content-type badge and the accessibility description. Some binding views are
 * nullable (description, item info), so their steps are skipped when the layout does not have
 * them.
 */
package com.global.layout.views.page.block.stack.item

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.ViewCompat
import com.global.core.utils.view.load
import com.global.layout.R
import com.global.layout.databinding.StackItemPromoViewBinding
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.block.ItemViewType
import com.global.layout.views.page.block.article.item.BaseArticleViewHolder
import com.global.layout.views.page.block.compose.model.StackBlockItem
import com.global.layout.views.page.item.BlockItemFlags
import com.global.layout.views.page.item.FlagType
import com.global.layout.views.page.item.ItemClickAction
import com.global.layout.views.page.item.transitionName
import com.global.navigation.BaseItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("for LegacyStackBlockViewHolder")
internal class LegacyStackBlockPromoItemViewHolder(
    private val binding: StackItemPromoViewBinding,
    private val itemClicks: PublishSubject<TapAction>
) : BaseArticleViewHolder(binding) {

    @Suppress("ComplexMethod")
    override fun bind(item: BaseItem, relatedItems: List<BaseItem>) {
        // This early return lets the smart cast to StackBlockItem hold for the rest of the method.
        // Any other item or view type leaves the views unchanged.
        if (item !is StackBlockItem || item.viewType != ItemViewType.STACK_PROMO) return

        binding.apply {
            // Clicks
            root.clicks()
                .map { TapAction.ClickAction(ItemClickAction(item, item.id, item.itemIndex, binding.itemImagePromo)) }
                .safeSubscribe(itemClicks)

            // Labels
            textViewTitle.text = item.title
            // The description view may be absent from this binding. In that case the safe call
            // skips the text.
            textViewDescription?.text = item.description
            textViewLabel.text = item.subtitle

            // Colors
            val textColor = item.textColor?.let { Color.parseColor(it) } ?: root.resources.getColor(R.color.onColor, null)
            // The color computed above is the item's textColor parsed with Color.parseColor, or
            // the onColor resource when textColor is null. It is applied to the title, description
            // and label alike.
            textViewTitle.setTextColor(textColor)
            textViewDescription?.setTextColor(textColor)
            textViewLabel.setTextColor(textColor)

            // Image
            itemImagePromo.load(item.imageUrl)
            ViewCompat.setTransitionName(itemImagePromo, item.transitionName())

            // Flags
            (item as? StackBlockItem)?.let {
                // Flags are drawn only when both blockItemInformation and its itemInfoView exist.
                // They are passed to BlockItemFlags together with the item's flag list.
                blockItemInformation?.itemInfoView?.let { view ->
                    BlockItemFlags.setFlags(
                        viewSize = 2,
                        flags = it.flags,
                        flagsView = view
                    )
                }
                // Badges
                it.contentType?.let { contentType ->
                    imageViewBadge.setImageResource(getBadgeResource(contentType))
                    // When a textColor is set, the badge uses the item palette reversed: the icon
                    // is tinted with backgroundColor and its background with textColor. Without
                    // textColor, a white icon on a transparent background is used. A null
                    // contentType clears the badge image instead.
                    if (item.textColor != null) {
                        imageViewBadge.imageTintList = ColorStateList.valueOf(
                            Color.parseColor(item.backgroundColor)
                        )
                        imageViewBadge.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor(item.textColor)
                        )
                    } else {
                        imageViewBadge.imageTintList = ColorStateList.valueOf(Color.WHITE)
                        imageViewBadge.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                    }
                } ?: imageViewBadge.setImageDrawable(null)
                // Accessibility
                root.contentDescription = when (it.flags.filterNot { flag -> flag == FlagType.UNKNOWN }.isEmpty()) {
                    // If the item has no flags other than UNKNOWN, the promo template gets the
                    // link type, title and subtitle.
                    true -> binding.root.context.getString(
                        R.string.voice_over_promo_content_description,
                        item.link.type,
                        item.title,
                        item.subtitle,
                    )
                    // Otherwise the teaser template also receives the flags without UNKNOWN, each
                    // turned into text by getFlagContentDescriptionText and joined with the
                    // default ", " separator. For example, UNKNOWN plus two known flags gives the
                    // text of those two.
                    false -> binding.root.context.getString(
                        R.string.voice_over_teaser_content_description,
                        item.link.type,
                        it.flags.filterNot { flag -> flag == FlagType.UNKNOWN }.joinToString(transform = ::getFlagContentDescriptionText),
                        item.title,
                        item.subtitle,
                    )
                }
            }
        }
    }
}
