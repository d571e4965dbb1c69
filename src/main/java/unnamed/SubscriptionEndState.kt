/*
 * Tells whether a subscription renews or expires, each case carrying its date as a string.
 */
package unnamed

sealed class SubscriptionEndState {
    data class Renewal(val date: String) : SubscriptionEndState()
    data class Expiration(val date: String) : SubscriptionEndState()
}
