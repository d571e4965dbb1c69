/*
 * Holds two static values set once at class load: a 25-hour duration, and a map serializer whose
 * values use StoredEntry's serializer, built after StringType is registered.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class SerializationConfig {
    public static final long TIMEOUT_DURATION;
    public static final cn5 SERIALIZER;

    static {
        TimeSpanCompanion companion = TimeSpan.COMPANION;
        TIMEOUT_DURATION = PaddingModifiers.durationOf(25, DurationUnit.HOURS);
        BuiltinSerializers.register(StringType.INSTANCE);
        SERIALIZER = BuiltinSerializers.mapSerializer(
                jp9.a,
                StoredEntry.Companion.serializer()
        );
    }
}
