// Stand-in for the unserved Sourcepoint consent SDK (cmplibrary): only what this app calls. There is
// no consent service behind it: loading a message or the privacy manager answers with onError.
package com.sourcepoint.cmplibrary.model.exposed

/** Which account and property the consent messages are for. */
data class SpConfig(val accountId: Int, val propertyId: Int, val propertyName: String, val pmId: String)
