/*
 * Pairs the current playbar data with the user's Gigya token, in the pair shape that
 * HdToggleConsumer and PairToEmptyReducer take. The token is fetched, kept only while the user is
 * signed in, and wrapped with the interactor through PairWithInteractor.
 */
package com.global.playbar.expanded

import com.global.playbar.data.PlaybarDataInteractor
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class GigyaTokenMapper(
    private val signInUserModel: SignInUserModel
) : Function<PlaybarDataInteractor, ObservableSource<out Pair<PlaybarDataInteractor, String>>> {
    override fun apply(dataInteractor: PlaybarDataInteractor): ObservableSource<out Pair<PlaybarDataInteractor, String>> {
        // When the user is not signed in, the filter drops the token, so this source emits no pair
        // at all.
        return signInUserModel.getGigyaToken()
            .filter(SignedInPredicate(signInUserModel))
            .toObservable()
            .map(PairWithInteractor(dataInteractor))
    }
}
