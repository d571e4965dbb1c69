/*
 * Represents a dynamic flexible type whose lower and upper bounds come from the given builtIns
 * object. Most transforming methods return this same instance. Only replaceDelegate builds a new
 * one, and rendering always yields the word "dynamic".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker;

public final class DynamicType2 extends FlexibleBase implements DynamicTypeMarker {
    public final Annotations2 delegateType;

    public DynamicType2(ModuleDescriptor2 builtIns, Annotations2 delegate) {
        super(builtIns.getLowerBound(), builtIns.getUpperBound());
        this.delegateType = delegate;
    }

    @Override
    public final Annotations2 getDelegate() {
        return this.delegateType;
    }

    @Override
    public final boolean isMarkedNullable() {
        // Stays false whatever nullability is requested, since withNullability also returns this
        // unchanged.
        return false;
    }

    @Override
    public final AbstractKotlinType refineType(n95 kotlinTypeRefiner) {
        return this;
    }

    @Override
    public final ysa withNullability(boolean newNullability) {
        return this;
    }

    @Override
    public final ysa replaceAttributes(n95 newAttributes) {
        return this;
    }

    @Override
    public final ysa replaceDelegate(Annotations2 newDelegate) {
        // A new instance is built from the builtIns of the current upper bound, so its bounds are
        // derived again rather than copied.
        return new DynamicType2(TypeRenderUtils.getBuiltIns(this.upperBound), newDelegate);
    }

    @Override
    public final n89 getConstructor() {
        // The upper bound doubles as the type constructor.
        return this.upperBound;
    }

    @Override
    public final String renderDynamicName(kotlin.reflect.jvm.internal.impl.renderer.d renderer,
            kotlin.reflect.jvm.internal.impl.renderer.d options) {
        return "dynamic";
    }
}
