/*
 * Declares the two button taps the change-password form reports to its listeners.
 */
package com.global.user.views

interface ChangePasswordViewListener {
    fun onCancelClicked()
    fun onSaveClicked()
}
