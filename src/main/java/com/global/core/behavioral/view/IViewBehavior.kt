package com.global.core.behavioral.view

/** A behaviour of a view [V]; it learns when the view is attached to and detached from a window. */
interface IViewBehavior<V : IBehaviorView> {

    fun onAttachedToWindow(view: V) {}

    fun onDetachedFromWindow(view: V) {}
}
