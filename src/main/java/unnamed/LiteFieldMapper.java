/*
 * Abstract base carrying an offset and a count. Both static factories size their result by offset
 * plus count, so offset 3 and count 2 give 5, while newEmptyFactory passes 0. Subclasses supply
 * valueAt.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal$EnumLite;

public abstract class LiteFieldMapper {
    public final int count;
    public final int offset;

    public LiteFieldMapper(int i, int i2) {
        this.offset = i;
        this.count = i2;
    }

    public static LiteEnumFactory newEnumLiteFactory(LiteFieldMapper liteFieldMapper, Internal$EnumLite[] values) {
        int i = liteFieldMapper.offset;
        return new LiteEnumFactory(liteFieldMapper.count + i, values);
    }

    public static LiteRangeFactory newEmptyFactory() {
        return new LiteRangeFactory(0);
    }

    public abstract Object valueAt(int i);

    public static LiteRangeFactory newRangeFactory(LiteFieldMapper liteFieldMapper) {
        int i = liteFieldMapper.offset;
        return new LiteRangeFactory(liteFieldMapper.count + i);
    }
}
