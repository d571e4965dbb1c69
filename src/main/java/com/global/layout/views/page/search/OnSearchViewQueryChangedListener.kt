/*
 * Turns SimpleSearchView text callbacks into calls to one query function. Each callback returns
 * true.
 */
package com.global.layout.views.page.search

import androidx.compose.runtime.internal.StabilityInferred
import com.ferfalk.simplesearchview.SimpleSearchView

@StabilityInferred(parameters = 0)
internal class OnSearchViewQueryChangedListener(
    private val onQueryChanged: (String) -> Unit,
) : SimpleSearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        onQueryChanged(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Blank text such as "" or "  " is not forwarded, so within this listener only
        // onQueryTextCleared passes an empty query.
        if (!newText.isBlank()) onQueryChanged(newText)
        return true
    }

    override fun onQueryTextCleared(): Boolean {
        onQueryChanged("")
        return true
    }
}
