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
}
