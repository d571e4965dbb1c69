/*
 * Selects whether the global ID card serves sign-in or sign-up.
 */
package com.global.account_access.ui.global_id

enum class GlobalIdType {
    SIGN_IN,
    SIGN_UP,
}
