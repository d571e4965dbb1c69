/*
 * Builds the polymorphic kotlinx.serialization serializer for ColorInfo, covering its Solid,
 * Gradient.Linear, Gradient.Radial and Hex subclasses.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import unnamed.Reflection;
import unnamed.SealedClassSerializer;

public final class ColorInfoSerializers {
    public static final ColorInfoSerializers INSTANCE = new ColorInfoSerializers();

    /**
     * Creates a new SealedClassSerializer on each call. The subclass array and the serializer
     * array are paired by position, so Solid goes with SolidColorInfoSerializer, Linear with
     * GradientLinearSerializer and so on; a new subclass needs entries at the same index in both
     * arrays.
     */
    public final KSerializer<ColorInfo> serializer() {
        return new SealedClassSerializer("com.revenuecat.purchases.paywalls.components" +
                                                 ".properties.ColorInfo", Reflection.factory.getOrCreateKotlinClass(ColorInfo.class), new KClass[]{Reflection.factory.getOrCreateKotlinClass(ColorInfo.Solid.class), Reflection.factory.getOrCreateKotlinClass(ColorInfo.Gradient.Linear.class), Reflection.factory.getOrCreateKotlinClass(ColorInfo.Gradient.Radial.class), Reflection.factory.getOrCreateKotlinClass(ColorInfo.Hex.class)}, new KSerializer[]{SolidColorInfoSerializer.INSTANCE, GradientLinearSerializer.INSTANCE, GradientRadialSerializer.INSTANCE, HexColorInfoSerializer.INSTANCE}, new Annotation[0]);
    }
}
