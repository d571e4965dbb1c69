package com.global.core

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/** Reads app resources where no Context is at hand. */
interface IResourceProvider {
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String

    fun getDimen(@DimenRes id: Int): Float

    fun getColor(@ColorRes id: Int): Int
}
