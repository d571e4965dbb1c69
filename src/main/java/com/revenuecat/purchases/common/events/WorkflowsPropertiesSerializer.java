/*
 * Converts BackendEvent.WorkflowsEvent.WorkflowsProperties to and from eleven indexed elements:
 * two required strings, workflow_id and step_id, and nine fields that can be null. The static
 * descriptor fixes each element's index, and childSerializers, the deserialize switch and the
 * serialize calls all follow that order. Decoding records in a bit mask which indexes were read
 * and passes that mask to the constructor. Encoding skips a null optional field unless the
 * encoder's check on the descriptor is true. WorkflowsEventSerializer uses INSTANCE for its
 * properties element.
 */
package com.revenuecat.purchases.common.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.EmptyTypeSerializers;
import unnamed.SerialDescriptorImpl;
import unnamed.StringSerializer;
import unnamed.UnknownTagHandler;

public final class WorkflowsPropertiesSerializer implements GeneratedSerializer<BackendEvent.WorkflowsEvent.WorkflowsProperties> {

    /**
     * The one shared instance. It is assigned before the descriptor is built, because the
     * descriptor takes a reference to it.
     */
    public static final WorkflowsPropertiesSerializer INSTANCE;
    private static final SerialDescriptorImpl descriptor;

    static {
        WorkflowsPropertiesSerializer workflowsPropertiesSerializer = new WorkflowsPropertiesSerializer();
        INSTANCE = workflowsPropertiesSerializer;
        // The count 11 must equal the addElement calls below. The flag is false for the two ids
        // and true for the nine elements that serialize writes conditionally.
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl(
                "com.revenuecat.purchases.common.events.BackendEvent.Workflows.Properties",
                workflowsPropertiesSerializer,
                11
        );
        serialDescriptorImpl.addElement("workflow_id", false);
        serialDescriptorImpl.addElement("step_id", false);
        serialDescriptorImpl.addElement("trace_id", true);
        serialDescriptorImpl.addElement("from_step_id", true);
        serialDescriptorImpl.addElement("to_step_id", true);
        serialDescriptorImpl.addElement("entry_reason", true);
        serialDescriptorImpl.addElement("is_first_step", true);
        serialDescriptorImpl.addElement("is_last_step", true);
        serialDescriptorImpl.addElement("experiment_id", true);
        serialDescriptorImpl.addElement("experiment_variant", true);
        serialDescriptorImpl.addElement("blob_ref", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indexes 2 to 10 are wrapped by BuiltinSerializers.nullable, with Booleans at 6 and 7 and
        // strings everywhere else; only indexes 0 and 1 use the plain string serializer.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
                BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final BackendEvent.WorkflowsEvent.WorkflowsProperties deserialize(Decoder decoder) {
        SerialDescriptorImpl workflowsPropertiesSerializer = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(workflowsPropertiesSerializer);
        // Every local starts as null, so an element that never arrives reaches the constructor as
        // null with its bit clear.
        String entryReason = null;
        String workflowId = null;
        String stepId = null;
        String traceId = null;
        String fromStepId = null;
        String toStepId = null;
        String experimentId = null;
        String experimentVariant = null;
        String blobRef = null;

        Boolean isFirstStep = null;
        Boolean isLastStep = null;

        int iterate = 1;
        int bitMask = 0;

        // Index i sets bit 1 << i, whether a case sets the bit before or after its read. For
        // example, input with workflow_id, step_id and blob_ref gives 1 + 2 + 1024 = 1027, and
        // input with all eleven gives 2047.
        while (iterate != 0) {
            int continueUnpacking = compositeDecoder.p(workflowsPropertiesSerializer);
            switch (continueUnpacking) {
                case -1:
                    iterate = 0;
                    break;
                case 0:
                    bitMask |= 1;
                    // The two required ids are read through the plain string call, with no
                    // serializer or previous value passed.
                    workflowId = compositeDecoder.n(workflowsPropertiesSerializer, 0);
                    break;
                case 1:
                    bitMask |= 2;
                    stepId = compositeDecoder.n(workflowsPropertiesSerializer, 1);
                    break;
                case 2:
                    bitMask |= 4;
                    // Each optional field is read with its element serializer and its current
                    // local, so a repeated index gets the value read so far passed back in.
                    traceId = (String) compositeDecoder.o(workflowsPropertiesSerializer, 2, StringSerializer.INSTANCE, traceId);
                    break;
                case 3:
                    bitMask |= 8;
                    fromStepId = (String) compositeDecoder.o(workflowsPropertiesSerializer, 3, StringSerializer.INSTANCE, fromStepId);
                    break;
                case 4:
                    bitMask |= 16;
                    toStepId = (String) compositeDecoder.o(workflowsPropertiesSerializer, 4, StringSerializer.INSTANCE, toStepId);
                    break;
                case 5:
                    entryReason = (String) compositeDecoder.o(workflowsPropertiesSerializer, 5, StringSerializer.INSTANCE, entryReason);
                    bitMask |= 32;
                    break;
                case 6:
                    // The step flags land in boxed Boolean locals that start as null, so an absent
                    // flag reaches the constructor as null, not false.
                    isFirstStep = (Boolean) compositeDecoder.o(workflowsPropertiesSerializer, 6, BooleanSerializer.INSTANCE, isFirstStep);
                    bitMask |= 64;
                    break;
                case 7:
                    isLastStep = (Boolean) compositeDecoder.o(workflowsPropertiesSerializer, 7, BooleanSerializer.INSTANCE, isLastStep);
                    bitMask |= 128;
                    break;
                case 8:
                    bitMask |= 256;
                    experimentId = (String) compositeDecoder.o(workflowsPropertiesSerializer, 8, StringSerializer.INSTANCE, experimentId);
                    break;
                case 9:
                    bitMask |= 512;
                    experimentVariant = (String) compositeDecoder.o(workflowsPropertiesSerializer, 9, StringSerializer.INSTANCE, experimentVariant);
                    break;
                case 10:
                    bitMask |= 1024;
                    blobRef = (String) compositeDecoder.o(workflowsPropertiesSerializer, 10, StringSerializer.INSTANCE, blobRef);
                    break;
                default:
                    UnknownTagHandler.throwUnknownField(continueUnpacking);
                    return null;
            }
        }
        compositeDecoder.c(workflowsPropertiesSerializer);
        // After the mask, the arguments follow descriptor order and end with a trailing null;
        // entryReason is declared first among the locals but passed sixth.
        return new BackendEvent.WorkflowsEvent.WorkflowsProperties(
                bitMask,
                workflowId,
                stepId,
                traceId,
                fromStepId,
                toStepId,
                entryReason,
                isFirstStep,
                isLastStep,
                experimentId,
                experimentVariant,
                blobRef,
                null
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, BackendEvent.WorkflowsEvent.WorkflowsProperties workflowsProperties) {
        SerialDescriptorImpl workflowsPropertiesSerializer = descriptor;
        CompositeEncoder compositeEncoder = encoder.b(workflowsPropertiesSerializer);

        // The nine optional values are copied into locals once, so each one is null-tested and
        // then written from the same reference.
        String blobRef = workflowsProperties.blobRef;
        String experimentVariant = workflowsProperties.experimentVariant;
        String experimentId = workflowsProperties.experimentId;
        Boolean isLastStep = workflowsProperties.isLastStep;
        Boolean isFirstStep = workflowsProperties.isFirstStep;
        String entryReason = workflowsProperties.entryReason;
        String toStepId = workflowsProperties.toStepId;
        String fromStepId = workflowsProperties.fromStepId;
        String traceId = workflowsProperties.traceId;

        // workflow_id and step_id are written on every call, in index order, before any optional
        // field.
        compositeEncoder.y(workflowsPropertiesSerializer, 0, workflowsProperties.workflowId);
        compositeEncoder.y(workflowsPropertiesSerializer, 1, workflowsProperties.stepId);

        // Each optional element is written when the encoder's check on the descriptor is true or
        // its value is non-null; otherwise its index is skipped. With only traceId set and a false
        // check, just indexes 0, 1 and 2 are written.
        if (compositeEncoder.o(workflowsPropertiesSerializer) || traceId != null) {
            compositeEncoder.h(workflowsPropertiesSerializer, 2, StringSerializer.INSTANCE, traceId);
        }

        if (compositeEncoder.o(workflowsPropertiesSerializer) || fromStepId != null) {
            compositeEncoder.h(workflowsPropertiesSerializer, 3, StringSerializer.INSTANCE, fromStepId);
        }

        if (compositeEncoder.o(workflowsPropertiesSerializer) || toStepId != null) {
            compositeEncoder.h(workflowsPropertiesSerializer, 4, StringSerializer.INSTANCE, toStepId);
        }

        if (compositeEncoder.o(workflowsPropertiesSerializer) || entryReason != null) {
            compositeEncoder.h(workflowsPropertiesSerializer, 5, StringSerializer.INSTANCE, entryReason);
        }

        // A Boolean false is non-null, so isFirstStep is written when it is false and skipped only
        // when it is null and the check is false; isLastStep below follows the same rule.
        if (compositeEncoder.o(workflowsPropertiesSerializer) || isFirstStep != null) {
            compositeEncoder.h(workflowsPropertiesSerializer, 6, BooleanSerializer.INSTANCE, isFirstStep);
        }

        if (compositeEncoder.o(workflowsPropertiesSerializer) || isLastStep != null) {
            compositeEncoder.h(workflowsPropertiesSerializer, 7, BooleanSerializer.INSTANCE, isLastStep);
        }

        // The experiment pair is tested separately, so experiment_id can be written without
        // experiment_variant, or the other way round.
        if (compositeEncoder.o(workflowsPropertiesSerializer) || experimentId != null) {
            compositeEncoder.h(workflowsPropertiesSerializer, 8, StringSerializer.INSTANCE, experimentId);
        }

        if (compositeEncoder.o(workflowsPropertiesSerializer) || experimentVariant != null) {
            compositeEncoder.h(workflowsPropertiesSerializer, 9, StringSerializer.INSTANCE, experimentVariant);
        }

        // blob_ref, at index 10, is the last element, and its test repeats the encoder check once
        // more, as each optional block does.
        if (compositeEncoder.o(workflowsPropertiesSerializer) || blobRef != null) {
            compositeEncoder.h(workflowsPropertiesSerializer, 10, StringSerializer.INSTANCE, blobRef);
        }

        compositeEncoder.c(workflowsPropertiesSerializer);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeSerializers.EMPTY_SERIALIZERS;
    }
}
