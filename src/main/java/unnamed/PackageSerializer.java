/*
 * A kotlinx.serialization serializer for PaywallPackage, shared as one instance and described as
 * the structure "package" with seven elements. The static block builds the descriptor. Its element
 * order fixes the indexes used by childSerializers, deserialize and, through writeSelf, serialize.
 * deserialize reads elements in whatever order the decoder reports them, keeps each value, sets
 * one bit per element seen, and passes that mask with the values to the PaywallPackage
 * constructor. serialize opens the structure, leaves the element writes to
 * PaywallPackage.writeSelf, and closes it.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.StackComponent;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class PackageSerializer implements GeneratedSerializer {
    public static final PackageSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        PackageSerializer serializer = new PackageSerializer();
        INSTANCE = serializer;
        // 7 is the element count, which must match the seven addElement calls below.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("package", ((GeneratedSerializer) serializer), 7);
        // Elements are added in index order 0 to 6, and the boolean is true only for the last
        // four.
        pluginDescriptor.addElement("package_id", false);
        pluginDescriptor.addElement("is_selected_by_default", false);
        pluginDescriptor.addElement("stack", false);
        pluginDescriptor.addElement("play_store_offer", true);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("visible", true);
        pluginDescriptor.addElement("overrides", true);
        descriptor = pluginDescriptor;
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Element 6 reuses the serializer that PaywallPackage keeps; this array's order must match
        // the descriptor indexes.
        KSerializer[] childSerializers = PaywallPackage.CHILD_SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Elements 3 to 5 are wrapped as nullable, so an explicit null is valid for them.
        return new KSerializer[]{stringSerializer, booleanSerializer, com.revenuecat.purchases.paywalls.components.d1.a,
                BuiltinSerializers.nullable(OfferSerializers.PROMO_OFFER), BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(booleanSerializer), childSerializers[6]};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor descriptor = PackageSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = PaywallPackage.CHILD_SERIALIZERS;
        boolean decoding = true;
        // Bit i is set when element i is decoded. For example, if only package_id,
        // is_selected_by_default and stack arrive, the mask is 1|2|4 = 7.
        int seenMask = 0;
        boolean selectedByDefault = false;
        String packageId = null;
        StackComponent stack = null;
        PromoOfferConfig offer = null;
        String name = null;
        Boolean visible = null;
        List overrides = null;
        while(decoding) {
            // -1 (CompositeDecoder.DECODE_DONE) means the decoder has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    packageId = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    selectedByDefault = composite.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    // The earlier value is passed in as the previous one, so if an element
                    // repeats, the later decode decides the result and its bit stays set.
                    stack = (StackComponent)composite.decodeSerializableElement(descriptor, 2,
                            com.revenuecat.purchases.paywalls.components.d1.a, stack);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    offer = (PromoOfferConfig)composite.decodeNullableSerializableElement(descriptor, 3,
                            OfferSerializers.PROMO_OFFER, offer);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    name = (String)composite.decodeNullableSerializableElement(descriptor, 4,
                            StringSerializer.INSTANCE, name);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    visible = (Boolean)composite.decodeNullableSerializableElement(descriptor, 5,
                            BooleanSerializer.INSTANCE, visible);
                    seenMask |= 0x20;
                    break;
                }
                case 6: {
                    overrides = (List)composite.decodeSerializableElement(descriptor, 6,
                            (DeserializationStrategy) childSerializers[6], overrides);
                    seenMask |= 0x40;
                    break;
                }
                default: {
                    // Any index outside 0 to 6 goes to throwUnknownField; the null return is
                    // reached only if that call returns.
                    XAeadProtoSerialization.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // The mask is passed first so the constructor receives which elements appeared, and the
        // last argument is passed as null.
        return new PaywallPackage(seenMask, packageId, selectedByDefault, stack, offer, name, visible, overrides, null);
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return PackageSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        PaywallPackage paywallPackage = (PaywallPackage)value;
        // A null value fails here with NullPointerException before any structure is opened.
        paywallPackage.getClass();
        PluginDescriptor descriptor = PackageSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        PaywallPackage.writeSelf(paywallPackage, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The serialized type has no type parameters, so an empty array is returned.
        return ArrayIterators.EMPTY_SERIALIZERS;
    }
}
