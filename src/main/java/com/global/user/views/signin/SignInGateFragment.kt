/*
 * Hosts the create-account and email sign-in fragments in two frames and shows one at a time. Both
 * children are added once, on first creation, and both receive the same origin and gate state; on
 * later recreations the child fragment manager restores them. The selected tab comes from saved
 * state, else from the arguments, else defaults to sign-in. It is saved again, so it survives
 * recreation. showTab keeps the field, the frame visibility and the button label in step.
 */
package com.global.user.views.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.user.R
import com.global.user.databinding.SigninGateBinding

/**
 * The sign-in gate: the create-account tab (first frame) and the email sign-in tab (second
 * frame), one shown at a time; the button switches to the other tab.
 */
class SignInGateFragment : BehaviorFragment() {

    enum class SignInGateTab { SIGN_IN, CREATE_ACCOUNT }

    /**
     * Held only between onCreateView and onDestroyView, and cleared there so the fragment does not
     * keep a destroyed view.
     */
    private var binding: SigninGateBinding? = null

    private val origin: SignInGateOrigin by lazy { SignInGateOrigin.valueOf(requireArguments().getString(ORIGIN_KEY)!!) }
    private val signInGateState: String? by lazy { arguments?.getString(SIGN_IN_GATE_STATE_KEY) }
    private var tab = SignInGateTab.SIGN_IN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SigninGateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over the arguments, so a tab the user switched to outlives recreation;
        // an unknown name throws from valueOf.
        tab = (savedInstanceState ?: arguments)?.getString(TAB_KEY)?.let { SignInGateTab.valueOf(it) } ?: SignInGateTab.SIGN_IN
        // Skipped on recreation because the child fragment manager restores the children itself;
        // adding them again would stack duplicates.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(R.id.first_frame, CreateAccountTabFragment().apply {
                    arguments = CreateAccountTabFragment.getBundle(origin, signInGateState)
                })
                add(R.id.second_frame, EmailSignInFragment.create(origin, signInGateState))
            }
        }
        binding!!.button.setOnClickListener {
            showTab(if (tab == SignInGateTab.SIGN_IN) SignInGateTab.CREATE_ACCOUNT else SignInGateTab.SIGN_IN)
        }
        showTab(tab)
    }

    private fun showTab(selected: SignInGateTab) {
        tab = selected
        val root = binding!!.root
        root.findViewById<View>(R.id.first_frame)!!.isVisible = selected == SignInGateTab.CREATE_ACCOUNT
        root.findViewById<View>(R.id.second_frame)!!.isVisible = selected == SignInGateTab.SIGN_IN
        // The button names the other tab, the one a tap switches to.
        binding!!.button.setText(if (selected == SignInGateTab.SIGN_IN) R.string.create_account else R.string.sign_in)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(TAB_KEY, tab.name)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ORIGIN_KEY = "ORIGIN_KEY"
        private const val SIGN_IN_GATE_STATE_KEY = "signin_gate_state_key"
        private const val TAB_KEY = "tab_key"

        fun create(origin: SignInGateOrigin, signInGateState: String?, tab: String?): Fragment =
            SignInGateFragment().apply {
                arguments = Bundle().apply {
                    putString(ORIGIN_KEY, origin.name)
                    putString(SIGN_IN_GATE_STATE_KEY, signInGateState)
                    putString(TAB_KEY, tab)
                }
            }
    }
}
