/*
 * Base for visitors of annotation values. Subclasses receive named values, enum constants, nested
 * annotations and arrays, and may forward them to a delegate visitor. The constructor accepts only
 * the listed api values and records the api and the delegate, and both stay fixed afterwards.
 */
package unnamed;

public abstract class AnnotationVisitor {

    public final int api;

    public final AnnotationVisitor delegate;

    public AnnotationVisitor(int api, AnnotationVisitor annotationVisitor) {
        // supported API versions; 0x10A0000 is the experimental one
        if (api != 589824
                && api != 524288
                && api != 458752
                && api != 393216
                && api != 327680
                && api != 262144
                && api != 0x10A0000) {
            SerialDescriptors.fail(MessageFormatter.format(api, "Unsupported api "));
            throw null;
        }
        if (api == 0x10A0000) {
            ApiChecks.checkExperimental(this);
        }
        this.api = api;
        this.delegate = annotationVisitor;
    }

    public abstract void visit(Object value, String name);

    public abstract void visitEnum(String name, String descriptor, String value);

    public abstract AnnotationVisitor visitAnnotation(String name, String descriptor);

    public abstract AnnotationVisitor visitArray(String name);

    /**
     * By default this only forwards the end signal to the delegate; with no delegate it does
     * nothing.
     */
    public void visitEnd() {
        AnnotationVisitor delegate = this.delegate;
        if (delegate != null) {
            delegate.visitEnd();
        }
    }
}
