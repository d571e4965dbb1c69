/*
 * Declares an empty class whose single constructor takes a nullable DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

public class UtilityHolder(marker: DefaultConstructorMarker?)
