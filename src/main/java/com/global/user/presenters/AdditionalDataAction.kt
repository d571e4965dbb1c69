/*
 * The three actions an additional-data intent becomes: load account, abort or submit.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.MviAction

/** The action each [AdditionalDataIntent] resolves to. */
sealed class AdditionalDataAction : MviAction {
    object LoadAccountAction : AdditionalDataAction()
    object AbortAction : AdditionalDataAction()
    object SubmitAction : AdditionalDataAction()
}
