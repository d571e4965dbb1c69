/*
 * Singleton BlockViewHolderCreator whose view holder creation function is a ViewHolderFactory
 * built with argument 9.
 */
package com.global.layout.ui.block

import android.view.ViewGroup

import com.global.action.UserAction
import com.global.continue_listening.ui.ViewHolderFactory
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.PageScrollEvent

import io.reactivex.rxjava3.subjects.PublishSubject

internal object PromoBannerViewHolderCreator : BlockViewHolderCreator {
    /**
     * This initializer sits in an object, so one factory instance is created once and returned on
     * every read.
     */
    override val createViewHolder:
        (ViewGroup, PublishSubject<UserAction>, PublishSubject<PageScrollEvent>) -> GenericViewHolder<*> =
        ViewHolderFactory(9)
}
