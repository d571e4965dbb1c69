/*
 * Shows a list block's items through its own BlockItemAdapter and forwards item clicks and scroll
 * events into subjects supplied by the caller. Clicks are hooked up once per holder, on the first
 * bind, while scroll listeners are swapped for each bound block.
 */
package com.global.layout.views.page.block

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.global.action.UserAction
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.PageScrollEvent
import com.global.layout.views.page.createListenerForScrollEvents

import io.reactivex.rxjava3.subjects.PublishSubject

open class BlockViewHolder<T : ListBlock>(
    private val binding: ViewBinding,
    private val itemClicks: PublishSubject<UserAction>,
    private val scrollEvents: PublishSubject<PageScrollEvent>,
) : GenericViewHolder<T>(binding) {

    private val adapter = BlockItemAdapter()
    var scrollListener: RecyclerView.OnScrollListener? = null
    private var clicksForwarded = false

    @CallSuper
    override fun bind(item: T) {
        // The guard stops a rebound holder from subscribing itemClicks again, which would deliver
        // each click more than once.
        if (!clicksForwarded) {
            adapter
                .clicks
                .subscribe(itemClicks)
            clicksForwarded = true
        }

        adapter.set(items = item.items)
    }

    fun replaceScrollListener(
        recyclerView: RecyclerView,
        item: ListBlock,
    ) {
        // Removing the old listener first keeps one listener per holder, so scroll events are not
        // reported under an earlier block's identifier.
        scrollListener?.also {

            recyclerView.removeOnScrollListener(it)

        }

        createListenerForScrollEvents(
            scrollEvents = scrollEvents,
            blockIdentifier = { item.identifier },
        )
            .also {

                recyclerView.addOnScrollListener(it)
                scrollListener = it

            }
    }

}
