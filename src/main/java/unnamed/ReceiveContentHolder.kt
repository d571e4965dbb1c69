/*
 * Abstract base whose subclasses each create a ReceiveContentListener; its companion object is
 * empty.
 */
package unnamed

import androidx.compose.foundation.content.ReceiveContentListener

abstract class ReceiveContentHolder {
    companion object

    /**
     * Creates a [ReceiveContentListener].
     */
    abstract fun createContentListener(): ReceiveContentListener
}
