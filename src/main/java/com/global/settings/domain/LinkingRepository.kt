package com.global.settings.domain

import com.global.feature_awareness.domain.model.FeatureAwarenessPage
import io.reactivex.rxjava3.core.Single

/** The pages of the account-linking screen, from the BFF. */
interface LinkingRepository {
    /** The page that explains linking to a user who has not linked yet. */
    fun getIncentives(): Single<FeatureAwarenessPage>

    /** The page of a user whose account is linked. */
    fun getLinkedDevicesPage(): Single<LinkedDevicesPage>
}
