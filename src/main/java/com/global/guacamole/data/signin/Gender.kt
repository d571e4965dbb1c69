package com.global.guacamole.data.signin

/** The gender values the account profile stores; [code] is the stored value. */
enum class Gender(val code: String) {
    MALE("m"),
    FEMALE("f"),
    UNSPECIFIED("u"),
}
