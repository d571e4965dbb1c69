/*
 * Reports analytics events to the Exelate SDK and resolves Nielsen ids and audience segments, all
 * gated on Nielsen Marketing Cloud consent. report flattens an EventInfo into a string map through
 * the asMap extension and the addFromEvent overloads. getId derives an id from advertising info
 * and uses a fallback id when consent is missing, the info is invalid or the stream fails.
 * loadSegments builds on getId to fetch data from NielsenApi and substitutes default-constructed
 * fallback data at each failure point before exposing only its user part.
 */
package com.sylerio.guacamole.analytics

import android.content.Context
import com.exelate.sdk.ExelateReporter
import com.global.core.NielsenProvider
import com.global.core.advertising.AdvertisingInfo
import com.global.core.advertising.IAnalyticsInfoProvider
import com.global.core.analytics.data.ContentViewEventInfo
import com.global.core.analytics.data.EventInfo
import com.global.core.analytics.data.NavigationEventInfo
import com.global.core.analytics.data.StateEventInfo
import com.global.core.analytics.data.StreamEventInfo
import com.global.guacamole.brand.Brand
import com.global.guacamole.data.NielsenApi
import com.global.guacamole.data.NielsenData
import com.global.guacamole.data.NielsenId
import com.global.guacamole.data.NielsenUserData
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.types.Logger
import com.global.userconsent.consent.UserConsentChecker
import com.global.userconsent.vendors.NielsenMarketingCloud
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap

class Nielsen(
    private val context: Context,
    private val nielsenApi: NielsenApi,
    private val userConsentChecker: UserConsentChecker,
    private val analyticsInfo: IAnalyticsInfoProvider
) : NielsenProvider {

    init {
        // Passes the Nielsen Marketing Cloud vendor so the injected checker is checked at
        // construction.
        userConsentChecker.isForOrThrow(REQUIRED_CONSENTABLE)
    }

    override fun report(event: EventInfo, gigyaUID: String) {
        // Without consent nothing is built or sent, not even the debug log line.
        if (userConsentChecker.doesNotHaveConsent()) {
            return
        }
        val map = event.asMap(gigyaUID)
        LOG.d("Sending Nielsen event: $map")
        ExelateReporter.report(context, map)
    }

    override fun getId(): Single<NielsenId> {
        return if (userConsentChecker.doesNotHaveConsent()) {
            Single.just(FALLBACK_NIELSEN_ID)
        } else {
            // Each adInfo emission maps to NielsenId(adInfo.id) if valid, otherwise the fallback;
            // onErrorReturn also turns a failed lookup into the fallback.
            analyticsInfo
                .adInfo
                .map { adInfo: AdvertisingInfo ->
                    if (adInfo.valid) {
                        NielsenId(adInfo.id)
                    } else {
                        FALLBACK_NIELSEN_ID
                    }
                }
                .onErrorReturn {
                    FALLBACK_NIELSEN_ID
                }
        }
    }

    override fun loadSegments(): Observable<NielsenUserData> {
        return if (userConsentChecker.doesNotHaveConsent()) {
            // Without consent, emits the fallback's user data once, without reading the id or
            // calling the API.
            Observable.just(FALLBACK_NIELSEN_DATA).map { it.user }
        } else {
            getId()
                .flatMap { nielsenId ->
                    if (nielsenId.isValid()) {
                        nielsenApi
                            .fetchNielsenData(adId = nielsenId.id)
                            .onErrorReturn { FALLBACK_NIELSEN_DATA }
                    } else {
                        Single.just(FALLBACK_NIELSEN_DATA)
                    }
                }
                .onErrorReturnItem(FALLBACK_NIELSEN_DATA)
                .toObservable()
                .map { it.user }
        }
    }

    private fun EventInfo.asMap(gigyaUID: String): Map<String, String?> {
        // The map always holds "event name". An EventInfo of none of the four handled subtypes
        // gets only that and the optional buid.
        val params: HashMap<String, String?> = hashMapOf("event name" to event.eventName)
        // A blank or empty UID omits "buid" rather than storing it empty.
        if (gigyaUID.isNotBlank()) {
            params["buid"] = gigyaUID
        }
        with (this) {
            when (this) {
                is StreamEventInfo -> addFromEvent(params, this)
                is NavigationEventInfo -> addFromEvent(params, this)
                is ContentViewEventInfo -> addFromEvent(params, this)
                is StateEventInfo -> addFromEvent(params, this)
            }
        }
        return params
    }

    private fun addFromEvent(params: MutableMap<String, String?>, eventInfo: StreamEventInfo) {
        // A null brand stores the key "brand_name" with a null value instead of leaving it out.
        params["brand_name"] = eventInfo.brand?.toNielsenBrand()
        params["type"] = eventInfo.type.toNielsenType()
        params["showname"] = eventInfo.showname
    }

    private fun addFromEvent(params: MutableMap<String, String?>, eventInfo: NavigationEventInfo) {
        params["brand_name"] = eventInfo.brand?.toNielsenBrand()
        params["section"] = eventInfo.section.navName
    }

    private fun addFromEvent(params: MutableMap<String, String?>, eventInfo: ContentViewEventInfo) {
        params["brand_name"] = eventInfo.brand?.toNielsenBrand()
        params["url"] = eventInfo.url
    }

    private fun addFromEvent(params: MutableMap<String, String?>, eventInfo: StateEventInfo) {
        params["brand_name"] = eventInfo.brand?.toNielsenBrand()
    }

    /**
     * Stream types not listed map to "", so "type" is present but empty.
     */
    private fun StreamType.toNielsenType(): String {
        return when (this) {
            StreamType.LIVE -> "live"
            StreamType.CATCH_UP -> "catchup"
            StreamType.MYRADIO -> "my"
            StreamType.PLAYLIST -> "playlist"
            else -> ""
        }
    }

    /**
     * With no else branch this when must cover every Brand constant to compile, so a new Brand
     * needs a mapping here.
     */
    private fun Brand.toNielsenBrand(): String {
        return when (this) {
            Brand.GLOBAL -> "Global"
            Brand.CAPITAL -> "Capital"
            Brand.CAPITAL_DANCE -> "CapitalDance"
            Brand.CAPITAL_XTRA -> "CapitalXtra"
            Brand.HEART -> "Heart"
            Brand.RADIOX -> "RadioX"
            Brand.CLASSIC -> "Classic"
            Brand.LBC -> "Lbc"
            Brand.SMOOTH -> "Smooth"
            Brand.GOLD -> "Gold"
            Brand.HEART_80S -> "Heart80s"
            Brand.HEART_DANCE -> "HeartDance"
            Brand.CAPITAL_XTRA_RELOADED -> "CapitalXtraReloaded"
            Brand.HEART_90S -> "Heart90s"
            Brand.HEART_70S -> "Heart70s"
            Brand.HEART_XMAS -> "HeartXmas"
            Brand.SMOOTH_COUNTRY -> "SmoothCountry"
            Brand.SMOOTH_CHILL -> "SmoothChill"
            Brand.LBC_NEWS -> "LbcNews"
        }
    }

    // region constants
    private companion object {
        private val LOG = Logger.FACTORY.create(Nielsen::class.java)

        /**
         * One shared instance is returned on every fallback path in both getId and loadSegments.
         */
        private val FALLBACK_NIELSEN_DATA = NielsenData(NielsenUserData())
        private val FALLBACK_NIELSEN_ID = NielsenId()

        private val REQUIRED_CONSENTABLE = NielsenMarketingCloud
    }
    // endregion constants
}
