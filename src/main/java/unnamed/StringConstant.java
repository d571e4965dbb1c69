/*
 * Describes a String constant for bytecode generation, typed as String; b turns the stored value
 * into a StringConstantInstruction.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackManipulation;

public class StringConstant extends net.bytebuddy.utility.c {

    public StringConstant(String value) {
        super(TypeDescription.ForLoadedType.of(String.class), value);
    }

    @Override
    public final StackManipulation b()
    {
        return new StringConstantInstruction((String)a);
    }
}
