/*
 * Singleton object that adds no members and inherits all behaviour.
 */
package unnamed

object DefaultScrollConfig : androidx.compose.foundation.gestures.f0()
