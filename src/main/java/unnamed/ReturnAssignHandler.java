/*
 * A value object for a Byte Buddy handler that assigns returned values. It holds an index, a name,
 * a type description and a typing mode, and its equality and hashing cover all four fields.
 */
package unnamed;

import net.bytebuddy.asm.Advice$AssignReturned$Handler;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class ReturnAssignHandler implements Advice$AssignReturned$Handler {
    public final int index;
    public final String name;
    public final TypeDescription type;
    public final Assigner.Typing typing;

    public ReturnAssignHandler(int i, String str, TypeDescription typeDescription, Assigner.Typing typing) {
        this.index = i;
        this.name = str;
        this.type = typeDescription;
        this.typing = typing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check uses exact class equality rather than instanceof, so a subclass instance never
        // equals this one. index is compared before the object fields.
        if (obj == null || ReturnAssignHandler.class != obj.getClass() || this.index != ((ReturnAssignHandler) obj).index || !this.typing.equals(((ReturnAssignHandler) obj).typing) || !this.name.equals(((ReturnAssignHandler) obj).name) || !this.type.equals(((ReturnAssignHandler) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the class hash, the index, the name and the type through the helpers with
        // multiplier 31, then adds the typing hash, so handlers that are equal always hash the
        // same.
        return this.typing.hashCode() + PairUnwrapper.combine(this.type, StringHashing.mix(((ReturnAssignHandler.class.hashCode() * 31) + this.index) * 31, 31, this.name), 31);
    }
}
