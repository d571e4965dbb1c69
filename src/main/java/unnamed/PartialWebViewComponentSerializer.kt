/*
 * Serializes PartialWebViewComponent as a structure with one nullable boolean element, visible.
 * Encoding writes visible only when needed, and decoding loops over element indices until
 * DECODE_DONE. It then passes a flag recording whether visible appeared to the component's
 * constructor.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

internal object PartialWebViewComponentSerializer : GeneratedSerializer<PartialWebViewComponent> {
    override val descriptor: SerialDescriptor = PluginDescriptor("com.revenuecat.purchases.paywalls.components.PartialWebViewComponent", this, 1).apply {
        addElement("visible", true)
    }

    @kotlin.OptIn(ExperimentalSerializationApi::class)
    override fun serialize(
        encoder: Encoder,
        value: PartialWebViewComponent,
    ) {
        val visible = value.visible
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A value of true is omitted unless the format asks for defaults; false and null are
        // always written, e.g. visible=false is encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || visible != true) {
            output.encodeNullableSerializableElement(descriptor, 0, BooleanValueSerializer, visible)
        }
        output.endStructure(descriptor)
    }

    @kotlin.OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PartialWebViewComponent {
        // Loop flag: stays true until the decoder reports DECODE_DONE.
        var binaryError = true
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var seenFields = 0
        var visible: Boolean? = null
        while (binaryError) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> binaryError = false
                0 -> {
                    visible = input.decodeNullableSerializableElement(descriptor, 0, BooleanValueSerializer, visible)
                    // Passed as the constructor's first argument: 1 when visible was read, 0 when
                    // the input lacked it.
                    seenFields = 1
                }
                else -> SerializerFailures.unknownIndex(index)
            }
        }
        input.endStructure(descriptor)
        return PartialWebViewComponent(seenFields, visible, null)
    }

    /**
     * One child serializer per element in index order, here a nullable boolean for visible.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    BuiltinSerializers.nullable(BooleanValueSerializer),
)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = SerializerArrays.EMPTY

}
