/*
 * Builds a Fragment for a SectionLink, optionally forcing a back button, and may return null.
 */
package com.global.navigation_legacy.api

import androidx.fragment.app.Fragment

import com.global.navigation.links.SectionLink

interface MainFragmentFactory {

    fun create(link: SectionLink, forceShowBackButton: Boolean = false): Fragment?
}
