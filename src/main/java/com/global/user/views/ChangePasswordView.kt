/*
 * Declares what the change-password presenter reads from and does to its form: inputs keyed by id,
 * title, toolbar, loading and closing. Taps come back through the listener delegate.
 */
package com.global.user.views

import com.global.core.view.FormElement
import com.global.core.view.FormViewToolbar
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.IView
import com.global.user.ui.account_details.InputId

/** The change-password form as its presenter drives it. */
interface ChangePasswordView : IView, IListenableViewDelegate<ChangePasswordViewListener> {
    val formData: HashMap<InputId, FormElement>
    val title: String
    val toolbar: FormViewToolbar?
    fun setTitle(value: String)
    fun setLoading(isLoading: Boolean)
    fun close()
}
