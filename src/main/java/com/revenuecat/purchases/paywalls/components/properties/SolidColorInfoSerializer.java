/*
 * Converts ColorInfo.Solid to and from a one-field structure whose single required key, value,
 * holds a ColorAlias. The static initializer builds INSTANCE and a descriptor with the serial name
 * alias. deserialize unwraps the decoded ColorAlias into a String before building Solid. serialize
 * wraps the String back into a ColorAlias before writing it. Both directions go through
 * ColorAliasSerializer.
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
import unnamed.ColorAlias;
import unnamed.ColorAliasSerializer;
import unnamed.PluginDescriptor;
import unnamed.XAeadProtoSerialization;

public final class SolidColorInfoSerializer implements GeneratedSerializer {
    public static final SolidColorInfoSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The only child is ColorAliasSerializer, matching the single value element.
        return new KSerializer[]{ColorAliasSerializer.INSTANCE};
    }

    static {
        PluginDescriptor pluginDescriptor;
        SolidColorInfoSerializer solidColorInfoSerializer = new SolidColorInfoSerializer();
        INSTANCE = solidColorInfoSerializer;
        pluginDescriptor = new PluginDescriptor("alias", solidColorInfoSerializer, 1);
        // The false flag makes value a required key, unlike the optional keys in the
        // SizeConstraint serializers.
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String value;
        CompositeDecoder beginStructure = decoder.beginStructure((SerialDescriptor) descriptor);
        // Holds the decoded alias as a plain String; it stays null if the input contains no value
        // key.
        String str = null;
        int i = 1;
        int i2 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex((SerialDescriptor)
                    descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    ColorAlias colorAlias = (ColorAlias) (ColorAlias) beginStructure
                            .decodeSerializableElement(descriptor, 0,
                                    ColorAliasSerializer.INSTANCE, (Object) str != null ? new
                                            ColorAlias(str) : null);
                    if (colorAlias != null) {
                        value = colorAlias.value;
                    } else {
                        value = null;
                    }
                    str = value;
                    // The single key sets the mask to 1. Input with no value key leaves it at 0,
                    // and that mask is what the constructor receives.
                    i2 = 1;
                } else {
                    // Any index other than 0 goes to XAeadProtoSerialization.throwUnknownField;
                    // the null return ends decoding if that call comes back.
                    XAeadProtoSerialization.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure((SerialDescriptor) descriptor);
        return new ColorInfo.Solid(i2, str, null, null);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return ArrayIterators.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ColorInfo.Solid solid = (ColorInfo.Solid) obj;
        CompositeEncoder beginStructure = encoder.beginStructure((SerialDescriptor)
                descriptor);
        // The value is always written, with no default check, because the key is required. Solid's
        // String is wrapped in a new ColorAlias to match the child serializer.
        beginStructure.encodeSerializableElement(descriptor, 0,
                ColorAliasSerializer.INSTANCE, (Object) new ColorAlias(solid.value));
        beginStructure.endStructure((SerialDescriptor) descriptor);
    }
}
