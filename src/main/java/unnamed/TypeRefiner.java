/*
 * Abstract hook that refines a KotlinTypeMarker into another KotlinTypeMarker.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

public abstract class TypeRefiner {
    public abstract KotlinTypeMarker refineType(KotlinTypeMarker kotlinType);
}
