/*
 * Lists the side effects the collapsed playbar presenter can emit; as a sealed class its subtypes
 * are fixed at compile time, so a when over them can be exhaustive without an else branch.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.core.SignInGateOrigin
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

sealed class PlaybarSideEffect : MviSideEffects {

    data class ShowMessage(
        val title: String,
        val subtitle: String,
        val duration: Int? = null,
    ) : PlaybarSideEffect()

    data class ShowErrorMessage(
        val title: String,
        val subtitle: String = "",
    ) : PlaybarSideEffect()

    /**
     * Because a data class compares its Runnable by the Runnable's own equals, two OpenSignIn
     * values with different lambda instances are unequal even when the origin matches.
     */
    data class OpenSignIn(
        val runOnSuccess: Runnable,
        val originScreen: SignInGateOrigin
    ) : PlaybarSideEffect()

    data object OnUserSignedIn : PlaybarSideEffect()

    data class OpenExpandedPlayBar(val streamIdentifier: StreamIdentifier) : PlaybarSideEffect()

    data class ShowWelcomeToMyRadioDialog(val brandData: BrandData) : PlaybarSideEffect()

}
