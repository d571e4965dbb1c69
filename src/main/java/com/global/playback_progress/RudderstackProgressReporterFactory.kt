/*
 * Creates a RudderstackProgressReporter per invoke around the RudderClient that scope.a returns
 * for its class.
 */
package com.global.playback_progress

import Ob.a_2
import Rb.b
import com.global.playback_progress.platform.RudderstackProgressReporter
import com.rudderstack.android.sdk.core.RudderClient

/**
 * Factory definition for [RudderstackProgressReporter], resolving the [RudderClient] from the scope.
 */
internal class RudderstackProgressReporterFactory :
    Function2<b, a_2, RudderstackProgressReporter> {
    /**
     * Only the scope is used; parameterHolder is ignored.
     */
    override fun invoke(scope: b, parameterHolder: a_2): RudderstackProgressReporter =
        RudderstackProgressReporter(rudderClient = scope.a(RudderClient::class, null, null))
}
