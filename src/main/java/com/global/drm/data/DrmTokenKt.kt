package com.global.drm.data

import com.global.drm.util.PathMatcher
import java.net.URI
import java.time.Instant
import kotlin.time.Duration.Companion.hours
import kotlin.time.DurationUnit

internal fun DrmToken.contains(contentUrl: String): Boolean {
    // An unparseable contentUrl matches no token.
    val contentUri = try {
        URI.create(contentUrl)
    } catch (e: Exception) {
        // No-op
        null
    }?.let {
        // Drops query and fragment; only scheme, host and path are compared below.
        URI(it.scheme, it.userInfo, it.host, it.port, it.path, null, null)
    } ?: return false

    return decoded.content.firstOrNull { url ->
        val uri = try {
            URI.create(url)
        } catch (e: Exception) {
            // No-op
            null
        }
        if (uri != null) {
            // An entry without a host or scheme accepts any; a set one must equal the content's.
            val uriHost = uri.host != null && uri.host != contentUri.host
            val uriProtocol = uri.scheme != null && uri.scheme != contentUri.scheme
            if (uriHost || uriProtocol) {
                return@firstOrNull false
            }

            PathMatcher.pathMatches(uri.path, contentUri.path)
        } else {
            // Unparseable entries are skipped rather than failing the whole check.
            false
        } == true
    } != null
}

// Safety buffer, in seconds, subtracted from the token's expiry.
private val TOKEN_SAFETY_BUFFER = 1.hours.toLong(DurationUnit.SECONDS)

/**
 * Checks if this [DrmToken] has expired. To add a cushion to the default
 * values, see [TOKEN_SAFETY_BUFFER]
 *
 */
public fun DrmToken.isExpired(): Boolean {
    val epochSeconds = Instant.now().epochSecond
    // Example: exp 10_000 counts as expired once now passes 6_400, an hour early.
    val expiry = decoded.exp - TOKEN_SAFETY_BUFFER

    return expiry < epochSeconds
}

/**
 * Checks if this [DrmToken] is valid. This validation only checks its
 * shape, and does not inspect the token's values. That is, the JWT
 * must be a non-blank string, and there must be at least one value in
 * the list of protected content.
 *
 * @throws DrmTokenMalformedException
 * If either of the required fields are not met.
 */
@Throws(DrmTokenMalformedException::class)
public fun DrmToken.validate(tag: String = toString()) {
    val jwtEmpty = token.isBlank()
    val contentEmpty = decoded.content.isEmpty()
    // A whitespace-only JWT also counts as blank.
    if (!jwtEmpty && !contentEmpty) {
        return
    }

    val violations = buildList {
        if (jwtEmpty) {
            add("jwt is blank")
        }

        if (contentEmpty) {
            add("content is missing")
        }
    }

    // Example: "Token jwt is blank and content is missing for <tag>".
    val message = "Token ${violations.joinToString(separator = " and ")} for $tag"
    throw DrmTokenMalformedException(message)
}
