/*
 * Wraps another annotation visitor and passes values and type descriptors through the remapper
 * before forwarding them. Nested and array visitors returned by the delegate are wrapped again
 * with the same remapper, so remapping applies at every depth. Names and enum constant names are
 * forwarded unchanged.
 */
package unnamed;

/**
 * A {@link DelegatingVisitor} for type adaptation using a given {@link RemapperBase}.
 */
public class AnnotationRemappingVisitor extends DelegatingVisitor {
    public final RemapperBase remapper;

    public AnnotationRemappingVisitor(DelegatingVisitor delegatingVisitor, RemapperBase remapperBase) {
        // default api level
        this(589824, delegatingVisitor, remapperBase);
    }

    public AnnotationRemappingVisitor(int api, DelegatingVisitor delegatingVisitor, RemapperBase remapperBase) {
        super(api, delegatingVisitor);
        this.remapper = remapperBase;
    }

    @Override
    public final void visitValue(Object value, String name) {
        // Only the value goes through mapValue; the element name is passed through as given.
        super.visitValue(this.remapper.mapValue(value), name);
    }

    @Override
    public final DelegatingVisitor visitNested(String name, String descriptor) {
        RemapperBase remapperBase = this.remapper;
        // Only the descriptor is remapped before the delegate sees it; the nested element's name
        // stays as given.
        DelegatingVisitor delegatingVisitorVisitNested = super.visitNested(name, remapperBase.mapDescriptor(descriptor));
        if (delegatingVisitorVisitNested == null) {
            return null;
        }
        // If the delegate hands back itself, this wrapper already covers it, so no second wrapper
        // is created.
        if (delegatingVisitorVisitNested == this.delegate) {
            return this;
        }
        // A new wrapper keeps the same api and remapper, so values inside the nested annotation
        // are remapped as well.
        return new AnnotationRemappingVisitor(this.api, delegatingVisitorVisitNested, remapperBase);
    }

    @Override
    public final DelegatingVisitor visitArray(String name) {
        // Array elements are not remapped here; they reach visitValue of the returned wrapper.
        DelegatingVisitor delegatingVisitorVisitArray = super.visitArray(name);
        if (delegatingVisitorVisitArray == null) {
            return null;
        }
        if (delegatingVisitorVisitArray == this.delegate) {
            return this;
        }
        return new AnnotationRemappingVisitor(this.api, delegatingVisitorVisitArray, this.remapper);
    }

    @Override
    public final void visitEnum(String name, String descriptor, String value) {
        // Only the enum's type descriptor is remapped; the constant name in value is forwarded
        // unchanged.
        super.visitEnum(name, this.remapper.mapDescriptor(descriptor), value);
    }
}
