package com.global.guacamole.types

/** Maps a list of values to a list of other values. */
interface ListMapper<in T, out R> {
    fun map(services: List<T>): List<R>
}
