/*
 * Keeps the keys and domain in nullable fields that init fills. Each getter throws
 * IllegalStateException through error() if it is read before init has run.
 */
package com.global.user.gigya

class GigyaApiKeyProviderImpl : GigyaApiKeyProvider {
    private var releaseKey: String? = null
    private var debugKey: String? = null
    private var domainName: String? = null

    /**
     * A second call overwrites all three values, since nothing checks whether init already ran.
     */
    override fun init(releaseKey: String, debugKey: String, domain: String) {
        this.releaseKey = releaseKey
        this.debugKey = debugKey
        domainName = domain
    }

    override val domain: String
        get() = domainName ?: error("Gigya domain isn't set in application class")

    override val gigyaDebugKey: String
        get() = debugKey ?: error("Gigya debug key isn't set in application class")

    override val gigyaReleaseKey: String
        get() = releaseKey ?: error("Gigya release key isn't set in application class")
}
