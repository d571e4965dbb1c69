/*
 * Serializable configuration wrapper that holds only the base component configuration.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ComponentsConfig(
    val base: BaseComponentConfig,
)
