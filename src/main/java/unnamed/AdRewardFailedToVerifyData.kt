/*
 * Immutable record of an ad reward that failed verification, with its network, mediator, format,
 * placement, ids and failure reason.
 */
package unnamed

data class AdRewardFailedToVerifyData(
    val networkName: String?,
    val mediatorName: MediatorName,
    val adFormat: AdFormat,
    val placement: String?,
    val adUnitId: String,
    val impressionId: String,
    val failureReason: FailureReason
)
