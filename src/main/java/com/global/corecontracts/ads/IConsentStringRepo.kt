package com.global.corecontracts.ads

/** The listener's ad consent, as the consent string ad requests carry. */
interface IConsentStringRepo {
    /** Empty while no consent has been given or read yet. */
    fun getConsentString(): String
}
