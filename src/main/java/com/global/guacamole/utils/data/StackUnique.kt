package com.global.guacamole.utils.data

/**
 * The last [capacity] distinct items pushed, newest on top. Pushing an item already held moves it
 * to the top; once full, pushing a new item drops the oldest.
 */
class StackUnique<T>(private val capacity: Int) {

    private val items = ArrayDeque<T>()

    fun push(item: T) {
        items.remove(item)
        items.addFirst(item)
        while (items.size > capacity) items.removeLast()
    }

    operator fun contains(item: T): Boolean = item in items
}
