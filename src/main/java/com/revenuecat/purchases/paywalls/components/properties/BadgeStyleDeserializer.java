/*
 * Supplies a shared deserializer for Badge.Style by passing a serial name, Badge.Style.Overlay as
 * the default value and BadgeStyleSerializer$1.INSTANCE to EnumDeserializerWithDefault.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import com.revenuecat.purchases.utils.serializers.EnumDeserializerWithDefault;

import kotlin.jvm.functions.Function1;

public final class BadgeStyleDeserializer extends EnumDeserializerWithDefault {
    public static final BadgeStyleDeserializer badgeStyleDeserializer =
            new BadgeStyleDeserializer(
                    "com.revenuecat.purchases.paywalls.components.properties.Badge.Style",
                    Badge.Style.Overlay,
                    BadgeStyleSerializer$1.INSTANCE);

    /**
     * Forwards all three arguments unchanged to the superclass; the shared instance above is built
     * through this constructor.
     */
    public BadgeStyleDeserializer(String serialName, Enum defaultValue, Function1
            function1) {
        super(serialName, defaultValue, function1);
    }
}
