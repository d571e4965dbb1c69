/*
 * Resolves the checkpoint rules for a key from the checkpoint-rules remote config topic.
 * resolveCheckpoint passes resolveTopicItem the key and a reader, and any null result becomes
 * StoreUnreadable. The reader, readCheckpoint, decodes the key's blob as a CheckpointResponse and
 * wraps it in a Found result. When there is no blob, classifyUnresolved logs why and picks a
 * fallback.
 */
package com.revenuecat.purchases.common.checkpoints

import com.revenuecat.purchases.common.errorLog
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigFetcher
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic
import com.revenuecat.purchases.common.remoteconfig.resolveTopicItem
import com.revenuecat.purchases.common.verboseLog

internal class CheckpointsConfigProvider(
    private val remoteConfigManager: RemoteConfigManager,
) {

    /**
     * Resolves the checkpoint [key] through the remote config manager, falling back to
     * [RemoteConfigFetcher.Fetchable.StoreUnreadable] when nothing could be resolved.
     */
    suspend fun resolveCheckpoint(key: String): Any =
        resolveTopicItem(
            remoteConfigManager,
            { key },
            { attempt: Int -> readCheckpoint(key, attempt) },
        ) as CheckpointResult? ?: RemoteConfigFetcher.Fetchable.StoreUnreadable

    /**
     * The second argument is the attempt number that resolveCheckpoint passes in. It is stored in
     * Found unchanged.
     */
    suspend fun readCheckpoint(key: String, lastLoggedAtMillis: Int): Any =
        remoteConfigManager.blobData<CheckpointResponse>(RemoteConfigTopic.CheckpointRules, key)?.let {
            CheckpointResult.Found(it, lastLoggedAtMillis)
        } ?: classifyUnresolved(key)

    /**
     * Tells apart why no rules could be read for [key].
     */
    suspend fun classifyUnresolved(key: String): RemoteConfigFetcher.Fetchable<CheckpointResult> {
        // The disabled check comes first, so no topic fetch is made when remote config is off.
        if (!remoteConfigManager.isEnabled) {
            errorLog("Checkpoint '$key' is unavailable: remote config is disabled for this SDK configuration.")
            return RemoteConfigFetcher.Fetchable.StoreUnreadable
        }
        val topic: ConfigTopic? = remoteConfigManager.fetchTopic(RemoteConfigTopic.CheckpointRules)
        // containsKey separates an item that is published but unreadable (StoreUnreadable) from
        // one that is absent.
        return if (topic == null) {
            verboseLog { "The checkpoint_rules topic is not committed; checkpoint '$key' is unknown." }
            RemoteConfigFetcher.Fetchable.StoreUnreadable
        } else if (topic.containsKey(key)) {
            verboseLog { "Checkpoint '$key' is published, but its rules could not be read." }
            RemoteConfigFetcher.Fetchable.StoreUnreadable
        } else {
            verboseLog { "The checkpoint_rules topic carries no item for '$key'; it is not configured." }
            // This is the only branch that reports UnknownKey.
            RemoteConfigFetcher.Fetchable.UnknownKey
        }
    }
}
