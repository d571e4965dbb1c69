package unnamed

import kotlinx.serialization.Serializable

/**
 * A [Serializable] class that represents workflow metadata.
 */
@Serializable
public data class WorkflowMetadata(
    public val workflowId: String,
    public val stepId: String,
)
