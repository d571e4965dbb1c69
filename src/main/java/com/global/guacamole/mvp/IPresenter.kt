/*
 * Lets a presenter react when its view attaches or detaches.
 */
package com.global.guacamole.mvp

interface IPresenter<VIEW> {
    fun onAttach(view: VIEW)
    fun onDetach(view: VIEW)
}
