/*
 * Wraps a ClipDataWrapper as model; the other constructor arguments are not kept as properties.
 */
package unnamed

class ModelHolder(
    val model: ClipDataWrapper,
    index: Int,
    clipDescription: DescriptionWrapper,
    content: PlatformTransferableContent? = null
)
