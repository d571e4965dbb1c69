package com.global.user.gigya

import com.global.user.domain.EmailSignUpRepository

/**
 * The sign-in service's email sign-up; the registration flow reaches it as its
 * [EmailSignUpRepository].
 */
interface IGigyaCreateAccountHandler : EmailSignUpRepository
