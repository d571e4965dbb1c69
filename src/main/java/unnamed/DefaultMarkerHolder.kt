/*
 * Declares a class whose constructor accepts a nullable DefaultConstructorMarker but keeps
 * nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultMarkerHolder(marker: DefaultConstructorMarker?)
