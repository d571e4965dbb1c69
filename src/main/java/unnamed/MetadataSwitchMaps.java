/*
 * Lookup tables that turn Kotlin metadata enum constants and DeprecationLevel into small case
 * numbers for switch statements. Each array is indexed by a constant's ordinal and holds 1, 2, 3
 * or 4 in the order the cases are listed; any ordinal not listed keeps 0. The static block fills
 * all seven arrays once, during class initialization, before any field can be read.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class MetadataSwitchMaps {
    /**
     * Read as map[value.ordinal()]: for example Variance.OUT yields 2, which a switch then matches
     * as its second case.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$VersionKind;
    public static final int[] $SwitchMap$kotlin$DeprecationLevel;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Effect$EffectType;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Effect$InvocationKind;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Expression$ConstantValue;

    static {
        // Sized from values().length so every ordinal present at runtime is a valid index, even if
        // the enum holds more constants than are listed below.
        int[] variance = new int[ProtoBuf.TypeParameter.Variance.values().length];
        try {
            // Each assignment sits in its own try so that a constant absent from the enum at
            // runtime raises NoSuchFieldError for that entry only; the rest of the table is still
            // filled and class initialization does not fail.
            variance[ProtoBuf.TypeParameter.Variance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variance[ProtoBuf.TypeParameter.Variance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variance[ProtoBuf.TypeParameter.Variance.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after its array is complete.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance = variance;
        int[] projection = new int[ProtoBuf.Type.Argument.Projection.values().length];
        try {
            projection[ProtoBuf.Type.Argument.Projection.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projection[ProtoBuf.Type.Argument.Projection.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projection[ProtoBuf.Type.Argument.Projection.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Projection and EffectType are the two tables here that reach case number 4.
            projection[ProtoBuf.Type.Argument.Projection.STAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection = projection;
        int[] versionKind = new int[ProtoBuf.VersionRequirement.VersionKind.values().length];
        try {
            versionKind[ProtoBuf.VersionRequirement.VersionKind.LANGUAGE_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            versionKind[ProtoBuf.VersionRequirement.VersionKind.COMPILER_VERSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            versionKind[ProtoBuf.VersionRequirement.VersionKind.API_VERSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$VersionKind = versionKind;
        // Same scheme for the Kotlin standard library's DeprecationLevel, the one table here not
        // drawn from the ProtoBuf metadata types.
        int[] deprecationLevel = new int[DeprecationLevel.values().length];
        try {
            deprecationLevel[DeprecationLevel.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deprecationLevel[DeprecationLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deprecationLevel[DeprecationLevel.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$DeprecationLevel = deprecationLevel;
        // EffectType maps RETURNS_CONSTANT to 1 through RETURNS_RESULT_OF to 4, in the order
        // listed.
        int[] effectType = new int[ProtoBuf.Effect.EffectType.values().length];
        try {
            effectType[ProtoBuf.Effect.EffectType.RETURNS_CONSTANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            effectType[ProtoBuf.Effect.EffectType.CALLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            effectType[ProtoBuf.Effect.EffectType.RETURNS_NOT_NULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            effectType[ProtoBuf.Effect.EffectType.RETURNS_RESULT_OF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Effect$EffectType = effectType;
        int[] invocationKind = new int[ProtoBuf.Effect.InvocationKind.values().length];
        try {
            invocationKind[ProtoBuf.Effect.InvocationKind.AT_MOST_ONCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            invocationKind[ProtoBuf.Effect.InvocationKind.EXACTLY_ONCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            invocationKind[ProtoBuf.Effect.InvocationKind.AT_LEAST_ONCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Effect$InvocationKind = invocationKind;
        // Any ConstantValue other than TRUE, FALSE and NULL reads 0 and so lands in a switch's
        // default branch.
        int[] constantValue = new int[ProtoBuf.Expression.ConstantValue.values().length];
        try {
            constantValue[ProtoBuf.Expression.ConstantValue.TRUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            constantValue[ProtoBuf.Expression.ConstantValue.FALSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            constantValue[ProtoBuf.Expression.ConstantValue.NULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // After this assignment all seven tables are set; none is written again in this class.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Expression$ConstantValue = constantValue;
    }
}
