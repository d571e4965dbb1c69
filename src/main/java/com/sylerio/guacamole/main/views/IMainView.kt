package com.sylerio.guacamole.main.views

import com.global.navigation.links.SectionLink
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The main screen as MainPresenter sees it: listeners for user activity and back presses, and the
 * stream of section intents published by the bottom navigation.
 */
interface IMainView {
    fun addListener(listener: MainViewListener)
    fun removeListener(listener: MainViewListener)
    fun sectionIntentsSubject(): PublishSubject<SectionLink>
}
