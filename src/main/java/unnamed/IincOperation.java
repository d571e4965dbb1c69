/*
 * A Byte Buddy stack manipulation that emits one local-variable increment. It passes a slot and an
 * amount to visitIncrement and returns the constant size c.c. equals and hashCode both use the
 * slot and the amount.
 */
package unnamed;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;

public final class IincOperation extends StackManipulation.a_2 {
    public final int increment;
    public final int variableIndex;

    /**
     * The argument order is easy to swap: the first int is the variable slot and the second is the
     * amount added.
     */
    public IincOperation(int i, int i2) {
        this.variableIndex = i;
        this.increment = i2;
    }

    @Override // net.bytebuddy.implementation.bytecode.StackManipulation
    public final StackManipulation.c apply(BaseWriter methodVisitor, Implementation.Context context) {
        methodVisitor.visitIncrement(this.variableIndex, this.increment);
        return StackManipulation.c.c;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IincOperation.class != obj.getClass()) {
            return false;
        }
        IincOperation iincOperation = (IincOperation) obj;
        if (this.variableIndex != iincOperation.variableIndex || this.increment != iincOperation.increment) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For variableIndex 2 and increment 1, the hash is (h*31+2)*31+1, where h is
        // IincOperation.class.hashCode().
        return (((IincOperation.class.hashCode() * 31) + this.variableIndex) * 31) + this.increment;
    }
}
