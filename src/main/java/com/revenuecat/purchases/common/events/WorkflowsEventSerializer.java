/*
 * Maps a BackendEvent.WorkflowsEvent to and from a structure named "workflows" with eight indexed
 * elements, id through properties. Scalar fields are read and written directly, while context and
 * properties are delegated to WorkflowsContextSerializer and WorkflowsPropertiesSerializer, so a
 * full event passes through all three serializers. The descriptor order, the childSerializers
 * array, the deserialize switch and the serialize calls all use the same index for each element,
 * and a change to one needs the same change in the others.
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
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.SerialDescriptorImpl;
import unnamed.StringSerializer;
import unnamed.UnknownTagHandler;

public final class WorkflowsEventSerializer implements GeneratedSerializer<BackendEvent.WorkflowsEvent> {

    public static final WorkflowsEventSerializer INSTANCE;
    private static final SerialDescriptorImpl descriptor;

    static {
        WorkflowsEventSerializer workflowsEventSerializer = new WorkflowsEventSerializer();
        INSTANCE = workflowsEventSerializer;
        // The count 8 matches the eight addElement calls below.
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("workflows", workflowsEventSerializer, 8);
        serialDescriptorImpl.addElement("id", false);
        serialDescriptorImpl.addElement("version", false);
        serialDescriptorImpl.addElement("type", false);
        serialDescriptorImpl.addElement("event_name", false);
        serialDescriptorImpl.addElement("timestamp_ms", false);
        serialDescriptorImpl.addElement("app_user_id", false);
        // context is the only element here added with the flag true; serialize still writes it on
        // every call.
        serialDescriptorImpl.addElement("context", true);
        serialDescriptorImpl.addElement("properties", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with indexes 0 to 7: version is an int, timestamp_ms is a long, context
        // and properties use the nested serializers, and the rest are strings.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                WorkflowsContextSerializer.INSTANCE,
                WorkflowsPropertiesSerializer.INSTANCE
        };
    }

    @Override
    public final BackendEvent.WorkflowsEvent deserialize(Decoder decoder) {
        SerialDescriptorImpl workflowsEventSerializer = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(workflowsEventSerializer);
        BackendEvent.WorkflowsEvent.WorkflowsProperties workflowsProperties = null;
        BackendEvent.WorkflowsEvent.WorkflowsContext workflowsContext = null;
        String appUserId = null;
        String eventName = null;
        String id = null;
        String type = null;

        // Numbers start at 0 and references start at null. If an index never arrives, its field
        // keeps that start value and its bit stays clear, so a missing version and a real version
        // of 0 differ only in the mask.
        long timestampMs = 0;
        int version = 0;
        int iterate = 1;
        int bitMask = 0;

        // Index i sets bit 1 << i, so index 4 sets 16 and index 7 sets 128. An input carrying
        // every element gives 255, and one missing only context gives 255 - 64 = 191.
        while (iterate != 0) {
            int continueUnpacking = compositeDecoder.p(workflowsEventSerializer);
            switch (continueUnpacking) {
                case -1:
                    iterate = 0;
                    break;
                case 0:
                    id = compositeDecoder.n(workflowsEventSerializer, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // version is read as an int and timestamp_ms below as a long, matching
                    // IntSerializer and LongSerializer in childSerializers.
                    version = compositeDecoder.l(workflowsEventSerializer, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    type = compositeDecoder.n(workflowsEventSerializer, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    eventName = compositeDecoder.n(workflowsEventSerializer, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    timestampMs = compositeDecoder.g(workflowsEventSerializer, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    appUserId = compositeDecoder.n(workflowsEventSerializer, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    // When index 6 or 7 repeats, the object read so far is passed back in along
                    // with the nested serializer.
                    workflowsContext = (BackendEvent.WorkflowsEvent.WorkflowsContext) compositeDecoder.y(workflowsEventSerializer, 6, WorkflowsContextSerializer.INSTANCE, workflowsContext);
                    bitMask |= 64;
                    break;
                case 7:
                    workflowsProperties = (BackendEvent.WorkflowsEvent.WorkflowsProperties) compositeDecoder.y(workflowsEventSerializer, 7, WorkflowsPropertiesSerializer.INSTANCE, workflowsProperties);
                    bitMask |= 128;
                    break;
                default:
                    UnknownTagHandler.throwUnknownField(continueUnpacking);
                    return null;
            }
        }
        compositeDecoder.c(workflowsEventSerializer);
        // The mask comes first, then the eight values in descriptor order, then a trailing null.
        return new BackendEvent.WorkflowsEvent(
                bitMask,
                id,
                version,
                type,
                eventName,
                timestampMs,
                appUserId,
                workflowsContext,
                workflowsProperties,
                null
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, BackendEvent.WorkflowsEvent workflowsEvent) {
        SerialDescriptorImpl workflowsEventSerializer = descriptor;
        CompositeEncoder compositeEncoder = encoder.b(workflowsEventSerializer);
        compositeEncoder.y(workflowsEventSerializer, 0, workflowsEvent.id);
        // Unlike the other writes, the int call takes the index first and the descriptor last.
        compositeEncoder.t(1, workflowsEvent.version, workflowsEventSerializer);
        compositeEncoder.y(workflowsEventSerializer, 2, workflowsEvent.type);
        compositeEncoder.y(workflowsEventSerializer, 3, workflowsEvent.eventName);
        compositeEncoder.F(workflowsEventSerializer, 4, workflowsEvent.timestampMs);
        compositeEncoder.y(workflowsEventSerializer, 5, workflowsEvent.appUserId);
        // context and properties are written through the nested serializers with no null check and
        // without the conditional that the nested classes apply to their own optional fields.
        compositeEncoder.B(workflowsEventSerializer, 6, WorkflowsContextSerializer.INSTANCE, workflowsEvent.context);
        compositeEncoder.B(workflowsEventSerializer, 7, WorkflowsPropertiesSerializer.INSTANCE, workflowsEvent.properties);
        compositeEncoder.c(workflowsEventSerializer);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeSerializers.EMPTY_SERIALIZERS;
    }
}
