/*
 * Pairs a list of recorded calls with a list of call matchers.
 */
package unnamed

data class CallRound(
    val calls: List<RecordedCall>,
    val matchers: List<CallMatcher>) {
}
