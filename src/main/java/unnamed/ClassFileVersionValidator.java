/*
 * Implements Byte Buddy's validating class visitor constraint for a single class file version.
 * Each assert method compares that version with the minimum the checked feature needs and reports
 * a failure through ValueFilter or ErrorReporter2, with a message prefix naming the feature.
 * Subroutines are checked the other way, against a maximum. The field and method checks also take
 * the member name, and the method check adds a rule about abstract methods. Equality and hashing
 * depend only on the stored version.
 */
package unnamed;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.dynamic.scaffold.TypeWriter;

public final class ClassFileVersionValidator implements TypeWriter.Default.ValidatingClassVisitor.Constraint {

    /**
     * The one version that every check compares against, and the only state used by equals and
     * hashCode.
     */
    public final ClassFileVersion classFileVersion;

    public ClassFileVersionValidator(ClassFileVersion classFileVersion) {
        this.classFileVersion = classFileVersion;
    }

    @Override
    public final void assertAnnotation() {
        // Annotations need Java 5 or later, so a version 4 or below is reported.
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V5;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot write annotations for class file version ");
        }
    }

    @Override
    public final void assertDefaultMethodCall() {
        // Default method calls need at least Java 8.
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V8;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot invoke default method for class file version ");
        }
    }

    @Override
    public final void assertDefaultValue(String str) {
    }

    @Override
    public final void assertDynamicValueInConstantPool() {
        // Dynamic constants in the constant pool need Java 11 or later.
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V11;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot write dynamic constant for class file version ");
        }
    }

    @Override
    public final void assertField(String str, boolean z, boolean z2, boolean z3, boolean z4) {
        // The version is checked only when z4 is true. In that case, anything below Java 4 is
        // reported with the field name inserted into the message.
        if (z4) {
            ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V4;
            ClassFileVersion classFileVersion2 = this.classFileVersion;
            if (classFileVersion2.isAtLeast(classFileVersion)) {
                return;
            }
            ErrorReporter2.failNamedForVersion(str, "' for class file version ", classFileVersion2, "Cannot define generic field '");
        }
    }

    @Override
    public final void assertHandleInConstantPool() {
        // Method handles in the constant pool need Java 7, as do the invoke dynamic and method
        // type checks below.
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V7;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot write method handle to constant pool for class file version ");
        }
    }

    @Override
    public final void assertInvokeDynamic() {
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V7;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot write invoke dynamic instruction for class file version ");
        }
    }

    @Override
    public final void assertMethod(String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {
        // When z8 is true and the version is below Java 4, the method name is reported and the
        // method returns without reaching the abstract check.
        if (z8) {
            ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V4;
            ClassFileVersion classFileVersion2 = this.classFileVersion;
            if (!classFileVersion2.isAtLeast(classFileVersion)) {
                ErrorReporter2.failNamedForVersion(str, "' for class file version ", classFileVersion2, "Cannot define generic method '");
                return;
            }
        }
        // The abstract rule fails only when z is true and z5 is false, with a message naming the
        // method.
        if (z5 || !z) {
            return;
        }
        XAeadProtoSerialization.throwIllegalState(BooleanFieldAppender.concat("Cannot define static or non-virtual method '", str, "' to be abstract"));
    }

    @Override
    public final void assertMethodTypeInConstantPool() {
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V7;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot write method type to constant pool for class file version ");
        }
    }

    @Override
    public final void assertNestMate() {
        // Nest mates need Java 11 or later.
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V11;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot define nest mate for class file version ");
        }
    }

    @Override
    public final void assertPermittedSubclass() {
        // Permitted subclasses need Java 17 or later.
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V17;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot define permitted subclasses for class file version ");
        }
    }

    @Override
    public final void assertRecord() {
        // Records need Java 14 or later.
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V14;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot define record for class file version ");
        }
    }

    @Override
    public final void assertSubRoutine() {
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V5;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        // This check runs the other way from the rest: subroutines are reported for versions above
        // Java 5, while Java 5 and earlier pass.
        if (classFileVersion2.isGreaterThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot write subroutine for class file version ");
        }
    }

    @Override
    public final void assertType(int i, String str, boolean z, boolean z2) {
        ClassFileVersion classFileVersion = this.classFileVersion;
        // Bit 8192 (0x2000) is the JVM access flag for annotation types, which need Java 5. If
        // that branch does not fail, for example with the flag set on Java 6, the z2 check still
        // runs and needs Java 4. A Java 4 class with the flag set fails at the first check.
        if ((i & 8192) != 0 && !classFileVersion.isAtLeast(ClassFileVersion.JAVA_V5)) {
            ValueFilter.failForVersion(classFileVersion, "Cannot define annotation type for class file version ");
        } else if (z2) {
            if (classFileVersion.isAtLeast(ClassFileVersion.JAVA_V4)) {
                return;
            }
            ValueFilter.failForVersion(classFileVersion, "Cannot define a generic type for class file version ");
        }
    }

    @Override
    public final void assertTypeAnnotation() {
        // Type annotations need Java 5 or later, as do types in the constant pool below.
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V5;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot write type annotations for class file version ");
        }
    }

    @Override
    public final void assertTypeInConstantPool() {
        ClassFileVersion classFileVersion = ClassFileVersion.JAVA_V5;
        ClassFileVersion classFileVersion2 = this.classFileVersion;
        if (classFileVersion2.isLessThan(classFileVersion)) {
            ValueFilter.failForVersion(classFileVersion2, "Cannot write type to constant pool for class file version ");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so an instance of any other class is never equal even if it
        // holds the same version.
        if (obj == null || ClassFileVersionValidator.class != obj.getClass()) {
            return false;
        }
        return this.classFileVersion.equals(((ClassFileVersionValidator) obj).classFileVersion);
    }

    @Override
    public final int hashCode() {
        // The hash is the version's hash plus 31 times the class hash, which matches equals
        // because both rely only on the version.
        return this.classFileVersion.hashCode() + (ClassFileVersionValidator.class.hashCode() * 31);
    }
}
