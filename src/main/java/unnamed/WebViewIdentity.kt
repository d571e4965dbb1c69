/*
 * Groups the resolved URL, the component id and the two sizing flags, with equality comparing all
 * four.
 */
package unnamed

data class WebViewIdentity(
    val resolvedUrl: String,
    val componentId: String,
    val sizeToContentWidth: Boolean,
    val sizeToContentHeight: Boolean
)
