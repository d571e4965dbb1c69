/*
 * getGlobalConfigLinks returns a reducer that overwrites the three links and both backgrounds of
 * the state it receives and keeps sourceOrigin and isMaybeLaterVisible as they were.
 */
package com.global.account_access.ui.account_gate

import com.global.guacamole.data.account_gate.BackgroundSize

internal object AccountGateReducers {
    fun getGlobalConfigLinks(
        termsLink: String,
        privacyLink: String,
        resetLink: String,
        medium: BackgroundSize.Medium,
        compact: BackgroundSize.Compact,
    ): (AccountGateState) -> AccountGateState = {
        it.copy(
            termsUse = termsLink,
            privacyPolicy = privacyLink,
            resetPasswordLink = resetLink,
            backgroundMedium = medium,
            backgroundCompact = compact,
        )
    }
}
