/*
 * Builds RecyclerView listeners that report the last fully visible item position into Rx subjects,
 * which drive scroll tracking and loading of more blocks. Each listener works only with a
 * LinearLayoutManager and stays silent when no item is fully visible. Two listeners react to
 * scrolling and one reacts when the loading row is attached.
 */
package com.global.layout.views.page

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import io.reactivex.rxjava3.subjects.Subject

fun createListenerForScrollEvents(
    scrollEvents: Subject<PageScrollEvent>,
    createScrollEvent: (lastCompletelyVisibleItemPosition: Int) -> PageScrollEvent
): RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only rightward or downward movement emits, so scrolling back up and the zero-delta
            // callback after a layout pass are ignored.
            if (dx > 0 || dy > 0) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager

                // For example, a downward scroll with items 0 to 7 fully visible passes 7 to
                // createScrollEvent and emits the result.
                layoutManager
                    ?.findLastCompletelyVisibleItemPosition()
                    ?.takeIf { it != NO_POSITION }
                    ?.let { lastCompletelyVisibleItemPosition ->
                        scrollEvents.onNext(
                            createScrollEvent(
                                lastCompletelyVisibleItemPosition
                            )
                        )
                    }
            }
        }
    }

fun createListenerForScrollEvents(loadMoreBlocksEvents: Subject<Int>): RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
        // Unlike the listener above, this emits on every scroll callback, including upward scrolls
        // and zero-delta layout callbacks.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager

            layoutManager
                ?.findLastCompletelyVisibleItemPosition()
                ?.takeIf { it != NO_POSITION }
                ?.let { loadMoreBlocksEvents.onNext(it) }
        }
    }

fun RecyclerView.createListenerForAttachedLoadingViewToLoadMoreEvents(
    loadMoreBlocksEvents: Subject<Int>
): RecyclerView.OnChildAttachStateChangeListener =
    object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Rows whose root is not a ConstraintLayout are skipped.
            val linearLayout = view as? ConstraintLayout

            // only the loading row carries this tag on its first child
            val divider = linearLayout
                ?.children
                ?.firstOrNull()

            if (divider?.tag != "TAG_LOADING_MORE_BLOCK") {
                return
            }

            // This reads the receiver RecyclerView's layout manager, because
            // onChildViewAttachedToWindow gets only the child view.
            val layoutManager = layoutManager as? LinearLayoutManager

            layoutManager
                ?.findLastCompletelyVisibleItemPosition()
                ?.takeIf { it != NO_POSITION }
                ?.let { loadMoreBlocksEvents.onNext(it) }
        }

        // Detaching a row emits nothing.
        override fun onChildViewDetachedFromWindow(view: View) {
        }
    }
