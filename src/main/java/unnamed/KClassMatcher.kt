/*
 * Compares a given KClass with the one held, for use as a predicate function.
 */
package unnamed

import kotlin.reflect.KClass

class KClassMatcher(private val kClass: KClass<*>) : (KClass<*>) -> Boolean {
    override fun invoke(other: KClass<*>): Boolean = other == kClass
}
