/*
 * Supplies the encouraging-gate navigation contract with an explicit Intent that opens
 * EncouragingGateActivity from the caller's Context.
 */
package com.global.user.navigation

import android.content.Context
import android.content.Intent
import com.global.splash_screen.api.NavigateToEncouragingGate
import com.global.user.ui.encouraging_gate.EncouragingGateActivity

class NavigateToEncouragingGateImpl : NavigateToEncouragingGate {
    override fun intent(context: Context): Intent {
        return Intent(context, EncouragingGateActivity::class.java)
    }
}
