/*
 * Posts the OnSaveUnsuccessful side effect through the shared MVI core for every throwable it
 * receives. It does not inspect or record the throwable.
 */
package com.global.topic_selector.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.functions.Consumer

internal class SaveSelectionErrorConsumer(
    private val mviCore: MviCore<Lce<TopicSelectorViewState>, TopicSelectorIntent, TopicSelectorAction, TopicSelectorSideEffect>
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        mviCore.postSideEffect(TopicSelectorSideEffect.OnSaveUnsuccessful)
    }
}
