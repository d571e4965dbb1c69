/*
 * Unpacks a (GetReasonsAction, state) pair and passes both parts to the wrapped mapper. Its code
 * is the same as ReasonsRequestMapper.
 */
package com.global.user.presenters

import io.reactivex.ObservableSource

class ReasonsRequestMapperAlt(
    val mapper: (
        CreateAccountTabAction.GetReasonsAction,
        CreateAccountTabState
    ) -> ObservableSource<*>
) : (Pair<CreateAccountTabAction.GetReasonsAction, CreateAccountTabState>) -> ObservableSource<*> {

    override fun invoke(
        p1: Pair<CreateAccountTabAction.GetReasonsAction, CreateAccountTabState>
    ): ObservableSource<*> = p1.let { (action, state) -> mapper(action, state) }
}
