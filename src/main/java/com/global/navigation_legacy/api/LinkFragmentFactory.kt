/*
 * Turns a Link into a Fragment, which may be null, and reports whether that link counts as a root
 * fragment.
 */
package com.global.navigation_legacy.api

import androidx.fragment.app.Fragment

import com.global.guacamole.data.bff.navigation.Link

interface LinkFragmentFactory {
    fun<T : Link> createFragmentFor(link: T): Fragment?

    fun<T : Link> isRootFragment(link: T): Boolean
}
