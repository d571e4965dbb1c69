package unnamed

/**
 * Identifies a workflow step and type; screenType may be null.
 */
internal data class WorkflowScreenContext(
val workflowId: String,
val stepId: String,
val stepType: String,
val screenType: List<String>?,
)
