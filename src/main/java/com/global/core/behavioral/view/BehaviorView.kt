/*
 * FrameLayout that forwards window attach and detach events to its registered view behaviors, in
 * the order they were added. Behaviors are registered with addBehavior and unregistered with
 * removeBehavior.
 */
package com.global.core.behavioral.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import java.util.LinkedList

open class BehaviorView : FrameLayout, IBehaviorView {

    /**
     * Duplicates are allowed. A behavior added twice is notified twice, and removeBehavior drops
     * only its first entry.
     */
    private val behaviors = LinkedList<IViewBehavior<BehaviorView>>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun addBehavior(behavior: IViewBehavior<BehaviorView>) {
        behaviors.add(behavior)
    }

    /**
     * Final so subclasses cannot skip the dispatch. The superclass runs first, then each behavior
     * in list order.
     */
    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        behaviors.forEach { it.onAttachedToWindow(this) }
    }

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        behaviors.forEach { it.onDetachedFromWindow(this) }
    }

    fun removeBehavior(behavior: IViewBehavior<BehaviorView>) {
        behaviors.remove(behavior)
    }
}
