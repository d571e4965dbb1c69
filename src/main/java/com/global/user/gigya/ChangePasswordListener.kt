package com.global.user.gigya

interface ChangePasswordListener {
    fun onSuccess()

    /**
     * errorMessage is ready to show to the user.
     */
    fun onUpdateFailed(errorMessage: String)
}
