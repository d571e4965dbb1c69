/*
 * Builds a readable label from a flag key. It splits the key on dashes and underscores, drops
 * trailing ticket-style ids and bare numbers, strips such ids from inside each part, then joins
 * the parts with spaces.
 */
package com.global.debug_menu.feature_flags.domain

private val TICKET_PREFIXES = listOf("gplay", "dig", "lig")
private val TICKET_PREFIX_PATTERN = Regex("^(${TICKET_PREFIXES.joinToString("|")})\\d*$")
private val NUMBER_PATTERN = Regex("^\\d+$")
private val TICKET_SUFFIX_PATTERN = Regex("(${TICKET_PREFIXES.joinToString("|")})\\d+.*$")
private val SEPARATOR_PATTERN = Regex("[-_]+")

fun String.parseFeatureFlagName(): String {
    val parts = split(SEPARATOR_PATTERN).filter { it.isNotBlank() }

    // Drops trailing ticket ids and plain numbers
    val relevantParts = parts.dropLastWhile { part ->
        val lowerPart = part.lowercase()
        lowerPart.matches(TICKET_PREFIX_PATTERN) || lowerPart.matches(NUMBER_PATTERN)
    }

    val result = relevantParts
        .map { part ->
            part.lowercase().replace(TICKET_SUFFIX_PATTERN, "")
        }
        .filter { it.isNotBlank() }
        .joinToString(" ")
        .replaceFirstChar { it.uppercase() }

    // If every part was dropped, the raw key is returned instead of an empty label.
    return result.ifBlank { this }
}
