@file:JvmName("OptionalMappers")

package com.global.guacamole.utils.rx

import java8.util.Optional

/** The first item of the collection, or an empty Optional for an empty one. */
fun <T : Any> mapCollectionToOptional(collection: Collection<T>): Optional<T> =
    Optional.ofNullable(collection.firstOrNull())

@JvmName("firstAsOptional")
fun <T : Any> Collection<T>.mapCollectionToOptional(): Optional<T> = mapCollectionToOptional(this)
