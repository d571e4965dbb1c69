package com.global.guacamole.types

/** Maps one value to another. */
fun interface Mapper<in T, out R> {
    fun map(value: T): R
}
