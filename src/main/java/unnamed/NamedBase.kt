/*
 * Makes the runtime class's simple name both the string form and the hash source.
 */
package unnamed

abstract class NamedBase {
    final override fun hashCode(): Int = this.toString().hashCode()
    final override fun toString(): String = this::class.simpleName!!
}
