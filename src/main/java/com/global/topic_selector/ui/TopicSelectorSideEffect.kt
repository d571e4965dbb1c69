package com.global.topic_selector.ui

import com.global.guacamole.mvi3.MviSideEffects

/**
 * One-off events of the topic selector screen.
 */
internal sealed class TopicSelectorSideEffect : MviSideEffects {
    data object OnLoadingError : TopicSelectorSideEffect()

    data object OnSaveUnsuccessful : TopicSelectorSideEffect()

    data object OnSaveSuccessful : TopicSelectorSideEffect()

    /**
     * Asks the user to confirm a reset before OnResetConfirmedIntent is sent.
     */
    data object OpenResetDialog : TopicSelectorSideEffect()
}
