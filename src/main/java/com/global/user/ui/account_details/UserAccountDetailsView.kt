/*
 * Declares what the presenter drives on the details screen: the form fields keyed by InputId, the
 * toolbar whose edit mode follows the form, the date pattern used both to show and to parse the
 * date of birth, and the loading and modification-button switches.
 */
package com.global.user.ui.account_details

import com.global.core.view.FormElement
import com.global.core.view.FormViewToolbar
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.IView

/** The account details form as [UserAccountDetailsPresenter] drives it. */
interface UserAccountDetailsView : IView, IListenableViewDelegate<UserAccountDetailsViewListener> {
    fun getToolbar(): FormViewToolbar
    fun getFormData(): HashMap<InputId, FormElement>
    fun getDateFormatPattern(): String
    fun setTitle(value: String)
    fun setAccountModificationButtonsVisibilities(visibility: Boolean)
    fun setLoading(isLoading: Boolean)
}
