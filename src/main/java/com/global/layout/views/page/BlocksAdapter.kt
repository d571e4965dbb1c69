/*
 * Adapts a list of page blocks to RecyclerView rows, building each row's holder from a creator
 * chosen by the item's class and the redesign flag. Every holder receives the same click and
 * scroll subjects, so row events surface through this adapter. Container holders also get attach
 * and detach callbacks as their views enter and leave the window. When redesign is on, the list
 * background comes from the design-system theme for the current app variant.
 */
package com.global.layout.views.page

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.global.action.UserAction
import com.global.app_variant.AppVariant
import com.global.layout.ui.block.BlockViewHolderCreator
import com.global.layout.ui.block.BlockViewHolderCreatorFactory
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.block.compose.views.BlockContainerViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.core.component.KoinComponent

internal open class BlocksAdapter :
    ListAdapter<PageViewType, GenericViewHolder<*>>(DiffCallback()), KoinComponent {

    var refreshedAt = 0L

    /**
     * Shared by every holder created here, so clicks from all rows arrive on this one subject.
     */
    val itemClicks: PublishSubject<UserAction> = PublishSubject.create()

    /**
     * Must be assigned before the first holder is created, because onCreateViewHolder reads it.
     */
    lateinit var scrollEvents: PublishSubject<PageScrollEvent>

    /**
     * Holds the last non-null list, so a null submission keeps showing it instead of clearing the
     * page.
     */
    var cashedItems: List<PageViewType> = emptyList()

    /**
     * Read when holders are created and when the adapter is attached, so set it before either
     * happens.
     */
    var isPageRedesignEnabled: Boolean = false

    // The view type is derived from the item's class.
    override fun getItemViewType(position: Int): Int {
        return currentList[position]::class.hashCode()
    }

    override fun onBindViewHolder(holder: GenericViewHolder<*>, position: Int) {
        val item: PageViewType = getItem(position)
        holder.bindItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<*> {
        val creatorFactory: BlockViewHolderCreator =
            if (isPageRedesignEnabled) {
                // A redesigned creator may be absent for a view type; that type then uses the
                // standard creator.
                BlockViewHolderCreatorFactory.getRedesignedCreator(viewType) ?: BlockViewHolderCreatorFactory.getCreator(
                    viewType
                )
            } else {
                BlockViewHolderCreatorFactory.getCreator(viewType)
            }
        return creatorFactory.createViewHolder(
            parent,
            itemClicks,
            scrollEvents,
        ) as GenericViewHolder<*>
    }

    override fun onViewAttachedToWindow(holder: GenericViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Only container holders react to window attachment; other holders ignore it.
        if (holder is BlockContainerViewHolder) {
            holder.onAttach()
        }
    }

    override fun onViewDetachedFromWindow(holder: GenericViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is BlockContainerViewHolder) {
            holder.onDetach()
        }
    }

    /**
     * The type argument is erased at runtime, so this cast is unchecked here and a mismatched item
     * fails only when bind uses it.
     */
    fun <T> GenericViewHolder<T>.bindItem(item: Any) {
        bind(item as T)
    }

    fun getBlock(position: Int): PageViewType {
        return currentList[position]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        if (isPageRedesignEnabled) {
            val backgroundColor = DesignSystemAttributeFetcher.getBackgroundColor(recyclerView.context)
            recyclerView.setBackgroundColor(backgroundColor)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PageViewType>() {
        override fun areItemsTheSame(oldItem: PageViewType, newItem: PageViewType): Boolean {
            // Rows with the same identifier count as one item; equality then decides whether it is
            // rebound.
            return oldItem.identifier == newItem.identifier
        }

        override fun areContentsTheSame(oldItem: PageViewType, newItem: PageViewType): Boolean {
            return oldItem == newItem
        }
    }

    override fun submitList(list: List<PageViewType>?) {
        if (list != null) {
            cashedItems = list
        }
        // For example, after [a, b] was submitted, submitList(null) resubmits [a, b].
        submitList(cashedItems, null)
    }

    object DesignSystemAttributeFetcher : KoinComponent {
        /**
         * Resolved from Koin on the first color lookup, not when the object loads.
         */
        private val appVariant: Lazy<AppVariant> = lazy { getKoin().get() }

        @ColorInt
        fun getBackgroundColor(context: Context): Int {
            val style = when (appVariant.value) {
                AppVariant.Lbc -> R.style.Theme_DesignSystem_PlayLbc_Light
                else -> R.style.Theme_DesignSystem_PlayGlobal_Light
            }
            val wrapper = ContextThemeWrapper(context, style)
            // Falls back to the default background color when the theme does not define one.
            return TypedValue().let { value ->
                wrapper.theme.resolveAttribute(R.attr.background, value, true)
                if (value.resourceId != Resources.ID_NULL) value.resourceId else R.color.background
            }.let(context::getColor)
        }
    }
}
