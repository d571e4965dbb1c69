/*
 * The two states the sign-in model reports: signed in or signed out.
 */
package com.global.user.models

enum class SignInState {
    SIGNED_IN,
    SIGNED_OUT,
}
