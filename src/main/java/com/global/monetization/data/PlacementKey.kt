/*
 * Wraps a placement identifier, kept apart from OfferingKey at compile time.
 */
package com.global.monetization.data

@JvmInline
value class PlacementKey(val value: String)
