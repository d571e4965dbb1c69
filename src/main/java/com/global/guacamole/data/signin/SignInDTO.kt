package com.global.guacamole.data.signin

import com.global.guacamole.data.account_gate.AccountGateDTO
import com.google.gson.annotations.SerializedName

/** The sign-in part of the global features config. */
data class SignInDTO(
    @SerializedName("links") val links: SignInLinksDTO,
    @SerializedName("free_visits") val freeVisits: Int,
    @SerializedName("account_gate") val accountGate: AccountGateDTO?,
    @SerializedName("screens") val screens: List<HardGateScreenDTO>?,
    @SerializedName("reasons") val reasons: List<HardGateReasonDTO>?,
    @SerializedName("hard_gate_screen") val hardGateScreen: HardGateScreenDTO?,
    @SerializedName("global_id") val globalId: GlobalIdDTO,
)
