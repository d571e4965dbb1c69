package unnamed

import com.revenuecat.purchases.checkpoints.CheckpointHitResult
import com.revenuecat.purchases.checkpoints.CheckpointType
import com.revenuecat.purchases.common.events.FeatureEvent
import java.util.Date
import java.util.UUID

/**
 * Event for a performed checkpoint
 */
data class CheckpointEvent(
    val identifier: String,
    val checkpointType: CheckpointType,
    val result: CheckpointHitResult,
    val workflowId: String? = null,
    val offeringId: String? = null,
    val checkpointRuleId: String? = null,
    val id: UUID = UUID.randomUUID(),
    val timestamp: Date = Date(),
) : FeatureEvent
