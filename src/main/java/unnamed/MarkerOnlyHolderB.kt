package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds no state; only the marker constructor exists.
 */
class MarkerOnlyHolderB(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
