package com.global.myradio.views

/** What the My Radio welcome (compliance) prompt tells its presenter. */
interface MyRadioComplianceViewListener {
    fun complianceRejected()
    fun termsClicked()
    fun complianceAccepted()
    fun dismiss()
}
