/*
 * kotlinx.serialization serializer for WorkflowTriggerData, which has four elements in a fixed
 * index order: name, type, action_id and component_id. The static block creates the single
 * instance and then its descriptor, and every method works against that descriptor. Deserializing
 * reads elements in whatever order the decoder reports them and records which ones arrived in a
 * bitmask. Serializing always writes all four in index order.
 */
package unnamed;

import com.revenuecat.purchases.common.workflows.WorkflowTriggerType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class WorkflowTriggerSerializer implements GeneratedSerializer {
    public static final WorkflowTriggerSerializer INSTANCE;
    /**
     * Assigned in the static block after INSTANCE, because building it needs the serializer.
     */
    private static final PluginDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element indices 0 to 3, and one string serializer is reused for the three
        // text elements.
        KSerializer[] childSerializers = new KSerializer[]{stringSerializer, WorkflowTriggerTypeSerializer.INSTANCE, stringSerializer, stringSerializer};

        return childSerializers;
    }

    @Override
    public final Object deserialize(Decoder d) {
        CompositeDecoder input = d.beginStructure(descriptor);
        // Nonzero while elements remain; it is cleared when the decoder reports the end.
        int reading = 1;
        // Bitmask of elements read, with bit n set for element n; reading only name and type gives
        // 1 | 2 = 3.
        int index = 0;
        String name = null;
        WorkflowTriggerType triggerType = null;
        String actionId = null;
        String componentId = null;

        while (reading != 0) {
            int e = input.decodeElementIndex(descriptor);

            switch (e) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    name = input.decodeStringElement(descriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed as the previous value, so a repeated type
                    // element can build on it.
                    triggerType = (WorkflowTriggerType) input.decodeSerializableElement(descriptor, 1, WorkflowTriggerTypeSerializer.INSTANCE, triggerType);
                    index |= 2;
                    break;
                case 2:
                    actionId = input.decodeStringElement(descriptor, 2);
                    index |= 4;
                    break;
                case 3:
                    componentId = input.decodeStringElement(descriptor, 3);
                    index |= 8;
                    break;
                default:
                    // An index outside 0 to 3 is handed to throwUnknownField; the null return is
                    // only reached if that call returns.
                    XAeadProtoSerialization.throwUnknownField(e);
                    return null;
            }
        }

        // The structure is closed only after the loop, once every element has been consumed.
        input.endStructure(descriptor);
        // The bitmask goes to the constructor with the four values; fields that never arrived are
        // still null here.
        return new WorkflowTriggerData(index, name, triggerType, actionId, componentId, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder wrapper, Object value) {
        WorkflowTriggerData trigger = (WorkflowTriggerData) value;
        // A null value throws NullPointerException before anything is written.
        trigger.getClass();
        CompositeEncoder output = wrapper.beginStructure(descriptor);
        // Elements are written by index from 0 to 3, the same order the child serializers are
        // listed in.
        output.encodeStringElement(descriptor, 0, trigger.name);
        output.encodeSerializableElement(descriptor, 1, WorkflowTriggerTypeSerializer.INSTANCE, trigger.type);
        output.encodeStringElement(descriptor, 2, trigger.actionId);
        output.encodeStringElement(descriptor, 3, trigger.componentId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // This type has no type parameters, so a shared empty array is returned.
        return ArrayIterators.EMPTY_SERIALIZERS;
    }

    static {
        WorkflowTriggerSerializer serializer = new WorkflowTriggerSerializer();
        INSTANCE = serializer;
        // Declared with four elements, which must match the four addElement calls below.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.common.workflows.WorkflowTrigger", serializer, 4);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("type", false);
        // Serial names are snake case, so the encoded form says action_id and component_id while
        // the fields are actionId and componentId.
        pluginDescriptor.addElement("action_id", false);
        pluginDescriptor.addElement("component_id", false);
        descriptor = pluginDescriptor;
    }
}
