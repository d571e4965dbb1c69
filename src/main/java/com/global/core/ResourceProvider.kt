/*
 * Reads strings, integers, dimensions, colours and booleans through the held context. An unknown
 * resource id throws Resources.NotFoundException from the framework.
 */
package com.global.core

import android.content.Context
import androidx.core.content.ContextCompat

/** Reads resources from the given (application) context. */
class ResourceProvider(private val context: Context) : IResourceProvider {

    override fun getString(resId: Int): String = context.getString(resId)

    /**
     * With no arguments the plain getString is used, so a string containing a literal % is
     * returned as stored and not run through formatting.
     */
    override fun getString(resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)

    override fun getInteger(resId: Int): Int = context.resources.getInteger(resId)

    /**
     * Returns pixels for the current display. For example, 16dp at density 2 gives 32f.
     */
    override fun getDimen(resId: Int): Float = context.resources.getDimension(resId)

    override fun getColor(resId: Int): Int = ContextCompat.getColor(context, resId)

    override fun getBool(resId: Int): Boolean = context.resources.getBoolean(resId)
}
