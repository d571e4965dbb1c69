package com.global.user.gigya

/**
 * The sign-in providers an account can come from; [gigyaValue] is the provider name the sign-in
 * service uses, and the loginProvider a stored account carries.
 */
enum class SocialProvider(private val gigyaValue: String) {
    APPLE("apple"),
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    LOCAL("site");

    fun getGigyaValue(): String = gigyaValue
}
