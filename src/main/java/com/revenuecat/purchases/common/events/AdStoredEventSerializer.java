/*
 * Converts a BackendStoredEvent.AdStoredEvent to and from a structure named "ad" with a single
 * element, "event", whose value goes through AppBarContentLambda.INSTANCE. The static block builds
 * one shared INSTANCE and one descriptor, and getDescriptor, deserialize and serialize all work
 * against that descriptor. Element index 0 means "event" in the descriptor, in childSerializers
 * and in both the read and write paths.
 */
package com.revenuecat.purchases.common.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import unnamed.EmptyTypeSerializers;
import unnamed.SerialDescriptorImpl;
import unnamed.UnknownTagHandler;

public final class AdStoredEventSerializer implements GeneratedSerializer<BackendStoredEvent.AdStoredEvent> {
    public static final AdStoredEventSerializer INSTANCE;
    private static final SerialDescriptorImpl descriptor;

    static {
        // The instance is created first because the descriptor is given a reference to it when it
        // is built.
        AdStoredEventSerializer adStoredEventSerializer = new AdStoredEventSerializer();
        INSTANCE = adStoredEventSerializer;
        // The count 1 must equal the number of addElement calls that follow. Adding an element
        // means raising it and adding matching entries in childSerializers, deserialize and
        // serialize.
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("ad", adStoredEventSerializer, 1);
        serialDescriptorImpl.addElement("event", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // An entry's position in this array is its element index, so entry 0 is the serializer
        // used for "event".
        return new KSerializer[]{AppBarContentLambda.INSTANCE};
    }

    @Override
    public final BackendStoredEvent.AdStoredEvent deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        boolean iterate = true;
        Object event = null;
        int bitMask = 0;
        // Loops until -1 comes back. Index 0 fills event and sets bit 1, and any other index goes
        // to UnknownTagHandler.throwUnknownField. If index 0 repeats, the earlier event is passed
        // back in.
        while (iterate) {
            int continueUnpacking = compositeDecoder.p(serialDescriptor);
            if (continueUnpacking == -1) {
                iterate = false;
            } else if (continueUnpacking == 0) {
                event = compositeDecoder.y(serialDescriptor, 0, AppBarContentLambda.INSTANCE, event);
                bitMask |= 1;
            } else {
                UnknownTagHandler.throwUnknownField(continueUnpacking);
                return null;
            }
        }
        compositeDecoder.c(serialDescriptor);
        // If "event" never appeared, event is still null and bitMask is still 0; both reach the
        // constructor, followed by a trailing null.
        return new BackendStoredEvent.AdStoredEvent(bitMask, (BackendEvent.AdEvent) event, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, BackendStoredEvent.AdStoredEvent adStoredEvent) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.b(serialDescriptor);
        // The event is written at index 0 on every call, with no null check here.
        compositeEncoder.B(serialDescriptor, 0, AppBarContentLambda.INSTANCE, adStoredEvent.event);
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeSerializers.EMPTY_SERIALIZERS;
    }
}
