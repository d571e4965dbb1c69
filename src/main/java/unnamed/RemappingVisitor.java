/*
 * Field visitor that passes annotation descriptors through remapper before forwarding them to the
 * delegate. It wraps each visitor the delegate returns in an AnnotationRemappingVisitor that
 * shares this api and remapper.
 */
package unnamed;

public class RemappingVisitor extends DelegatingFieldVisitor {
    public final RemapperBase remapper;

    public RemappingVisitor(DelegatingFieldVisitor delegate, RemapperBase remapper) {
        // The two-argument form fixes api at 589824.
        this(589824, delegate, remapper);
    }

    public RemappingVisitor(int api, DelegatingFieldVisitor delegate, RemapperBase remapper) {
        super(api, delegate);
        this.remapper = remapper;
    }

    @Override
    public final DelegatingVisitor visitAnnotation(String descriptor, boolean visible) {
        DelegatingVisitor delegateVisitor = super.visitAnnotation(this.remapper.mapDescriptor(descriptor), visible);
        // A null from the delegate is returned as is, with no wrapper.
        return delegateVisitor == null ? null : new AnnotationRemappingVisitor(this.api, delegateVisitor, this.remapper);
    }

    @Override
    public final DelegatingVisitor visitTypeAnnotation(int typeRef, Frame typePath, String descriptor, boolean visible) {
        // Type annotations follow the same path; typeRef and typePath are forwarded unchanged and
        // only the descriptor is remapped.
        DelegatingVisitor delegateVisitor = super.visitTypeAnnotation(typeRef, typePath, this.remapper.mapDescriptor(descriptor), visible);
        return delegateVisitor == null ? null : new AnnotationRemappingVisitor(this.api, delegateVisitor, this.remapper);
    }
}
