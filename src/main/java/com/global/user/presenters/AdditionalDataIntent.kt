package com.global.user.presenters

import com.global.guacamole.mvi.MviIntent

/** What the additional-data screen asks of its presenter: load the account, abort, or submit. */
sealed class AdditionalDataIntent : MviIntent {
    object LoadAccountIntent : AdditionalDataIntent()
    object AbortIntent : AdditionalDataIntent()
    object SubmitIntent : AdditionalDataIntent()
}
