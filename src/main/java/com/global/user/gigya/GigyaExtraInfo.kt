package com.global.user.gigya

import java.io.Serializable

/**
 * What a social registration still needs before it can be finished: the pending registration's
 * token, the provider it came from, and the profile fields to send (name to value).
 */
data class GigyaExtraInfo(
    val regToken: String,
    val provider: SocialProvider,
    val profileMissingInfo: Map<String, String>,
) : Serializable
