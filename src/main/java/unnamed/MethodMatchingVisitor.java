/*
 * Class visitor that returns a net.bytebuddy.asm.y writer only for the one method matching
 * advice.o.d, and returns null for every other visited method.
 */
package unnamed;

public final class MethodMatchingVisitor extends ClassStructureVisitor {
    public final net.bytebuddy.asm.a0 advice;

    public MethodMatchingVisitor(net.bytebuddy.asm.a0 advice) {
        super(null, net.bytebuddy.utility.f.b);
        this.advice = advice;
    }

    @Override // unnamed.ClassStructureVisitor
    public final BaseWriter visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
        net.bytebuddy.asm.a0 advice = this.advice;
        net.bytebuddy.asm.h0 target = advice.o;
        // Both the internal name and the descriptor must match, so an overload with the same name
        // but different parameters still gets null.
        if (target.d.getInternalName().equals(name) && target.d.getDescriptor().equals(descriptor)) {
            return new net.bytebuddy.asm.y(advice, advice.e);
        }
        return null;
    }
}
