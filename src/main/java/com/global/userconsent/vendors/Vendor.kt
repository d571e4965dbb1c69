package com.global.userconsent.vendors

/**
 * A party that needs consent: its IAB TCF vendor [id] and the TCF purposes it needs.
 */
interface Vendor {
    val id: Int
    fun purposes(): List<Int>
}

/** A vendor outside the IAB vendor list; only its purposes are checked. */
interface CustomVendor : Vendor

/** TCF purpose 1: store and/or access information on a device. */
private const val STORE_AND_ACCESS = 1

object GoogleAdvertisingProducts : Vendor {
    override val id: Int = 755
    override fun purposes(): List<Int> = listOf(STORE_AND_ACCESS)
}

object Facebook : CustomVendor {
    override val id: Int = 0
    override fun purposes(): List<Int> = listOf(STORE_AND_ACCESS)
}

object AppsFlyer : CustomVendor {
    override val id: Int = 0
    override fun purposes(): List<Int> = listOf(STORE_AND_ACCESS)
}

object NielsenMarketingCloud : CustomVendor {
    override val id: Int = 0
    override fun purposes(): List<Int> = listOf(STORE_AND_ACCESS)
}
