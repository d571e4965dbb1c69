/*
 * Builds the car browser's sections and tabs from the remote API. A children request attaches an
 * auth header only when asked, adds personalisation and audience headers, and flattens the
 * response into domain Sections that carry the response's fetch block ids. Fetched tabs get a My
 * Library tab appended. On any error the exception is logged, and the fixed offline tabs plus that
 * same library tab are returned instead. The audience value for the library tab is read once,
 * lazily, and both tab paths share it.
 */
package com.global.car.data.common

import com.global.analytics.api.AnalyticsLogger
import com.global.car.api.data.Section
import com.global.car.data.root.Tab
import com.global.car.domain.common.BrowserRepository
import com.global.car.domain.common.toDomain
import com.global.choose_audience.api.domain.GetAudienceIdHeaderValueUseCase
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.auto.ChildRequestInfo
import com.global.user.gigya.domain.GetGigyaIdUseCase
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class BrowserRepositoryImpl(
        private val browserApi: BrowserApi,
        private val featureFlagProvider: FeatureFlagProvider,
        private val signInUserModel: SignInUserModel,
        private val analyticsLogger: AnalyticsLogger,
        private val getPersonalisationIdUseCase: GetGigyaIdUseCase,
        private val getAudienceHeaderValueUseCase: GetAudienceIdHeaderValueUseCase
) : BrowserRepository {

    /**
     * Read once on first use, then shared by the normal and the fallback tab lists.
     */
    private val audienceIdHeader by lazy {
        getAudienceHeaderValueUseCase.invoke()
    }

    override fun getChildrenByParentId(parentId: String, childRequestInfo: ChildRequestInfo): Single<List<Section>> =
        if (childRequestInfo.shouldSendAuth) {
            // The type argument widens the value to Optional so both branches yield
            // Single<Optional<String>>, since Rx streams cannot carry null.
            signInUserModel.getGigyaAuthHeader().map<Optional<String>> { Optional.of(it) }
        } else {
            Single.just(Optional.empty())
        }
            .flatMap { accessToken ->
                browserApi.getChildrenByParentId(
                    accessToken.orElse(null),
                    parentId,
                    personalisationId = getPersonalisationIdUseCase(),
                    audiences = getAudienceHeaderValueUseCase()
                )
            }
            .map { children ->
                val sectionsModel = children.sections.map {
                    // Every section gets this same list; missing feature directives give each
                    // section an empty list.
                    val blocksId = children.featureDirectives?.fetchBlockIds
                    val categoryTitle = it.title
                    val content = it.content.map { it.toDomain() }
                    Section(categoryTitle, content, blocksId ?: emptyList())
                }
                return@map sectionsModel
            }


    override fun getTabs(): Single<List<Tab>> {
        return browserApi.getTabs()
            .map {
                // The library tab goes last, and its enabled value is taken from the audience
                // header value.
                val tabs = it + TabDTO(
                    name = "My Library",
                    path = "library",
                    iconName = "library",
                    isEnabled = audienceIdHeader
                )
                tabs.toDomainTabs()
            }
            .onErrorReturn {
                // Any upstream error, from the network or from mapping, swaps in the offline tabs.
                fallbackTabs(it)
            }
    }

    /**
     * A null enabled value becomes "true".
     */
    private fun List<TabDTO>.toDomainTabs(): List<Tab> = map { Tab(it.name, it.path, it.iconName, it.isEnabled ?: "true") }
    private fun fallbackTabs(e: Throwable): List<Tab> {
        analyticsLogger.logException(e)
        // The offline result is four tabs: Home, Live Radio, Browse, then My Library.
        val tabs = OFFLINE_TABS + TabDTO(
            name = "My Library",
            path = "library",
            iconName = "library",
            isEnabled = audienceIdHeader
        )
        return tabs.toDomainTabs()
    }

    companion object {
        val OFFLINE_TABS = listOf(
            TabDTO("Home", "/features/home-hub", "home-hub", "true"),
            TabDTO("Live Radio", "/live-radio", "live-radio", "true"),
            TabDTO("Browse", "/browse", "browse", "true"),
        )
    }
}
