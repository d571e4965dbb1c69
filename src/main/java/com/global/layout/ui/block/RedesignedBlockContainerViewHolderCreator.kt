/*
 * Generic creator for ContainerBlock types that holds a RedesignedBlockRenderer and exposes a view
 * holder function built from this creator with argument 5.
 */
package com.global.layout.ui.block

import viewholders.BlockViewHolderFunction

import android.view.ViewGroup

import com.global.action.UserAction
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.PageScrollEvent
import com.global.layout.views.page.block.ContainerBlock

import io.reactivex.rxjava3.subjects.PublishSubject

internal class RedesignedBlockContainerViewHolderCreator<T : ContainerBlock>(
    private val renderer: RedesignedBlockRenderer<T>,
) : RedesignedBlockViewHolderCreator {
    /**
     * Passing this gives the function the creator instance itself; each creator instance builds
     * its own function once, when it is constructed.
     */
    override val createViewHolder:
        (ViewGroup, PublishSubject<UserAction>, PublishSubject<PageScrollEvent>) -> GenericViewHolder<*> =
        BlockViewHolderFunction(this, 5)
}
