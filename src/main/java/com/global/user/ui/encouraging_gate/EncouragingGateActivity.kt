/*
 * Has no screen of its own: on first creation it reports the gate through the presenter and starts
 * the account gate for a result, then copies the gate's result code as its own and finishes.
 * Because the start is guarded by savedInstanceState, a recreated activity waits for the running
 * gate's result instead of counting another visit and opening a second gate.
 */
package com.global.user.ui.encouraging_gate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.api.NavigateAccountGate
import com.global.core.SignInGateOrigin
import org.koin.android.ext.android.inject

/**
 * The encouraging gate: the account gate opened from the encouragement origin, where it offers
 * "maybe later". This screen counts the visit, opens the gate and ends once the gate is left.
 */
class EncouragingGateActivity : AppCompatActivity() {

    private val presenter: IEncouragingGatePresenter by inject()
    private val navigateAccountGate: NavigateAccountGate by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            presenter.onGateShown()
            @Suppress("DEPRECATION")
            startActivityForResult(
                navigateAccountGate.navigateToAccountGate(this, SignInGateOrigin.ENCOURAGEMENT, AccountAccessRoute.ACCOUNT_GATE),
                REQUEST_ACCOUNT_GATE,
            )
        }
    }

    @Deprecated("The gate is started for result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored, and the gate's data Intent is not passed on.
        if (requestCode == REQUEST_ACCOUNT_GATE) {
            setResult(resultCode)
            finish()
        }
    }

    companion object {
        /**
         * Compared in onActivityResult to recognise the account gate's result.
         */
        private const val REQUEST_ACCOUNT_GATE = 55552

        fun getIntent(context: Context): Intent = Intent(context, EncouragingGateActivity::class.java)
    }
}
