package com.global.guacamole.ui

/** A screen that may consume the back press itself. */
interface OnBackListener {

    /** @return true when the back press was handled here and must go no further. */
    fun onBackPressed(): Boolean
}
