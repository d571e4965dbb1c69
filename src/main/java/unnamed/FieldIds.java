/*
 * Exposes long constants that mostly mirror BaseFieldIds one for one. Several are aliases that
 * reuse a constant declared earlier in this class rather than reading the matching BaseFieldIds
 * entry, so two names can share one value. Static fields initialize in textual order, and Java
 * rejects a simple-name forward reference in an initializer. An alias must therefore stay below
 * the field it copies.
 */
package unnamed;

public abstract class FieldIds {
    public static final long constantId01 = BaseFieldIds.constantId01;
    public static final long constantId02 = BaseFieldIds.constantId02;
    public static final long constantId03 = BaseFieldIds.constantId03;
    public static final long constantId04 = BaseFieldIds.constantId04;
    public static final long constantId05 = BaseFieldIds.constantId05;
    public static final long constantId06 = BaseFieldIds.constantId06;
    public static final long constantId07 = BaseFieldIds.constantId07;
    public static final long constantId08 = BaseFieldIds.constantId08;
    public static final long constantId09 = BaseFieldIds.constantId09;
    public static final long constantId10 = BaseFieldIds.constantId10;
    public static final long constantId11 = BaseFieldIds.constantId11;
    /**
     * constantId12 does not read BaseFieldIds.constantId12; it always equals constantId11. The
     * same adjacent pattern recurs for 16, 22, 28, 33 and 46.
     */
    public static final long constantId12 = constantId11;
    public static final long constantId13 = BaseFieldIds.constantId13;
    public static final long constantId14 = BaseFieldIds.constantId14;
    public static final long constantId15 = BaseFieldIds.constantId15;
    public static final long constantId16 = constantId15;
    public static final long constantId17 = BaseFieldIds.constantId17;
    /**
     * constantId18 reuses the non-adjacent constantId07, so changing the source of 07 also changes
     * 18.
     */
    public static final long constantId18 = constantId07;
    public static final long constantId19 = BaseFieldIds.constantId19;
    public static final long constantId20 = BaseFieldIds.constantId20;
    public static final long constantId21 = BaseFieldIds.constantId21;
    public static final long constantId22 = constantId21;
    public static final long constantId23 = BaseFieldIds.constantId23;
    public static final long constantId24 = BaseFieldIds.constantId24;
    public static final long constantId25 = BaseFieldIds.constantId25;
    public static final long constantId26 = BaseFieldIds.constantId26;
    public static final long constantId27 = BaseFieldIds.constantId27;
    public static final long constantId28 = constantId27;
    /**
     * constantId29 copies constantId05, which sits far above it; moving 29 above 05 would not
     * compile.
     */
    public static final long constantId29 = constantId05;
    public static final long constantId30 = BaseFieldIds.constantId30;
    public static final long constantId31 = BaseFieldIds.constantId31;
    public static final long constantId32 = BaseFieldIds.constantId32;
    public static final long constantId33 = constantId32;
    public static final long constantId34 = BaseFieldIds.constantId34;
    /**
     * constantId35 and constantId36 form a chain back to constantId01, so all three hold the same
     * value.
     */
    public static final long constantId35 = constantId01;
    public static final long constantId36 = constantId35;
    public static final long constantId37 = BaseFieldIds.constantId37;
    public static final long constantId38 = BaseFieldIds.constantId38;
    public static final long constantId39 = BaseFieldIds.constantId39;
    public static final long constantId40 = BaseFieldIds.constantId40;
    public static final long constantId41 = BaseFieldIds.constantId41;
    public static final long constantId42 = BaseFieldIds.constantId42;
    public static final long constantId43 = BaseFieldIds.constantId43;
    public static final long constantId44 = BaseFieldIds.constantId44;
    public static final long constantId45 = BaseFieldIds.constantId45;
    public static final long constantId46 = constantId45;
    public static final long constantId47 = BaseFieldIds.constantId47;
}
