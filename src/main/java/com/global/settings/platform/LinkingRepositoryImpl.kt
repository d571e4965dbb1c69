/*
 * Reads both linking pages from LinkingApi. The incentive page arrives as a DTO whose button
 * actions are raw JSON, and getIncentives turns it into a FeatureAwarenessPage. Each action goes
 * through one ActionDeserializer held for the repository's life. The linked devices page is passed
 * through unchanged.
 */
package com.global.settings.platform

import com.global.action.ActionDeserializer
import com.global.feature_awareness.domain.model.Button
import com.global.feature_awareness.domain.model.FeatureAwarenessPage
import com.global.settings.domain.LinkedDevicesPage
import com.global.settings.domain.LinkingRepository
import io.reactivex.rxjava3.core.Single

class LinkingRepositoryImpl(private val linkingApi: LinkingApi) : LinkingRepository {

    private val actionDeserializer = ActionDeserializer()

    /** An action the parser cannot read is left out. */
    override fun getIncentives(): Single<FeatureAwarenessPage> =
        linkingApi.incentives().map { dto ->
            FeatureAwarenessPage(
                header = dto.header,
                body = dto.body,
                stickyDialog = dto.stickyDialog,
                button = dto.button?.let { button ->
                    Button(button.title, button.actions?.mapNotNull { actionDeserializer.deserialize(it, null, null) })
                },
            )
        }

    override fun getLinkedDevicesPage(): Single<LinkedDevicesPage> = linkingApi.linkedDevices()
}
