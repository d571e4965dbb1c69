/*
 * Generic creator for ThemedBlock types that holds a BlockRenderer and exposes a view holder
 * function built from this creator with argument 3.
 */
package com.global.layout.ui.block

import viewholders.BlockViewHolderFunction

import android.view.ViewGroup

import com.global.action.UserAction
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.PageScrollEvent
import com.global.layout.views.page.block.ThemedBlock

import io.reactivex.rxjava3.subjects.PublishSubject

internal class BlockContainerViewHolderCreator<T : ThemedBlock>(
    private val renderer: BlockRenderer<T>,
) : BlockViewHolderCreator {
    /**
     * Passing this gives the function the creator instance itself; each creator instance builds
     * its own function once, when it is constructed.
     */
    override val createViewHolder:
        (ViewGroup, PublishSubject<UserAction>, PublishSubject<PageScrollEvent>) -> GenericViewHolder<*> =
        BlockViewHolderFunction(this, 3)
}
