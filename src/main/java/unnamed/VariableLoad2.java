/*
 * Byte Buddy stack manipulation that loads one local variable. apply emits the access type's load
 * instruction for the stored slot index and reports the stack growth of that type's size. Two
 * instances are equal when they load the same slot with the same access type.
 */
package unnamed;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;

public final class VariableLoad2 extends StackManipulation.AbstractBase {
    public final MethodVariableAccess access;
    public final int index;

    public VariableLoad2(MethodVariableAccess methodVariableAccess, int index) {
        super();
        this.access = methodVariableAccess;
        this.index = index;
    }

    @Override // net.bytebuddy.implementation.bytecode.StackManipulation
    public final StackManipulation.Size apply(BaseWriter baseWriter, Implementation.Context context) {
        MethodVariableAccess methodVariableAccess = this.access;
        baseWriter.visitVarInsn(methodVariableAccess.loadOpcode, this.index);
        // For example, a long or double variable takes two stack slots, so the size grows by 2;
        // other types grow it by 1.
        return methodVariableAccess.size.toIncreasingSize();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || VariableLoad2.class != obj.getClass()) {
                return false;
            }
            VariableLoad2 variableLoad2 = (VariableLoad2) obj;
            int otherIndex = variableLoad2.index;
            return this.index == otherIndex && this.access.equals(variableLoad2.access);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (class hash * 31 + index) * 31 + access hash, so both the slot and the access
        // type affect the result.
        return this.access.hashCode() + (VariableLoad2.class.hashCode() * 31 + this.index) * 31;
    }
}
