package com.global.core.adapter

/**
 * The presenter behind one widget of a list screen (a row of the settings list): the list attaches
 * the widget's view while it is shown, detaches it, and destroys the presenter with the screen.
 */
interface WidgetPresenter<VIEW> {
    fun onAttach(view: VIEW)
    fun onDetach(view: VIEW)
    fun onDestroy()
}
