/*
 * Wraps a String key as an inline, serializable value class.
 */
package unnamed

import kotlin.jvm.JvmInline

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class LocalizationKey(val value: String)
