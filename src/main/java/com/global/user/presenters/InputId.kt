package com.global.user.presenters

/** The fields of the older sign-up form ([com.global.user.views.signin.CreateAccountFragment]). */
enum class InputId {
    INPUT_ID_FIRST_NAME,
    INPUT_ID_LAST_NAME,
    INPUT_ID_BIRTH_DATE,
    INPUT_ID_EMAIL,
    INPUT_ID_PHONE,
    INPUT_ID_BIRTH_COUNTRY,
    INPUT_ID_PASSWORD,
    INPUT_ID_POSTCODE,
}
