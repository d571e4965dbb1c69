/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker and has no
 * body or members.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SharedCompanion(marker: DefaultConstructorMarker?)
