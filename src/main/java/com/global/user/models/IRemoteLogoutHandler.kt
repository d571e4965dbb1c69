package com.global.user.models

interface IRemoteLogoutHandler {
    /**
     * Ends the session with the sign-in service.
     */
    fun logout()
}
