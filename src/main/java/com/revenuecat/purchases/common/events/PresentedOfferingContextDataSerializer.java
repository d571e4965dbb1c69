/*
 * Converts a backend event's PresentedOfferingContextData to and from kotlinx.serialization form
 * as six nullable fields: placement_identifier, the integer targeting_revision, targeting_rule_id,
 * paywall_id, workflow_id and trace_id. The static initializer builds one shared instance and its
 * descriptor. Both deserialize and serialize address fields by their element index in that
 * descriptor, so the addElement calls, the childSerializers entries, the switch cases and the
 * write calls must all keep the same order. Deserialize accepts elements in any order and records
 * which ones were present, while serialize can leave null fields out.
 */
package com.revenuecat.purchases.common.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import unnamed.ArrayIterators;
import unnamed.BuiltinSerializers;
import unnamed.IntSerializer;
import unnamed.PluginDescriptor;
import unnamed.StringSerializer;
import unnamed.XAeadProtoSerialization;

public final class PresentedOfferingContextDataSerializer implements GeneratedSerializer {
    /**
     * The single shared serializer; the static block also passes it into the descriptor it builds.
     */
    public static final PresentedOfferingContextDataSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        PresentedOfferingContextDataSerializer presentedOfferingContextDataSerializer = new PresentedOfferingContextDataSerializer();
        INSTANCE = presentedOfferingContextDataSerializer;
        // The count of 6 must equal the number of addElement calls below, and each element's index
        // is its position among those calls.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.common.events.BackendEvent.PresentedOfferingContextData", presentedOfferingContextDataSerializer, 6);
        pluginDescriptor.addElement("placement_identifier", true);
        pluginDescriptor.addElement("targeting_revision", true);
        pluginDescriptor.addElement("targeting_rule_id", true);
        pluginDescriptor.addElement("paywall_id", true);
        pluginDescriptor.addElement("workflow_id", true);
        pluginDescriptor.addElement("trace_id", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element index order. Only index 1, targeting_revision, uses the integer
        // serializer, and every entry is wrapped as nullable because any field may be null.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor pluginDescriptor = descriptor;
        CompositeDecoder compositeDecoderB = decoder.b(pluginDescriptor);
        boolean z = true;
        // Bit mask of the elements that were present in the input
        int seenMask = 0;
        // Every field starts as null, so an element missing from the input stays null and its bit
        // in seenMask stays 0.
        String placementIdentifier = null;
        Integer targetingRevision = null;
        String targetingRuleId = null;
        String paywallId = null;
        String workflowId = null;
        String traceId = null;
        while (z) {
            // The returned index picks the field to read: -1 ends the loop, and 0 to 5 follow the
            // descriptor order.
            int iP = compositeDecoderB.p(pluginDescriptor);
            switch (iP) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    // The current value is passed back in on each read, and the bit for index n is
                    // 1 << n; for example, index 3 sets 8.
                    placementIdentifier = (String) compositeDecoderB.o(pluginDescriptor, 0, StringSerializer.INSTANCE, placementIdentifier);
                    seenMask |= 1;
                    continue;
                case 1:
                    targetingRevision = (Integer) compositeDecoderB.o(pluginDescriptor, 1, IntSerializer.INSTANCE, targetingRevision);
                    seenMask |= 2;
                    continue;
                case 2:
                    targetingRuleId = (String) compositeDecoderB.o(pluginDescriptor, 2, StringSerializer.INSTANCE, targetingRuleId);
                    seenMask |= 4;
                    continue;
                case 3:
                    paywallId = (String) compositeDecoderB.o(pluginDescriptor, 3, StringSerializer.INSTANCE, paywallId);
                    seenMask |= 8;
                    continue;
                case 4:
                    workflowId = (String) compositeDecoderB.o(pluginDescriptor, 4, StringSerializer.INSTANCE, workflowId);
                    seenMask |= 16;
                    continue;
                case 5:
                    traceId = (String) compositeDecoderB.o(pluginDescriptor, 5, StringSerializer.INSTANCE, traceId);
                    seenMask |= 32;
                    continue;
                default:
                    // Any index outside -1 to 5 goes to throwUnknownField, and the null return is
                    // reached only if that call returns.
                    XAeadProtoSerialization.throwUnknownField(iP);
                    return null;
            }
        }
        // Runs only after the loop has seen -1, once every present element has been read.
        compositeDecoderB.c(pluginDescriptor);
        // The mask goes in first, beside the values; for example, input holding only paywall_id
        // and trace_id gives 8 | 32 = 40.
        return new BackendEvent.PresentedOfferingContextData(seenMask, placementIdentifier, targetingRevision, targetingRuleId, paywallId, workflowId, traceId, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The fields are read here in reverse, but below they are written in index order 0 to 5 to
        // match the descriptor.
        BackendEvent.PresentedOfferingContextData value = (BackendEvent.PresentedOfferingContextData) obj;
        String str = value.traceId;
        String str2 = value.workflowId;
        String str3 = value.paywallId;
        String str4 = value.targetingRuleId;
        Integer num = value.targetingRevision;
        String str5 = value.placementIdentifier;
        PluginDescriptor pluginDescriptor = descriptor;
        CompositeEncoder compositeEncoderB = encoder.b(pluginDescriptor);
        // A field is written when it is non-null or when o on the descriptor returns true, so if o
        // returns false, null fields are left out of the output.
        if (compositeEncoderB.o(pluginDescriptor) || str5 != null) {
            compositeEncoderB.h(pluginDescriptor, 0, StringSerializer.INSTANCE, str5);
        }
        if (compositeEncoderB.o(pluginDescriptor) || num != null) {
            compositeEncoderB.h(pluginDescriptor, 1, IntSerializer.INSTANCE, num);
        }
        if (compositeEncoderB.o(pluginDescriptor) || str4 != null) {
            compositeEncoderB.h(pluginDescriptor, 2, StringSerializer.INSTANCE, str4);
        }
        if (compositeEncoderB.o(pluginDescriptor) || str3 != null) {
            compositeEncoderB.h(pluginDescriptor, 3, StringSerializer.INSTANCE, str3);
        }
        if (compositeEncoderB.o(pluginDescriptor) || str2 != null) {
            compositeEncoderB.h(pluginDescriptor, 4, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoderB.o(pluginDescriptor) || str != null) {
            compositeEncoderB.h(pluginDescriptor, 5, StringSerializer.INSTANCE, str);
        }
        compositeEncoderB.c(pluginDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The serialized type takes no type parameters, so this returns the shared empty array.
        return ArrayIterators.EMPTY_SERIALIZERS;
    }
}
