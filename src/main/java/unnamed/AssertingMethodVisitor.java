/*
 * Wraps a delegate method visitor and, for each visited element that uses a checked bytecode
 * feature, first calls the matching assert method on scaffold.c and only then forwards the element
 * unchanged to the superclass. If a check throws, the element never reaches the delegate, so each
 * assert must stay before its super call. Elements with no matching feature pass straight through.
 */
package unnamed;

public final class AssertingMethodVisitor extends BaseWriter {
    public final net.bytebuddy.dynamic.scaffold.u0 scaffold;
    /**
     * The visited method's own descriptor, handed to assertDefaultValue; the descriptor parameters
     * of the visit methods shadow it.
     */
    public final String descriptor;

    public AssertingMethodVisitor(net.bytebuddy.dynamic.scaffold.u0 scaffold, BaseWriter methodVisitor, String descriptor) {
        super(methodVisitor, net.bytebuddy.utility.f.b);
        this.scaffold = scaffold;
        this.descriptor = descriptor;
    }

    @Override
    public final AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
        this.scaffold.c.assertAnnotation();
        return super.visitAnnotation(descriptor, visible);
    }

    @Override
    public final AnnotationVisitor visitAnnotationDefault() {
        this.scaffold.c.assertDefaultValue(this.descriptor);
        return super.visitAnnotationDefault();
    }

    @Override
    public final void visitInvokeDynamicInsn(String name, String descriptor, ArgumentList bootstrapMethodHandle, Object... bootstrapMethodArguments) {
        net.bytebuddy.dynamic.scaffold.u0 scaffold = this.scaffold;
        scaffold.c.assertInvokeDynamic();
        for (Object bootstrapMethodArgument : bootstrapMethodArguments) {
            // Checked per argument, so a bootstrap with two ConstantDynamic arguments triggers
            // assertDynamicValueInConstantPool twice.
            if (bootstrapMethodArgument instanceof ConstantDynamic) {
                scaffold.c.assertDynamicValueInConstantPool();
            }
        }
        super.visitInvokeDynamicInsn(name, descriptor, bootstrapMethodHandle, bootstrapMethodArguments);
    }

    @Override
    public final void visitJumpInsn(int opcode, ConstantPoolEntry label) {
        // Opcode 168 is the JVM jsr instruction; no other jump opcode is checked.
        if (opcode == 168) {
            this.scaffold.c.assertSubRoutine();
        }
        super.visitJumpInsn(opcode, label);
    }

    @Override
    public final void visitLdcInsn(Object value) {
        if (value instanceof Type) {
            // Sorts 9 and 10 share the type check and sort 11 gets the method-type check; any
            // other sort is forwarded without a check.
            switch (((Type) value).getSort()) {
                case 9:
                case 10:
                    this.scaffold.c.assertTypeInConstantPool();
                    break;
                case 11:
                    this.scaffold.c.assertMethodTypeInConstantPool();
                    break;
            }
        } else if (value instanceof ArgumentList) {
            this.scaffold.c.assertHandleInConstantPool();
        } else if (value instanceof ConstantDynamic) {
            this.scaffold.c.assertDynamicValueInConstantPool();
        }
        super.visitLdcInsn(value);
    }

    @Override
    public final void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        if (isInterface && opcode == 183) {
            this.scaffold.c.assertDefaultMethodCall();
        }
        super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
    }
}
