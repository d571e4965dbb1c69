/*
 * Decodes a single JSON primitive through the tree decoder. init pushes the "primitive" tag,
 * elementForTag resolves only that tag to elementDescriptor, and nextElementIndex always answers
 * 0.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class JsonPrimitiveDescriptor(
    json: JsonConfig,
    @JvmField val elementDescriptor: JsonValue,
    name: String? = null
) : TreeDecoder(json, elementDescriptor, name, null) {
    init {
        tagStack.add("primitive")
    }

    override fun elementForTag(tag: String): JsonValue? {
        if (tag === "primitive") return elementDescriptor
        ErrorReporter3.fail("This input can only handle primitives with 'primitive' tag")
        return null
    }

    override fun currentValue(): JsonValue = elementDescriptor

    override fun nextElementIndex(descriptor: SerialDescriptor): Int = 0
}
