package com.global.user.ui.account_details

/** The fields of the account forms. */
enum class InputId {
    FIRST_NAME,
    SURNAME,
    EMAIL,
    DATE_OF_BIRTH,
    POST_CODE,
    GENDER,
    COUNTRY,
    TELEPHONE,
    OLD_PASSWORD,
    NEW_PASSWORD,
    CONFIRM_PASSWORD,
}
