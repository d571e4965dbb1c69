/*
 * Acts as a value key for a return-assignment handler, equal to another key only when both the
 * index and the typing match.
 */
package unnamed;

import net.bytebuddy.asm.Advice$AssignReturned$Handler;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class ComparableHandlerKey implements Advice$AssignReturned$Handler {
    public final int index;
    public final Assigner.Typing typing;

    public ComparableHandlerKey(int index, Assigner.Typing typing) {
        this.index = index;
        this.typing = typing;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            Class<?> cls = obj.getClass();
            // Compares exact classes, so only another ComparableHandlerKey can be equal; a null
            // typing in this key would throw NullPointerException here.
            if (ComparableHandlerKey.class != cls) {
                return false;
            } else {
                ComparableHandlerKey comparableHandlerKey = (ComparableHandlerKey) obj;
                if (this.index != comparableHandlerKey.index) {
                    return false;
                } else if (!this.typing.equals(comparableHandlerKey.typing)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public final int hashCode() {
        // Mixes the class hash, the index and the typing with factor 31, so keys that differ in
        // either field usually hash apart, consistent with equals.
        return this.typing.hashCode() + ((ComparableHandlerKey.class.hashCode() * 31 + this.index) * 31);
    }
}
