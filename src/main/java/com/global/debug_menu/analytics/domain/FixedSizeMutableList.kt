package com.global.debug_menu.analytics.domain

/**
 * Holds at most maxSize items, oldest first; getAll returns a copy, not a live view.
 */
class FixedSizeMutableList<T>(private val maxSize: Int) {

    private val items = ArrayDeque<T>()

    fun add(item: T) {
        // Drop the oldest item once the list is full
        if (items.size == maxSize) {
            items.removeFirst()
        }
        items.addLast(item)
    }

    fun get(index: Int) = items[index]

    fun getAll(): List<T> = items.toList()

    fun update(index: Int, item: T) {
        items[index] = item
    }

}
