/*
 * Declares a bodiless class whose single constructor accepts a nullable DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorTag(marker: DefaultConstructorMarker?)
