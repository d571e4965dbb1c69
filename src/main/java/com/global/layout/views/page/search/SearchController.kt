/*
 * Wires a toolbar menu item to a SimpleSearchView and tracks its query. Text from the view reaches
 * onSearchQueryChanged, which stores it in query and emits it on querySubject; getTextObservable
 * exposes only non-blank values. The open and close listeners receive the stored query. Back
 * presses and closeSearch act on the stored view.
 */
package com.global.layout.views.page.search

import android.text.InputType
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import com.ferfalk.simplesearchview.SimpleSearchView
import com.ferfalk.simplesearchview.SimpleSearchViewListener
import com.global.layout.R
import com.google.common.util.concurrent.p
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

@StabilityInferred(parameters = 0)
internal class SearchController : ISearchController {

    private var query: String = ""
    /**
     * The lazy subject is created on first use. As a BehaviorSubject it replays its latest value,
     * so a new subscriber gets the last query at once unless that value is blank and filtered out.
     */
    private val querySubject: Lazy<BehaviorSubject<String>> = lazy { BehaviorSubject.create<String>() }

    private var openedListener: ((String) -> Unit)? = null

    private var closedListener: ((String) -> Unit)? = null

    private var searchView: SimpleSearchView? = null
    private var searchActive = false

    override fun initSearchView(toolbar: Toolbar, searchView: SimpleSearchView) {
        toolbar.inflateMenu(R.menu.menu_search)
        this.searchView = searchView
        val menuItem = toolbar.menu?.findItem(R.id.action_search)
        // If the menu has no action_search item, no listeners are attached, but the view is still
        // stored for back presses and closeSearch.
        if (menuItem != null) {
            menuItem.isVisible = true
            searchView.setMenuItem(menuItem)
            val context = searchView.context
            searchView.revealAnimationCenter?.x = searchView.width - context.p(62 + 10)
            searchView.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // query is read when the view opens or closes, so each listener gets the last text seen
            // and may be registered after this call.
            searchView.setOnSearchViewListener(object : SimpleSearchViewListener() {
                override fun onSearchViewShown() { openedListener?.invoke(query) }
                override fun onSearchViewClosed() { closedListener?.invoke(query) }
            })
            searchView.setOnQueryTextListener(OnSearchViewQueryChangedListener(::onSearchQueryChanged))
        }
    }

    override fun onSearchOpened(listener: (String) -> Unit) {
        this.openedListener = listener
    }

    override fun onSearchViewClosed(listener: (String) -> Unit) {
        this.closedListener = listener
    }

    /**
     * Returns true only when the view is attached and open, after starting an animated close;
     * otherwise it returns false so the caller handles back.
     */
    override fun onBackPressed(): Boolean {
        return if (searchView?.isAttachedToWindow == true) {
            if (searchView?.isSearchOpen == true) {
                searchView?.closeSearch(true)
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun closeSearch(animate: Boolean) {
        // The close is animated only when asked and the view is attached; a detached view closes
        // without animation.
        searchView?.closeSearch(animate && searchView?.isAttachedToWindow == true)
    }

    /**
     * The raw text, including "", is kept. For example, after typing "ab" and then clearing, the
     * close listener gets "", while getTextObservable subscribers only saw "ab".
     */
    override fun onSearchQueryChanged(newText: String) {
        query = newText
        val observer = querySubject.value
        observer.onNext(newText)
    }

    /**
     * Each call returns a new filtered Observable over the same shared subject.
     */
    override fun getTextObservable(): Observable<String> = querySubject.value.filter { !it.isBlank() }

    companion object
}
