package com.global.guacamole.data.signin

import com.google.gson.annotations.SerializedName

/** One reason to sign in, as listed by the sign-in config: the line the create-account tab shows. */
class HardGateReasonDTO(@SerializedName("title") val title: String?)
