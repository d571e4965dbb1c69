/*
 * Declares typed lookups of app resources by id, returning the resolved string, integer,
 * dimension, color int or boolean. @CheckResult marks results that callers are expected to use,
 * and the second getString formats the string with the given arguments.
 */
package com.global.corecontracts

import androidx.annotation.BoolRes
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

interface IResourceProvider {

    @CheckResult
    fun getString(@StringRes resId: Int): String

    @CheckResult
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String

    @CheckResult
    fun getInteger(@IntegerRes resId: Int): Int

    @CheckResult
    fun getDimen(@DimenRes resId: Int): Float

    @ColorInt
    @CheckResult
    fun getColor(@ColorRes resId: Int): Int

    @CheckResult
    fun getBool(@BoolRes resId: Int): Boolean

}
