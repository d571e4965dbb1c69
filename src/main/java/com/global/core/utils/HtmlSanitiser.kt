/*
 * Declares one operation that maps an HTML string to another string.
 */
package com.global.core.utils

interface HtmlSanitiser {
    fun sanitise(htmlText: String): String
}
