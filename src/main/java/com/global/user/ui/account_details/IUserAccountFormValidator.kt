package com.global.user.ui.account_details

import com.global.core.view.FormElement

interface IUserAccountFormValidator {
    /**
     * Checks every visible field of [formData], shows each failure on its field, and is true when
     * none failed.
     */
    fun validate(formData: HashMap<InputId, FormElement>): Boolean
}
