/*
 * Holds three shared factories; derivedSpec is built from secondarySpec, so that field must stay
 * declared above it or it would receive null.
 */
package unnamed;

public abstract class DefaultTypeSpecs {
    public static final LiteRangeFactory primarySpec = LiteFieldMapper.newEmptyFactory();
    public static final LiteRangeFactory secondarySpec = LiteFieldMapper.newEmptyFactory();
    public static final LiteRangeFactory derivedSpec = LiteFieldMapper.newRangeFactory(secondarySpec);
}
