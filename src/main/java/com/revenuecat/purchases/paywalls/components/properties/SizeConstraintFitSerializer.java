/*
 * Converts SizeConstraint.Fit to and from a structure with three optional, nullable unsigned-int
 * keys: default, min and max. It follows the same pattern as the Fill serializer. A static
 * initializer creates INSTANCE and the shared descriptor. deserialize collects the elements in any
 * order and records which keys it saw in a bitmask. serialize writes each non-null field, and null
 * fields only when the format encodes defaults. The element order default, min, max must match
 * across the descriptor, childSerializers, the decode branches and the encode calls.
 */
package com.revenuecat.purchases.paywalls.components.properties;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import unnamed.ArrayIterators;
import unnamed.BuiltinSerializers;
import unnamed.PluginDescriptor;
import unnamed.UInt;
import unnamed.UIntSerializer;
import unnamed.XAeadProtoSerialization;

public final class SizeConstraintFitSerializer implements GeneratedSerializer {
    public static final SizeConstraintFitSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        UIntSerializer serializer = UIntSerializer.instance;
        // Three nullable UInt serializers, one per element, in the order default, min, max.
        return new KSerializer[]{BuiltinSerializers.nullable(serializer), BuiltinSerializers.nullable(serializer), BuiltinSerializers.nullable(serializer)};
    }

    static {
        PluginDescriptor pluginDescriptor;
        SizeConstraintFitSerializer sizeConstraintFitSerializer = new SizeConstraintFitSerializer();
        INSTANCE = sizeConstraintFitSerializer;
        pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.properties.SizeConstraint.Fit", sizeConstraintFitSerializer, 3);
        // The key is named default, but it maps to the defaultValue field on Fit. All three keys
        // are flagged optional, so an empty object still decodes.
        pluginDescriptor.addElement("default", true);
        pluginDescriptor.addElement("min", true);
        pluginDescriptor.addElement("max", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure((SerialDescriptor) descriptor);
        // Loop flag: cleared when decodeElementIndex returns -1, meaning no more elements.
        int i = 1;
        // Bitmask of keys read: 1 for default, 2 for min, 4 for max. Input with default and max
        // gives 1 | 4 = 5.
        int i2 = 0;
        UInt uInt = null;
        UInt uInt2 = null;
        UInt uInt3 = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex((SerialDescriptor) descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i2 |= 1;
                    // Passing the value decoded so far means a repeated key overwrites it with the
                    // newer value.
                    uInt = (UInt) beginStructure.decodeNullableSerializableElement((SerialDescriptor) descriptor, 0, UIntSerializer.instance, (Object) uInt);
                } else if (decodeElementIndex == 1) {
                    i2 |= 2;
                    uInt2 = (UInt) beginStructure.decodeNullableSerializableElement((SerialDescriptor) descriptor, 1, UIntSerializer.instance, (Object) uInt2);
                } else if (decodeElementIndex == 2) {
                    i2 |= 4;
                    uInt3 = (UInt) beginStructure.decodeNullableSerializableElement((SerialDescriptor) descriptor, 2, UIntSerializer.instance, (Object) uInt3);
                } else {
                    // An index outside 0 to 2 goes to XAeadProtoSerialization.throwUnknownField;
                    // the null return stops decoding if that call comes back.
                    XAeadProtoSerialization.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure((SerialDescriptor) descriptor);
        // The constructor receives the mask and the three values, which stay null if their keys
        // were absent. The two trailing arguments are null.
        return new SizeConstraint.Fit(i2, uInt, uInt2, uInt3, null, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SizeConstraint.Fit fit = (SizeConstraint.Fit) obj;
        PluginDescriptor descriptor = SizeConstraintFitSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        CompositeEncoder compositeEncoder = beginStructure;
        // Each field is written only when it is non-null or the format asks for defaults.
        // Fit(defaultValue = 10, min = null, max = null) normally writes just the default key.
        if (beginStructure.shouldEncodeElementDefault((SerialDescriptor) descriptor, 0) || fit.defaultValue != null) {
            compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) descriptor, 0, UIntSerializer.instance, (Object) fit.defaultValue);
        }
        if (compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) descriptor, 1) || fit.min != null) {
            compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) descriptor, 1, UIntSerializer.instance, (Object) fit.min);
        }
        if (compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) descriptor, 2) || fit.max != null) {
            compositeEncoder.encodeNullableSerializableElement((SerialDescriptor) descriptor, 2, UIntSerializer.instance, (Object) fit.max);
        }
        // endStructure must follow the element writes to close the structure opened by
        // beginStructure.
        compositeEncoder.endStructure((SerialDescriptor) descriptor);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return ArrayIterators.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
