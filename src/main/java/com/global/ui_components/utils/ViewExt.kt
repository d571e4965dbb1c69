package com.global.ui_components.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Lets the view take focus (also from touch) or not.
 */
fun View.setFocusableMode(focusable: Boolean) {
    isFocusable = focusable
    isFocusableInTouchMode = focusable
}

/**
 * Pads the view by the system bars (and display cutout) on every side, on top of its own padding,
 * and consumes the insets so its children get none.
 */
fun View.addSystemBarInsets() {
    applyInsetPadding(sides = SIDES_ALL, consume = true)
}

@JvmName("addSystemBarInsetsOf")
fun addSystemBarInsets(view: View) = view.addSystemBarInsets()

/** Pads the top of the view by the status bar (and display cutout); the insets pass on. */
fun View.handleTopInsets() {
    applyInsetPadding(sides = SIDE_TOP, consume = false)
}

@JvmName("handleTopInsetsOf")
fun handleTopInsets(view: View) = view.handleTopInsets()

/** Pads the bottom of the view by the navigation bar; the insets pass on. */
fun handleBottomInsets(view: View) {
    view.applyInsetPadding(sides = SIDE_BOTTOM, consume = false)
}

private const val SIDE_TOP = 1
private const val SIDE_BOTTOM = 2
private const val SIDES_ALL = 7

private fun View.applyInsetPadding(sides: Int, consume: Boolean) {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val bars = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        val all = sides == SIDES_ALL
        view.setPadding(
            left + if (all) bars.left else 0,
            top + if (all || sides == SIDE_TOP) bars.top else 0,
            right + if (all) bars.right else 0,
            bottom + if (all || sides == SIDE_BOTTOM) bars.bottom else 0,
        )
        if (consume) WindowInsetsCompat.CONSUMED else windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}
