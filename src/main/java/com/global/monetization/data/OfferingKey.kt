/*
 * Wraps an offering identifier so it can't be mixed up with a placement key.
 */
package com.global.monetization.data

@JvmInline
value class OfferingKey(val value: String)
