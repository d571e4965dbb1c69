/*
 * Converts SizeConstraint.Fill to and from a structure with two optional, nullable unsigned-int
 * keys, min and max, using kotlinx.serialization's structured encoder and decoder. The static
 * initializer creates the single INSTANCE and the shared descriptor that every method hands to the
 * encoder or decoder. deserialize reads element indices until the decoder reports the end, then
 * builds Fill with a bitmask of the keys it saw. serialize writes each field that is non-null, or
 * any field when the format asks for defaults.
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

public final class SizeConstraintFillSerializer implements GeneratedSerializer {
    public static final SizeConstraintFillSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable UInt serializer per descriptor element, in element order: min first, then
        // max.
        UIntSerializer serializer = UIntSerializer.instance;
        return new KSerializer[]{BuiltinSerializers.nullable(serializer), BuiltinSerializers.nullable
                (serializer)};
    }

    static {
        PluginDescriptor pluginDescriptor;
        SizeConstraintFillSerializer sizeConstraintFillSerializer = new
                SizeConstraintFillSerializer();
        INSTANCE = sizeConstraintFillSerializer;
        // The descriptor must be fully built before INSTANCE is used, because deserialize,
        // serialize and getDescriptor all read this static field.
        pluginDescriptor = new PluginDescriptor
                ("com.revenuecat.purchases.paywalls.components.properties" +
                        ".SizeConstraint.Fill", sizeConstraintFillSerializer, 2);
        // The true flag marks the key as optional, so input with neither min nor max still
        // decodes.
        pluginDescriptor.addElement("min", true);
        pluginDescriptor.addElement("max", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure
                ((SerialDescriptor) descriptor);
        // Loop flag: stays 1 until decodeElementIndex returns -1, the end-of-structure signal.
        int i = 1;
        // Bitmask of keys read: bit 1 for min, bit 2 for max. Input holding only max gives 2, and
        // both keys give 3.
        int i2 = 0;
        UInt uInt = null;
        UInt uInt2 = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex((SerialDescriptor)
                    descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i2 |= 1;
                    // The current value is passed as the previous value. If a key appears twice,
                    // the later decode replaces the earlier one.
                    uInt = (UInt) beginStructure.decodeNullableSerializableElement
                            ((SerialDescriptor) descriptor, 0, UIntSerializer.instance, (Object)
                                    uInt);
                } else if (decodeElementIndex == 1) {
                    i2 |= 2;
                    uInt2 = (UInt) beginStructure.decodeNullableSerializableElement
                            ((SerialDescriptor) descriptor, 1, UIntSerializer.instance, (Object)
                                    uInt2);
                } else {
                    // Any index other than 0 or 1 goes to
                    // XAeadProtoSerialization.throwUnknownField; the null return ends decoding if
                    // that call comes back.
                    XAeadProtoSerialization.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure((SerialDescriptor) descriptor);
        // The mask tells the constructor which of min and max were present. The two trailing
        // arguments are always null here.
        return new SizeConstraint.Fill(i2, uInt, uInt2, null, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SizeConstraint.Fill fill = (SizeConstraint.Fill) obj;
        PluginDescriptor descriptor = SizeConstraintFillSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        CompositeEncoder compositeEncoder = beginStructure;
        // A null min is skipped unless the format asks to encode defaults. With the default
        // setting, Fill(min = null, max = 5) writes only max.
        if (beginStructure.shouldEncodeElementDefault((SerialDescriptor) descriptor, 0) || fill.min != null) {
            compositeEncoder.encodeNullableSerializableElement((SerialDescriptor)descriptor, 0, UIntSerializer.instance, (Object)fill.min);
        }
        if (compositeEncoder.shouldEncodeElementDefault((SerialDescriptor) descriptor, 1) || fill.max != null) {
            compositeEncoder.encodeNullableSerializableElement((SerialDescriptor)descriptor, 1, UIntSerializer.instance, (Object)fill.max);
        }
        compositeEncoder.endStructure((SerialDescriptor)descriptor);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // Fill has no type parameters, so no serializers are returned for them.
        return ArrayIterators.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
