/*
 * Declares the consent checks the app makes before using a vendor, singly or as a set, along with
 * the consent id, a stream of the consent string, a first-time flag and registration of callbacks
 * for consent changes.
 */
package com.global.userconsent.repository

import android.content.Context
import com.global.userconsent.consent.OnConsentUpdatedCallback
import com.global.userconsent.vendors.Vendor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** The consent the user gave in the consent screen, as the app checks it. */
interface ConsentRepository {
    fun hasConsent(vendors: Set<Vendor>): Boolean
    fun hasConsent(vendor: Vendor): Boolean
    fun addOnConsentUpdatedCallback(context: Context, callback: OnConsentUpdatedCallback)
    fun getConsentId(): String
    fun setConsentId(consentId: String)
    fun getConsentStringObservable(): Observable<String>
    fun isFirstTimeConsent(): Boolean
    fun setIsFirstTimeConsent(isFirstTime: Boolean): Completable
    fun updateConsent(consentString: String)
}
