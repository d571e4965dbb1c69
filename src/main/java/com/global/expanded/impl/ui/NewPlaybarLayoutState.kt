/*
 * Holds the header, title and subtitle text for a playbar layout.
 */
package com.global.expanded.impl.ui

data class NewPlaybarLayoutState(
        val header: String,
        val title: String,
        val subtitle: String
) {

    companion object {

        /**
         * Because this is a data class, any state whose three strings are all empty equals this
         * marker.
         */
        val USE_LEGACY_LAYOUT = NewPlaybarLayoutState("", "", "")
    }
}
