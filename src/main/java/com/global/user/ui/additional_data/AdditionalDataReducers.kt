package com.global.user.ui.additional_data

import com.global.guacamole.data.signin.UserAccountDetails
import unnamed.AccountResolverHolder
import unnamed.SwitchingFunction1

/**
 * Each factory builds a new reducer object per call; onAccountReady captures the given account
 * inside it.
 */
object AdditionalDataReducers{
    fun loading(): (AdditionalDataState) -> AdditionalDataState = SwitchingFunction1(22.toByte())

    fun empty(): (AdditionalDataState) -> AdditionalDataState = SwitchingFunction1(23.toByte())

    fun onAccountReady(account: UserAccountDetails): (AdditionalDataState) -> AdditionalDataState =
        AccountResolverHolder(9.toByte(), account)
}
