/*
 * Wraps a delegating class visitor so that every annotation visit first calls assertAnnotation on
 * annotationHolder.c and then continues with the normal delegate visit.
 */
package unnamed;

public final class AssertingTypeDescription extends DelegatingClassVisitor {
    public final net.bytebuddy.dynamic.scaffold.u0 annotationHolder;

    public AssertingTypeDescription(final net.bytebuddy.dynamic.scaffold.u0 annotationHolder, final DelegatingClassVisitor delegate) {
        super(net.bytebuddy.utility.f.b, delegate);
        this.annotationHolder = annotationHolder;
    }

    @Override
    public final AnnotationVisitor visitAnnotation(final String s, final boolean b) {
        // The assertion runs before delegation, so a failure stops the visit from reaching the
        // delegate.
        this.annotationHolder.c.assertAnnotation();
        return super.visitAnnotation(s, b);
    }
}
