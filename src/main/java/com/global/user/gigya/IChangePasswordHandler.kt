/*
 * Declares how the old and new passwords go to the sign-in service, with the outcome going to a
 * listener.
 */
package com.global.user.gigya

interface IChangePasswordHandler {
    fun update(oldPassword: String, newPassword: String, listener: ChangePasswordListener)
}
