/*
 * Holds a boxed int together with the int type description and turns it into a Byte Buddy stack
 * operation that pushes that constant.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.IntegerConstant;

public class IntegerFieldValue extends net.bytebuddy.utility.c {
    public IntegerFieldValue(Integer num) {
        super(TypeDescription.ForLoadedType.of(int.class), num);
    }

    @Override // net.bytebuddy.utility.c
    public final StackManipulation b() {
        // Unboxing a null value throws NullPointerException here.
        return IntegerConstant.forValue(((Integer) a).intValue());
    }
}
