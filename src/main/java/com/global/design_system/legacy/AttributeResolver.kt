/*
 * Looks up a theme attribute and returns its packed colour integer, but only when the resolved
 * value has one of the four integer colour types.
 */
package com.global.design_system.legacy

import android.content.Context
import android.util.Log
import android.util.TypedValue
import androidx.annotation.AttrRes

object AttributeResolver {
    private val colourTypes = listOf(
        TypedValue.TYPE_INT_COLOR_ARGB8,
        TypedValue.TYPE_INT_COLOR_ARGB4,
        TypedValue.TYPE_INT_COLOR_RGB8,
        TypedValue.TYPE_INT_COLOR_RGB4,
    )

    fun resolveColor(@AttrRes colorAttributeId: Int, context: Context): Int {
        val typedValue = TypedValue()

        val theme = context.theme

        theme.resolveAttribute(colorAttributeId, typedValue, true)

        return if (typedValue.type in colourTypes) {
            typedValue.data
        } else {
            Log.w("resolveColor", "Attribute is not a color: $colorAttributeId")
            // Any other type, including an attribute that fails to resolve, logs a warning and
            // yields 0.
            0
        }
    }
}
