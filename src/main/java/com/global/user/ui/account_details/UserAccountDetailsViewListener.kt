package com.global.user.ui.account_details

/** What the user does on the account details form. */
interface UserAccountDetailsViewListener {
    fun onEditClicked()
    fun onCancelClicked()
    fun onSaveClicked()
    fun onDeleteAccountConfirmed()
}
