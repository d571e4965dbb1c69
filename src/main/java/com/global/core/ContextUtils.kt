/*
 * Wraps a context in a style resource so that views and attribute lookups use that brand style.
 * The inflater and attribute helpers both go through createStyledContext.
 */
package com.global.core

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/** Themed contexts, inflaters and attribute lookups for brand styles. */
object ContextUtils {

    @JvmStatic
    fun createStyledContext(context: Context, @StyleRes styleRes: Int): Context =
        ContextThemeWrapper(context, styleRes)

    /**
     * cloneInContext keeps the base inflater's factories but inflates against the themed context,
     * so inflated views take their attributes from themeResId.
     */
    @JvmStatic
    fun createThemedLayoutInflater(
        baseContext: Context,
        baseInflater: LayoutInflater,
        @StyleRes themeResId: Int,
    ): LayoutInflater = baseInflater.cloneInContext(createStyledContext(baseContext, themeResId))

    /** Reads [attr] from the theme [themeResId] applied over [context]. */
    @JvmStatic
    fun resolveAttribute(context: Context, @StyleRes themeResId: Int, @AttrRes attr: Int): TypedValue =
        TypedValue().also { createStyledContext(context, themeResId).theme.resolveAttribute(attr, it, true) }
}
