/*
 * Adds nothing to BaseAssignment; the constructor passes target type, read-only flag, typing and
 * name through unchanged.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public class TypedAssignment extends BaseAssignment {

    public TypedAssignment(TypeDescription.Generic target, boolean readOnly, Assigner.Typing typing, String name) {
        super(target, readOnly, typing, name);
    }
}
