/*
 * Wraps a throwable cause in a new Closed instance.
 */
package unnamed

object ClosedFactory {

    fun create(cause: Throwable): Closed {
        return Closed(cause)
    }

}
