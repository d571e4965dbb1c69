/*
 * Returns true when any listed query parameter is absent or blank, and false when no names are
 * given.
 */
package com.global.core.utils.extensions

import android.net.Uri

fun Uri.hasEmptyQueryParam(vararg queryName: String): Boolean = queryName.find {
    getQueryParameter(it).isNullOrBlank()
} != null
