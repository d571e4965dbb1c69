// Stand-in for the unserved Sourcepoint consent SDK (cmplibrary): only what this app calls. There is
// no consent service behind it: loading a message or the privacy manager answers with onError.
package com.sourcepoint.cmplibrary.creation

import com.sourcepoint.cmplibrary.model.exposed.SpConfig

/** Builds the library's configuration. */
fun config(block: SpConfigBuilder.() -> Unit): SpConfig = SpConfigBuilder().apply(block).build()

class SpConfigBuilder {
    var accountId: Int = 0
    var propertyId: Int = 0
    var propertyName: String = ""
    var pmId: String = ""

    fun build() = SpConfig(accountId, propertyId, propertyName, pmId)
}
