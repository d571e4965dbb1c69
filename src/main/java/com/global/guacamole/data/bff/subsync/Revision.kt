package com.global.guacamole.data.bff.subsync

/** The synced items grouped by what they are, and the revisions they bring the app to. */
data class GroupedData(
    val items: Map<SyncType, List<HashMap<String, Any>>>,
    val revisions: Map<RevisionType, String>
)

/** The revision type whose revision covers this sync type. */
fun SyncType.getRevisionType(): RevisionType = when (this) {
    SyncType.Podcast -> RevisionType.PODCAST
    SyncType.Show -> RevisionType.SHOW
    is SyncType.Subscription -> when (subscriptionType) {
        SubscriptionType.SHOW -> RevisionType.SHOW
        SubscriptionType.PODCAST -> RevisionType.PODCAST
    }
}

/** Groups the answer of the sync service by sync type; types the app does not know are left out. */
fun parseToGroupedData(response: UpdatesResponse): GroupedData {
    val items = LinkedHashMap<SyncType, List<HashMap<String, Any>>>()
    response.subscriptions.orEmpty().forEach { (name, data) ->
        SubscriptionType.entries.firstOrNull { it.name == name }?.let { items[SyncType.Subscription(it)] = data }
    }
    response.notifications.orEmpty().forEach { (name, data) ->
        when (RevisionType.entries.firstOrNull { it.name == name }) {
            RevisionType.PODCAST -> items[SyncType.Podcast] = data
            RevisionType.SHOW -> items[SyncType.Show] = data
            null -> Unit
        }
    }
    val revisions = response.revisions.orEmpty().mapNotNull { (name, value) ->
        RevisionType.entries.firstOrNull { it.name == name }?.let { it to value }
    }.toMap()
    return GroupedData(items, revisions)
}
