// Stand-in for the unserved Sourcepoint consent SDK (cmplibrary): only what this app calls. There is
// no consent service behind it: loading a message or the privacy manager answers with onError.
package com.sourcepoint.cmplibrary.creation.delegate

import android.app.Activity
import android.view.View
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.data.network.util.CampaignType
import com.sourcepoint.cmplibrary.exception.ConsentLibException
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

/** The library for an activity, made on first use from what [block] sets. */
fun spConsentLibLazy(block: SpConsentLibBuilder.() -> Unit): Lazy<SpConsentLib> =
    lazy { SpConsentLibBuilder().apply(block).build() }

class SpConsentLibBuilder {
    var context: Activity? = null
    var config: SpConfig? = null
    var client: SpClient? = null

    fun build(): SpConsentLib = NoServiceConsentLib(checkNotNull(client) { "client is not set" }, checkNotNull(config) { "config is not set" })
}

/** Every load is answered with onError: there is no consent service to reach. */
private class NoServiceConsentLib(private val client: SpClient, private val config: SpConfig) : SpConsentLib {
    override fun loadMessage() = noService("message")
    override fun loadMessage(authId: String) = noService("message")
    override fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) = noService("privacy manager $pmId")
    override fun showView(view: View) = Unit
    override fun removeView(view: View) = Unit
    override fun dispose() = Unit

    private fun noService(what: String) =
        client.onError(ConsentLibException("No consent service for property ${config.propertyName}: cannot load the $what"))
}
