/*
 * Holds a table from Record Operation ordinals to the case numbers a switch over that enum uses.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public abstract class OperationSwitchMap
{
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation;

    static {
        // Sized from values() at class load, so any constant not listed keeps 0 and matches no
        // case.
        final int[] mapping = new int[JvmProtoBuf.StringTableTypes.Record.Operation.values().length];
        try {
            // Catching NoSuchFieldError lets class initialization finish if the enum loaded at
            // runtime lacks this constant.
            mapping[JvmProtoBuf.StringTableTypes.Record.Operation.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JvmProtoBuf.StringTableTypes.Record.Operation.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JvmProtoBuf.StringTableTypes.Record.Operation.DESC_TO_CLASS_ID.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$jvm$JvmProtoBuf$StringTableTypes$Record$Operation = mapping;
    }
}
