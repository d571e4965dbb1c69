package com.global.account_access.ui.account_gate

import com.global.core.SignInGateOrigin
import com.global.guacamole.data.account_gate.BackgroundSize
import com.global.guacamole.mvi3.MviState

/**
 * The gate's origin and whether it may be left ("maybe later"), plus the legal links and the
 * background images the sign-in config gives.
 */
data class AccountGateState(
    val sourceOrigin: SignInGateOrigin = SignInGateOrigin.NONE,
    val isMaybeLaterVisible: Boolean = true,
    val termsUse: String = "",
    val privacyPolicy: String = "",
    val resetPasswordLink: String = "",
    val backgroundMedium: BackgroundSize.Medium = BackgroundSize.Medium(),
    val backgroundCompact: BackgroundSize.Compact = BackgroundSize.Compact(),
) : MviState
