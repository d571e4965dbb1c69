package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** The IP check's answer: whether the caller's address is in the UK. */
data class ValidUkIpDTO(@SerializedName("valid_uk_ip") val isValidUkIp: Boolean = false)
