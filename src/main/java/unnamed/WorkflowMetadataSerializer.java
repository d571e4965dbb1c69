/*
 * kotlinx.serialization serializer for WorkflowMetadata with two string elements, workflow_id and
 * step_id, described by one descriptor built at class load. deserialize accepts the elements in
 * whatever order the decoder reports and records which arrived in a bit mask passed to the
 * WorkflowMetadata constructor. serialize always writes both, in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class WorkflowMetadataSerializer implements GeneratedSerializer {
    public static final WorkflowMetadataSerializer INSTANCE;
    private static final GeneratedDescriptor descriptor;

    static {
        WorkflowMetadataSerializer instance = new WorkflowMetadataSerializer();
        INSTANCE = instance;
        // The count 2 must match the addElement calls below, whose order fixes the indices 0 and 1
        // used by both serialize and deserialize.
        GeneratedDescriptor desc = new GeneratedDescriptor("com.revenuecat.purchases.common.caching.WorkflowMetadata", (GeneratedSerializer) instance, 2);
        desc.addElement("workflow_id", false);
        desc.addElement("step_id", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in index order; both elements share the string serializer.
        KSerializer[] kSerializers = new KSerializer[2];
        KSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        kSerializers[0] = stringSerializer;
        kSerializers[1] = stringSerializer;
        return kSerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        GeneratedDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        int i = 0;
        String workflowId = null;
        String stepId = null;
        boolean reading = true;
        while (reading) {
            // p returns the next element index or -1 when the structure is done. Elements may
            // therefore come in any order, and a repeated index overwrites the earlier value.
            int index = compositeDecoder.p(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        stepId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        // Bit value 2 marks step_id and 1 marks workflow_id, so a complete object
                        // yields mask 3. A missing field leaves its bit clear and its string null.
                        i |= 2;
                    } else {
                        // Any index other than -1, 0 or 1 is rejected through throwUnknownField.
                        UnknownTagHandler.throwUnknownField(index);
                        return null;
                    }
                } else {
                    workflowId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new WorkflowMetadata(i, workflowId, stepId, null);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        WorkflowMetadata self = (WorkflowMetadata) obj;
        // getClass() throws NullPointerException for a null value before anything is encoded.
        self.getClass();
        GeneratedDescriptor descriptor = WorkflowMetadataSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, self.getWorkflowId());
        composite.encodeStringElement(descriptor, 1, self.getStepId());
        composite.endStructure(descriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return EmptyTypeSerializers.EMPTY_SERIALIZERS;
    }
}
