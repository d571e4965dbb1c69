package com.global.guacamole.utils.rx3

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java8.util.Optional

// Mapping functions for RxJava 3 map/filter over Optionals, lists and pairs.

/** Maps a present value; a null result gives an empty Optional. */
fun <T : Any, R : Any> mapOptional(mapper: (T) -> R?): Function<Optional<T>, Optional<R>> =
    Function { optional -> optional.map { mapper(it) } }

/** Maps a value into an Optional that is empty when the result is null. */
fun <T : Any, R : Any> mapToOptional(mapper: (T) -> R?): Function<T, Optional<R>> =
    Function { Optional.ofNullable(mapper(it)) }

/** The Optional's value, or [other] when it is empty. */
fun <T : Any> orElse(other: T): Function<Optional<T>, T> = Function { it.orElse(other) }

/** The first list item [predicate] accepts, or an empty Optional. */
fun <T : Any> find(predicate: (T) -> Boolean): Function<List<T>, Optional<T>> =
    Function { list -> Optional.ofNullable(list.firstOrNull(predicate)) }

/** Maps every item of a list. */
fun <T, R> mapList(mapper: (T) -> R): Function<List<T>, List<R>> = Function { it.map(mapper) }

/** The first item of the collection, or an empty Optional for an empty one. */
fun <T : Any> mapCollectionToOptional(collection: Collection<T>): Optional<T> =
    Optional.ofNullable(collection.firstOrNull())

/** A predicate over a Pair that takes its two halves. */
fun <A, B> paired(predicate: (A, B) -> Boolean): Predicate<Pair<A, B>> =
    Predicate { (first, second) -> predicate(first, second) }
