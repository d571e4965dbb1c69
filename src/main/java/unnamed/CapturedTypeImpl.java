/*
 * Captured type marker built from one type projection. Its supertypes list is left null by the
 * constructor, and toString prints CapturedType followed by the projection in parentheses.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;

public final class CapturedTypeImpl implements CapturedTypeConstructorMarker {

    public final KTypeProjection projection;
    public List<? extends KType> supertypes;

    public CapturedTypeImpl(KTypeProjection kTypeProjection) {
        this.projection = kTypeProjection;
    }

    @Override
    public final String toString() {
        return "CapturedType(" + projection + ")";
    }
}
