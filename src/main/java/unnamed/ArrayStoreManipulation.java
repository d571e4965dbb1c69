/*
 * Emits one array-store instruction, chosen by the wrapped ArrayAccess, as a Byte Buddy stack
 * manipulation and reports how much it shrinks the operand stack. Equality and hashing depend only
 * on that ArrayAccess.
 */
package unnamed;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.collection.ArrayAccess;

public final class ArrayStoreManipulation extends StackManipulation.AbstractBase {
    public final ArrayAccess arrayAccess;

    public ArrayStoreManipulation(ArrayAccess arrayAccess) {
        this.arrayAccess = arrayAccess;
    }

    @Override
    public final StackManipulation.Size apply(MethodVisitor methodVisitor, Implementation.Context context) {
        methodVisitor.visitInsn(this.arrayAccess.storeOpcode);
        // A store pops the value (one or two slots, from the access's stack size) plus the array
        // reference and the index, hence the extra -2. For a long value that is -2 plus -2, a net
        // change of -4.
        return this.arrayAccess.stackSize.toDecreasingSize().aggregate(new StackManipulation.Size(-2, 0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && ArrayStoreManipulation.class == obj.getClass() && this.arrayAccess.equals(((ArrayStoreManipulation) obj).arrayAccess);
    }

    @Override
    public final int hashCode() {
        return this.arrayAccess.hashCode() + (ArrayStoreManipulation.class.hashCode() * 31);
    }
}
