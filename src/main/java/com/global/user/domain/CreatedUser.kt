package com.global.user.domain

/** The account a sign-up created, as the confirmation step greets it. */
data class CreatedUser(val firstName: String)
