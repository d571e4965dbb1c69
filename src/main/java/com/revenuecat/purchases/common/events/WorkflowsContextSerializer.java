/*
 * Reads and writes a BackendEvent.WorkflowsEvent.WorkflowsContext as three indexed elements:
 * platform (0), sdk_version (1) and locale (2). The static block builds the descriptor that every
 * method shares. childSerializers gives one serializer per index in that order, and deserialize
 * fills locals by index and marks each one in a bit mask. serialize writes both strings on every
 * call but writes locale only under a condition, and WorkflowsEventSerializer uses INSTANCE for
 * its context element.
 */
package com.revenuecat.purchases.common.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import unnamed.BuiltinSerializers;
import unnamed.EmptyTypeSerializers;
import unnamed.SerialDescriptorImpl;
import unnamed.StringSerializer;
import unnamed.UnknownTagHandler;

public final class WorkflowsContextSerializer implements GeneratedSerializer<BackendEvent.WorkflowsEvent.WorkflowsContext> {

    public static final WorkflowsContextSerializer INSTANCE;
    private static final SerialDescriptorImpl descriptor;

    static {
        WorkflowsContextSerializer workflowsContextSerializer = new WorkflowsContextSerializer();
        INSTANCE = workflowsContextSerializer;
        // The count 3 equals the three addElement calls; an element added here also needs a
        // childSerializers entry, a deserialize case with its own bit, and a write in serialize.
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("com.revenuecat.purchases.common.events.BackendEvent.Workflows.Context", workflowsContextSerializer, 3);
        // All three elements are added with the flag true, although serialize writes platform and
        // sdk_version without any condition.
        serialDescriptorImpl.addElement("platform", true);
        serialDescriptorImpl.addElement("sdk_version", true);
        serialDescriptorImpl.addElement("locale", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only locale, at index 2, is wrapped with BuiltinSerializers.nullable; platform and
        // sdk_version use the plain string serializer.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final BackendEvent.WorkflowsEvent.WorkflowsContext deserialize(Decoder decoder) {
        SerialDescriptorImpl workflowsContextSerializer = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(workflowsContextSerializer);
        String platform = null;
        String sdkVersion = null;
        String locale = null;
        int bitMask = 0;
        int iterate = 1;
        // Each index i sets bit 1 << i. All three present gives 1 | 2 | 4 = 7, and platform plus
        // sdk_version without locale gives 3. An element that never arrives leaves its local null
        // and its bit clear.
        while (iterate != 0) {
            int continueUnpacking = compositeDecoder.p(workflowsContextSerializer);
            switch (continueUnpacking) {
                case -1:
                    iterate = 0;
                    break;
                case 0:
                    platform = compositeDecoder.n(workflowsContextSerializer, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    sdkVersion = compositeDecoder.n(workflowsContextSerializer, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    // Unlike the two plain strings, locale is read through the call that takes
                    // StringSerializer.INSTANCE and the current value of locale.
                    locale = (String) compositeDecoder.o(workflowsContextSerializer, 2, StringSerializer.INSTANCE, locale);
                    bitMask |= 4;
                    break;
                default:
                    UnknownTagHandler.throwUnknownField(continueUnpacking);
                    return null;
            }
        }
        compositeDecoder.c(workflowsContextSerializer);
        // The mask comes first, then the three values in descriptor order, then a trailing null.
        return new BackendEvent.WorkflowsEvent.WorkflowsContext(bitMask, platform, sdkVersion, locale, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, BackendEvent.WorkflowsEvent.WorkflowsContext workflowsContext) {
        SerialDescriptorImpl workflowsContextSerializer = descriptor;
        CompositeEncoder compositeEncoder = encoder.b(workflowsContextSerializer);

        compositeEncoder.y(workflowsContextSerializer, 0, workflowsContext.platform);
        compositeEncoder.y(workflowsContextSerializer, 1, workflowsContext.sdkVersion);
        // locale is written when the encoder's check on the descriptor is true or locale is
        // non-null. With a null locale and a false check, index 2 is left out entirely.
        if (compositeEncoder.o(workflowsContextSerializer) || workflowsContext.locale != null) {
            compositeEncoder.h(workflowsContextSerializer, 2, StringSerializer.INSTANCE, workflowsContext.locale);
        }
        compositeEncoder.c(workflowsContextSerializer);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeSerializers.EMPTY_SERIALIZERS;
    }
}
