package com.global.core.view

import com.global.guacamole.mvp.IView

/** A form screen: its fields by [K], its title and its toolbar. */
interface FormView<K> : IView {
    val formData: HashMap<K, FormElement>
    val title: String
    val toolbar: FormViewToolbar?
    fun setTitle(value: String)
}
