package com.global.core.view

/** The toolbar of a form screen, switched between viewing and editing with the form. */
interface FormViewToolbar {
    fun setEditableMode(editable: Boolean)
}
