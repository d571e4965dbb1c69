package com.global.core.utils.color

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

object ColorUtils {
    /** The colour [attr] resolves to in the brand theme [brandTheme] (a style from BrandThemeResolver). */
    @ColorInt
    fun getThemeColorFromBrand(context: Context, @AttrRes attr: Int, @StyleRes brandTheme: Int): Int {
        val value = TypedValue()
        ContextThemeWrapper(context, brandTheme).theme.resolveAttribute(attr, value, true)
        return value.data
    }

    /** The colour the first of [attrs] resolves to in [context]'s theme (0 when unset). */
    @ColorInt
    fun getColorFromTheme(context: Context, attrs: IntArray): Int {
        val array = context.obtainStyledAttributes(attrs)
        try {
            return array.getColor(0, 0)
        } finally {
            array.recycle()
        }
    }

    /** The colour the theme attribute [attr] resolves to in [context]'s theme. */
    @ColorInt
    fun getColorFromTheme(context: Context, @AttrRes attr: Int): Int = getColorFromTheme(context, intArrayOf(attr))
}
