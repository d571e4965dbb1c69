package com.global.guacamole.data

/** The listener id sent with ad requests: the advertising id, or null when unknown. */
data class AdUserData(val id: String? = null)
