package com.global.search.api.ui

import androidx.fragment.app.Fragment

import com.global.guacamole.data.bff.navigation.Link

/**
 * Creates the search fragment for a given link.
 */
interface SearchFragmentFactory {
    /**
     * Builds the fragment for the link it is given; the implementation decides how the link is
     * read.
     */
    fun create(link: Link): Fragment
}
