package com.global.userconsent.iab

import com.global.corecontracts.ads.IConsentStringRepo
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable

/**
 * The IAB TCF consent string. Every instance shares one value, so the one the consent screen
 * stores is the one the ad requests read.
 */
class IabConsentStringRepo : IConsentStringRepo {

    override fun getConsentString(): String = consentString.value ?: ""

    fun getConsentStringObservable(): Observable<String> = consentString.hide()

    fun setConsentString(value: String) = consentString.accept(value)

    private companion object {
        val consentString: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    }
}
