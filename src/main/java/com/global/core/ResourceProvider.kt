package com.global.core

import android.content.Context
import androidx.core.content.ContextCompat

/** Reads resources from the given (application) context. */
class ResourceProvider(private val context: Context) : IResourceProvider {

    override fun getString(id: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

    override fun getDimen(id: Int): Float = context.resources.getDimension(id)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
}
