/*
 * Class-file visitor that records, on each class header, whether the class version is Java 5 or
 * later, and for older classes wraps every method visitor returned downstream in a
 * LegacyMethodVisitor. visit must run before visitMethod, because the flag starts false and would
 * otherwise cause every method to be wrapped.
 */
package unnamed;

import net.bytebuddy.ClassFileVersion;

public final class Java5CompatVisitor extends ClassVisitorBase {
    public boolean atLeastJava5;

    public Java5CompatVisitor(ClassVisitorBase classVisitor, int i) {
        super(classVisitor, i);
    }

    @Override // unnamed.ClassVisitorBase
    public final void visit(int classFileVersionNumber, int i, String str, String str2, String str3, String[] strArr) {
        this.atLeastJava5 = ClassFileVersion.ofMinorMajor(classFileVersionNumber).isAtLeast(ClassFileVersion.JAVA_V5);
        super.visit(classFileVersionNumber, i, str, str2, str3, strArr);
    }

    @Override // unnamed.ClassVisitorBase
    public final BaseWriter visitMethod(int modifiers, String internalName, String descriptor, String str, String[] exceptionTypeInternalNames) {
        BaseWriter methodVisitor = super.visitMethod(modifiers, internalName, descriptor, str, exceptionTypeInternalNames);
        // A null visitor from downstream is returned as is, since there is nothing to wrap.
        return (this.atLeastJava5 || methodVisitor == null) ? methodVisitor : new LegacyMethodVisitor(methodVisitor, net.bytebuddy.utility.f.b);
    }
}
