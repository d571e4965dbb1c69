/*
 * Resolves a named subfolder of the app cache directory and falls back to the cache directory
 * itself when the folder can't be created.
 */
package com.global.httpclient.cache

import android.content.Context
import java.io.File
import java.io.IOException

object CacheUtil {
    internal fun getCacheDir(context: Context, addPath: String): File {
        return try {
            // The trailing separator is removed first, so "/cache/" and "session_cache" give
            // "/cache/session_cache".
            val path = context.cacheDir.absolutePath.removeSuffix(File.separator) + File.separator + addPath
            File(path).takeIf { it.exists() || it.mkdirs() } ?: context.cacheDir
        } catch (e: IOException) {
            context.cacheDir
        }
    }
}
