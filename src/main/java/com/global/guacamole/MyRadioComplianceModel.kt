package com.global.guacamole

import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.utils.rx3.toRx2Observable
import io.reactivex.Observable

/** Whether the user has accepted My Radio's terms (the welcome prompt); kept in the preferences. */
class MyRadioComplianceModel(private val preferences: UserPreferences) {

    /** The stored answer on subscription, then every change. */
    fun getHasAcceptedComplianceObservable(): Observable<Boolean> =
        preferences.myRadioCompliance.observable.toRx2Observable()

    fun setAcceptedMyRadioCompliance(accepted: Boolean) {
        preferences.myRadioCompliance.set(accepted)
    }
}
