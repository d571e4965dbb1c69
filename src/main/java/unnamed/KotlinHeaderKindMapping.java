/*
 * Builds a lookup table from each KotlinClassHeader.Kind ordinal to a fixed case number from 1 to
 * 6, so a switch over the kind can index this array by ordinal.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public abstract class KotlinHeaderKindMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

    static {
        // Sized from the enum at class-load time; any slot that is not assigned keeps 0.
        int[] ordinals = new int[KotlinClassHeader.Kind.values().length];
        // Each assignment sits in its own try block. If a constant is absent at runtime, the
        // NoSuchFieldError is swallowed and only that slot stays 0. For example, with CLASS
        // absent, case numbers 1 to 5 are still written.
        try {
            ordinals[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KotlinClassHeader.Kind.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KotlinClassHeader.Kind.SYNTHETIC_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KotlinClassHeader.Kind.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KotlinClassHeader.Kind.CLASS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = ordinals;
    }
}
