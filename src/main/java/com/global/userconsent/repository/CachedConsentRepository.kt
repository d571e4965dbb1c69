/*
 * Keeps the user's consent state in a named DataStore so vendor consent can be checked without
 * calling SourcePoint each time. updateConsent decodes an IAB TCF consent string into sets of
 * vendor ids and purpose ids, stores them as strings, and then writes a last-updated timestamp.
 * hasConsent compares a vendor's id and purposes against those stored sets. Callbacks registered
 * through addOnConsentUpdatedCallback listen on the timestamp key. The consent id and the
 * first-time flag are stored as separate keys in the same store.
 */
package com.global.userconsent.repository

import android.content.Context

import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.DataStoreFactory
import com.global.logger.api.android_logger.Logger
import com.global.userconsent.consent.OnConsentUpdatedCallback
import com.global.userconsent.iab.IabConsentStringRepo
import com.global.userconsent.vendors.CustomVendor
import com.global.userconsent.vendors.Vendor
import com.iabtcf.exceptions.TCStringDecodeException

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import com.iabtcf.decoder.TCString as ConsentStringDecoder

internal class CachedConsentRepository(
    dataStoreFactory: DataStoreFactory,
    iabConsentRepo: IabConsentStringRepo
) : ConsentRepository {
    override fun hasConsent(vendors: Set<Vendor>): Boolean {
        // An empty set returns false instead of the vacuous true the loop below would give.
        if (vendors.isEmpty()) {
            LOG.e("Do not pass an empty set of vendors")
            return false
        }

        for (vendor in vendors) {
            if (!hasConsent(vendor)) {
                return false
            }
        }

        return true
    }

    override fun addOnConsentUpdatedCallback(
        context: Context,
        callback: OnConsentUpdatedCallback
    ) {
        // The callback runs once for each value emitted for the last-updated key, which only
        // updateConsent writes after a successful decode.
        dataStore
            .getObservable(KEY_LAST_UPDATED, 0L)
            .map { callback.onConsentUpdated(context) }
            .subscribe()
    }

    override fun getConsentId() = dataStore.get(KEY_SPCONSENT_ID, "")

    override fun setConsentId(consentId: String) {
        dataStore.put(KEY_SPCONSENT_ID, consentId)
    }

    override fun getConsentStringObservable(): Observable<String> =
        consentStringRepo.getConsentStringObservable()

    /**
     * Example: vendor id 5 with purposes [1, 2], stored vendors {"5","7"}, stored purposes {"1"}:
     * vendorConsent is true, vendorRequires is false, so the result is false.
     */
    override fun hasConsent(vendor: Vendor): Boolean {
        val vendorConsent = dataStore.get(KEY_SPCONSENT_VENDORS, emptySet<String>())
            .contains(vendor.id.toString())

        // Purposes are compared as strings because updateConsent stores them as strings.
        val vendorRequires =
            dataStore.get(KEY_SPCONSENT_PURPOSES, emptySet<String>()).containsAll(vendor
                .purposes()
                .map { it.toString() })

        LOG.d(
            "Checking hasConsent for ${vendor.javaClass.canonicalName}: " +
                "purpose: $vendorRequires, vendor: $vendorConsent"
        )
        // custom vendors are checked against the purposes only
        return when (vendor) {
            is CustomVendor -> vendorRequires
            else -> (vendorConsent && vendorRequires)
        }
    }

    override fun isFirstTimeConsent() = dataStore.get(KEY_IS_FIRST_TIME_CONSENT, true)

    override fun setIsFirstTimeConsent(isFirstTime: Boolean): Completable =
        dataStore.put(KEY_IS_FIRST_TIME_CONSENT, isFirstTime)

    /**
     * Synchronized so that concurrent updates cannot interleave their writes of the string, the
     * vendors, the purposes and the timestamp.
     */
    @Synchronized
    override fun updateConsent(consentString: String) {
        try {
            // The raw string is saved before decoding, so a string that fails to decode is still
            // kept while the vendor and purpose sets stay at their previous values.
            consentStringRepo.setConsentString(consentString)

            val cons = ConsentStringDecoder.decode(consentString)
            val vendors = cons.vendorConsent.map { it.toString() }.toSet()
            val purposes = cons.purposesConsent.map { it.toString() }.toSet()

            dataStore.put(KEY_SPCONSENT_VENDORS, vendors)
            dataStore.put(KEY_SPCONSENT_PURPOSES, purposes)
            // Written after both sets, since this is the key that addOnConsentUpdatedCallback
            // observes.
            dataStore.put(KEY_LAST_UPDATED, System.currentTimeMillis())
        } catch (e: TCStringDecodeException) {
            LOG.e("$e")
        }
    }

    private val consentStringRepo = iabConsentRepo
    private val dataStore: DataStore = dataStoreFactory.create(PREFS_NAME)

    companion object {
        val LOG: Logger = Logger.create("SOURCEPOINT-", CachedConsentRepository::class.java)
        const val PREFS_NAME = "com.global.userconsent.SOURCEPOINT_CONSENT_REPOSITORY"
        const val KEY_SPCONSENT_VENDORS = "com.global.userconsent.VENDORS"
        const val KEY_SPCONSENT_PURPOSES = "com.global.userconsent.PURPOSES"
        const val KEY_SPCONSENT_ID = "com.global.userconsent.CONSENT_ID"
        const val KEY_LAST_UPDATED = "com.global.userconsent.LAST_UPDATED"
        const val KEY_IS_FIRST_TIME_CONSENT = "com.global.userconsent.IS_FIRST_TIME_CONSENT"
    }
}
