/*
 * Singleton BlockViewHolderCreator whose view holder creation function is a ViewHolderFactory
 * built with argument 6.
 */
package com.global.layout.ui.block

import android.view.ViewGroup

import com.global.action.UserAction
import com.global.continue_listening.ui.ViewHolderFactory
import com.global.layout.views.GenericViewHolder
import com.global.layout.views.page.PageScrollEvent

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Marked deprecated, so Kotlin code that uses this object gets a deprecation warning.
 */
@Deprecated("")
internal object LegacyStackBlockViewHolderCreator : BlockViewHolderCreator {
    override val createViewHolder:
        (ViewGroup, PublishSubject<UserAction>, PublishSubject<PageScrollEvent>) -> GenericViewHolder<*> =
        ViewHolderFactory(6)
}
