/*
 * Immutable value holding a feature's name, slug, auth flag and enabled text.
 */
package com.global.car.data.root

data class Feature(
        val name: String,
        val slug: String,
        val shouldSendAuth: Boolean,
        val isEnabled: String
)
