package com.global.userconsent.consent

import com.global.userconsent.repository.ConsentRepository
import com.global.userconsent.vendors.Vendor

/** Checks the stored consent for one vendor. */
class UserConsentChecker(
    private val consentRepository: ConsentRepository,
    private val vendor: Vendor,
) {
    fun hasConsent(): Boolean = consentRepository.hasConsent(vendor)

    fun doesNotHaveConsent(): Boolean = !hasConsent()

    /** Fails when this checker was made for another vendor than [expected]. */
    fun isForOrThrow(expected: Vendor) {
        require(vendor == expected) {
            "Consent checker for ${vendor.javaClass.simpleName} used for ${expected.javaClass.simpleName}"
        }
    }
}
