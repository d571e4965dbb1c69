/*
 * Shows the encouraging gate and forwards its three buttons to the host activity: create account,
 * email sign-in, or close. The host is held only while attached, and only if the activity
 * implements the host interface; otherwise taps do nothing.
 */
package com.global.user.views.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.user.R
import com.global.user.ui.encouraging_gate.IEncouragingGatePresenter
import org.koin.android.ext.android.inject

/**
 * The encouraging gate of the sign-in screen: create an account, sign in, or not now. Each showing
 * counts as a gate visit.
 */
class EncouragingGateFragment : BehaviorFragment() {

    private val presenter: IEncouragingGatePresenter by inject()
    private var host: ISignInViewHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? ISignInViewHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.encouraging_gate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.create_account_button)!!.setOnClickListener { host?.showCreateAccountView() }
        view.findViewById<View>(R.id.sign_in_button)!!.setOnClickListener { host?.showEmailSignInView() }
        view.findViewById<View>(R.id.not_now_button)!!.setOnClickListener { host?.onClose() }
        // Only a first creation reports a showing. A view recreated from saved state, as after a
        // configuration change, does not count again.
        if (savedInstanceState == null) presenter.onGateShown()
    }
}
