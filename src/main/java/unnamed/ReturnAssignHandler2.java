/*
 * A handler identified by a stack offset and an assigner typing. Two handlers are equal only when
 * they are of exactly this class and both values match, and hashCode draws on the same two values.
 */
package unnamed;

import net.bytebuddy.asm.Advice$AssignReturned$Handler;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class ReturnAssignHandler2 implements Advice$AssignReturned$Handler {
    public final int offset;
    public final Assigner.Typing typing;

    public ReturnAssignHandler2(int i, Assigner.Typing typing2) {
        this.offset = i;
        this.typing = typing2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means only objects of exactly this class
        // can be equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReturnAssignHandler2 other = (ReturnAssignHandler2) obj;
        if (this.offset != other.offset || !this.typing.equals(other.typing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (class hash × 31 + offset) × 31 + typing hash. For example, class hash 1,
        // offset 2 and typing hash 5 give (31 + 2) × 31 + 5 = 1028.
        return this.typing.hashCode() + ((ReturnAssignHandler2.class.hashCode() * 31) + this.offset) * 31;
    }
}
