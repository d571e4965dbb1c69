/*
 * Declares a class whose only member takes a nullable DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

public class DefaultConstructorAccessor {
    public constructor(marker: DefaultConstructorMarker?)
}
