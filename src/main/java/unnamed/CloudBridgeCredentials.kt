/*
 * Groups a dataset ID, a bridge URL and an access key.
 */
package unnamed

data class CloudBridgeCredentials(
    val datasetID: String,
    val cloudBridgeURL: String,
    val accessKey: String
)
