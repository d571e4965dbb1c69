/*
 * Records one member's name, descriptor and optional signature and constant value as SymbolTable
 * indices, all resolved at construction. Annotations, type annotations and attributes then arrive
 * through the visit calls. Each is kept in its own list by visibility, and each list is headed by
 * a public field. visitEnd adds nothing, so callers read the collected state directly from these
 * fields.
 */
package unnamed;

public final class ClassAnnotationVisitor extends FieldVisitor {
    public final SymbolTable symbolTable;
    public final int access;
    public final int nameIndex;
    public final int descriptorIndex;
    /**
     * Stays 0 when the constructor got a null signature; otherwise it holds the index returned by
     * addUtf8.
     */
    public int signatureIndex;
    /**
     * Stays 0 when the constructor got a null value; otherwise it holds the index of the constant
     * entry added for it.
     */
    public int valueIndex;
    public AnnotationWriter visibleAnnotations;
    public AnnotationWriter invisibleAnnotations;
    public AnnotationWriter visibleTypeAnnotations;
    public AnnotationWriter invisibleTypeAnnotations;
    public Attribute attributes;

    public ClassAnnotationVisitor(SymbolTable symbolTable, int access, String name, String descriptor, String signature, Object value) {
        super(589824);
        this.symbolTable = symbolTable;
        this.access = access;
        this.nameIndex = symbolTable.addUtf8(name);
        this.descriptorIndex = symbolTable.addUtf8(descriptor);
        if (signature != null) {
            this.signatureIndex = symbolTable.addUtf8(signature);
        }
        if (value != null) {
            this.valueIndex = symbolTable.addConstant(value).index;
        }
    }

    @Override
    public final void visitAttribute(Attribute attribute) {
        // Prepends, so the list runs from the newest attribute back to the first one visited.
        attribute.next = this.attributes;
        this.attributes = attribute;
    }

    @Override
    public final DelegatingVisitor visitAnnotation(String descriptor, boolean visible) {
        if (visible) {
            // The current head is passed to create, so the new writer can chain to the earlier
            // ones; the field then holds the newest writer, which is also returned for the caller
            // to fill.
            this.visibleAnnotations = AnnotationWriter.create(this.symbolTable, descriptor, this.visibleAnnotations);
            return this.visibleAnnotations;
        } else {
            this.invisibleAnnotations = AnnotationWriter.create(this.symbolTable, descriptor, this.invisibleAnnotations);
            return this.invisibleAnnotations;
        }
    }

    @Override
    public final DelegatingVisitor visitTypeAnnotation(int typeRef, Frame typePath, String descriptor, boolean visible) {
        if (visible) {
            // Type annotations are kept apart from plain annotations, in their own visible and
            // invisible chains built the same way.
            this.visibleTypeAnnotations = AnnotationWriter.createTypeAnnotation(this.symbolTable, typeRef, typePath, descriptor, this.visibleTypeAnnotations);
            return this.visibleTypeAnnotations;
        } else {
            this.invisibleTypeAnnotations = AnnotationWriter.createTypeAnnotation(this.symbolTable, typeRef, typePath, descriptor, this.invisibleTypeAnnotations);
            return this.invisibleTypeAnnotations;
        }
    }

    /**
     * Nothing is finalized here, because all collected data already sits in the public fields.
     */
    @Override
    public final void visitEnd() {
    }
}
