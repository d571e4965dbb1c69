/*
 * Runs a chain of one-time setup hooks ahead of visits: initHeader, initMethods, initNest,
 * initFields and initFlags run in that order, each at most once per instance. Every visit first
 * triggers the stages it needs and then delegates to an overridable hook. Each of the five boolean
 * fields starts true and is cleared the first time its stage is reached or skipped. visitEnd runs
 * every pending stage and then calls onFinish.
 */
package unnamed;

public abstract class HeaderlessVisitor extends BaseVisitor {
    /**
     * A flag reads true while its stage has neither run nor been skipped. This class never sets
     * one back to true.
     */
    public boolean headerInitialized = true;
    public boolean methodsInitialized = true;
    public boolean nestInitialized = true;
    public boolean fieldsInitialized = true;
    public boolean flagsInitialized = true;

    public HeaderlessVisitor(int i, BaseVisitor baseVisitor) {
        super(i, baseVisitor);
    }

    public abstract void onFinish();

    /**
     * The new* and visit*Stub hooks default to BaseVisitor methods. visitAnnotationStub forwards
     * to visitNestHost and visitAttributeStub forwards to visitOuterClass, so overriding them
     * changes what the final visit methods pass on.
     */
    public FieldVisitorBase newFieldVisitor(int i, String str, String str2, String str3, Object obj) {
        return super.visitField(i, str, str2, str3, obj);
    }

    public void visitInnerClassStub(int i, String str, String str2, String str3) {
        super.visitInnerClass(i, str, str2, str3);
    }

    public BytecodeVisitor newMethodVisitor(int i, String str, String str2, String str3, String[] strArr) {
        return super.visitMethod(i, str, str2, str3, strArr);
    }

    public void visitAnnotationStub(String str) {
        super.visitNestHost(str);
    }

    public void visitAttributeStub(String str) {
        super.visitOuterClass(str);
    }

    public void visitNestStub(String str, String str2, String str3) {
        super.visitNest(str, str2, str3);
    }

    public void visitCompanionStub(String str) {
        super.visitCompanion(str);
    }

    public AnnotationVisitorBase newAnnotationStub(String str, String str2, String str3) {
        return super.visitDescriptorAnnotation(str, str2, str3);
    }

    public abstract DelegatingVisitor newTypeAnnotationVisitor(int i, TypePathInfo typePath, String str, boolean z);

    @Override
    public final DelegatingVisitor visitAnnotation(String str, boolean z) {
        // Annotation visits run the header, methods and nest stages only; fields and flags stay
        // pending for later visits.
        ensureHeader();
        ensureMethods();
        ensureNest();
        return newAnnotationVisitor(str, z);
    }

    @Override
    public final void visitAttribute(ClassAttribute attribute) {
        ensureHeader();
        ensureMethods();
        ensureNest();
        super.visitAttribute(attribute);
    }

    @Override
    public final void visitEnd() {
        ensureHeader();
        ensureMethods();
        ensureNest();
        ensureFields();
        // initFlags has no ensure method. This inline check appears only here, in visitField and
        // in visitMethod.
        if (this.flagsInitialized) {
            this.flagsInitialized = false;
            initFlags();
        }
        onFinish();
    }

    @Override
    public final FieldVisitorBase visitField(int i, String str, String str2, String str3, Object obj) {
        ensureHeader();
        ensureMethods();
        ensureNest();
        ensureFields();
        if (this.flagsInitialized) {
            this.flagsInitialized = false;
            initFlags();
        }
        return newFieldVisitor(i, str, str2, str3, obj);
    }

    @Override
    public final void visitInnerClass(int i, String str, String str2, String str3) {
        ensureHeader();
        ensureMethods();
        ensureNest();
        ensureFields();
        visitInnerClassStub(i, str, str2, str3);
    }

    @Override
    public final BytecodeVisitor visitMethod(int i, String str, String str2, String str3, String[] strArr) {
        ensureHeader();
        ensureMethods();
        ensureNest();
        ensureFields();
        if (this.flagsInitialized) {
            this.flagsInitialized = false;
            initFlags();
        }
        return newMethodVisitor(i, str, str2, str3, strArr);
    }

    @Override
    public final void visitNestHost(String str) {
        // Clearing the flag without calling initHeader skips header setup for good when
        // visitNestHost arrives first; no other stage runs.
        this.headerInitialized = false;
        visitAnnotationStub(str);
    }

    @Override
    public final void visitOuterClass(String str) {
        ensureHeader();
        ensureMethods();
        ensureNest();
        ensureFields();
        visitAttributeStub(str);
    }

    @Override
    public final void visitNest(String str, String str2, String str3) {
        ensureHeader();
        ensureMethods();
        // The nest stage is marked done here without initNest running, after header and methods
        // are set up.
        this.nestInitialized = false;
        visitNestStub(str, str2, str3);
    }

    @Override
    public final void visitCompanion(String str) {
        // visitCompanion runs no stage and forwards straight to visitCompanionStub.
        visitCompanionStub(str);
    }

    @Override
    public final AnnotationVisitorBase visitDescriptorAnnotation(String str, String str2, String str3) {
        ensureHeader();
        ensureMethods();
        ensureNest();
        ensureFields();
        return newAnnotationStub(str, str2, str3);
    }

    @Override
    public final DelegatingVisitor visitTypeAnnotation(int i, TypePathInfo typePath, String str, boolean z) {
        ensureHeader();
        ensureMethods();
        ensureNest();
        return newTypeAnnotationVisitor(i, typePath, str, z);
    }

    /**
     * The flag is cleared before the hook is called, so a visit made from inside initFields cannot
     * run it a second time. The other ensure methods use the same order.
     */
    public final void ensureFields() {
        if (this.fieldsInitialized) {
            this.fieldsInitialized = false;
            initFields();
        }
    }

    public final void ensureMethods() {
        if (this.methodsInitialized) {
            this.methodsInitialized = false;
            initMethods();
        }
    }

    public final void ensureHeader() {
        if (this.headerInitialized) {
            this.headerInitialized = false;
            initHeader();
        }
    }

    public final void ensureNest() {
        if (this.nestInitialized) {
            this.nestInitialized = false;
            initNest();
        }
    }

    public abstract void initFields();

    /**
     * initMethods, initFlags, initHeader and initNest do nothing by default, while initFields and
     * the annotation factories must be implemented.
     */
    public void initMethods() {
    }

    public void initFlags() {
    }

    public void initHeader() {
    }

    public void initNest() {
    }

    public abstract DelegatingVisitor newAnnotationVisitor(String str, boolean z);
}
