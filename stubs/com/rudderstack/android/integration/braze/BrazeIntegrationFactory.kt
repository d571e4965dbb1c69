/*
 * Stand-in for RudderStack's Braze integration (com.rudderstack.android.integration:braze), which no
 * registry here serves; not part of the app. Only the factory the app registers; it forwards nothing.
 */
package com.rudderstack.android.integration.braze

import com.rudderstack.android.sdk.core.RudderIntegration

class BrazeIntegrationFactory private constructor() : RudderIntegration.Factory {
    override val key = "Braze"

    companion object {
        @JvmField
        val FACTORY: RudderIntegration.Factory = BrazeIntegrationFactory()
    }
}
