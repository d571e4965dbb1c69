/*
 * Hosts the email sign-in form as a fragment that is also the view of an injected presenter, which
 * a PresenterBehavior binds to it. Origin and gate state come from the arguments set by create.
 * The host activity, held between attach and detach, supplies the gate screen and the loader.
 * Submit validates both fields and shows each field's error. Only when both pass does it hide the
 * keyboard, show the loader and notify listeners; the presenter later calls hideLoader.
 */
package com.global.user.views.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.view.FormValidator
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.ListenableViewDelegate
import com.global.ui_components.utils.hideKeyboard
import com.global.user.R
import com.global.user.behaviors.TooltipsBehavior
import com.global.user.presenters.EmailSignInPresenter
import com.global.user.utils.FormValidatorRules
import com.global.user.utils.SignInGateManager
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject

/**
 * The sign-in tab of the sign-in gate: email and password. The form's own checks (an email is
 * given and has an "@", a password of eight or more characters) run first; only a form that
 * passes reaches the presenter, with the host's loader shown until the answer.
 */
class EmailSignInFragment : BehaviorFragment(), IEmailSignInView,
    IListenableViewDelegate<EmailSignInViewListener> by ListenableViewDelegate() {

    private val presenter: EmailSignInPresenter by inject()
    private val rules: FormValidatorRules by inject()
    /**
     * This is null before attach, after detach, or when the activity does not implement the host
     * interface. Every use goes through a safe call, so in those cases nothing happens.
     */
    private var host: ISignInViewHost? = null

    init {
        addBehavior(PresenterBehavior(this, presenter))
    }

    override val origin: SignInGateOrigin by lazy {
        // Throws when arguments are missing or hold no origin, so the fragment must be made
        // through create or with the same keys.
        SignInGateOrigin.valueOf(requireArguments().getString(ORIGIN_KEY)!!)
    }

    override val signInGateState: SignInGateManager.SignInGateState? by lazy {
        // An absent or null value stays null; a name that matches no gate state throws from
        // valueOf.
        arguments?.getString(SIGN_IN_GATE_STATE_KEY)?.let { SignInGateManager.SignInGateState.valueOf(it) }
    }

    override val currentGateScreen: HardGateScreenDTO?
        get() = host?.gateScreen

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? ISignInViewHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.email_sign_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.sign_in_button)!!.setOnClickListener { submit(view) }
        view.findViewById<View>(R.id.why_sign_in)!!.setOnClickListener {
            listeners.forEach { it.onWhyToSignInClicked() }
            startActivity(TooltipsBehavior.intent(requireContext(), origin, SCREEN))
        }
    }

    private fun submit(view: View) {
        val emailLayout = view.findViewById<TextInputLayout>(R.id.email_input_layout)!!
        val passwordLayout = view.findViewById<TextInputLayout>(R.id.password_input_layout)!!
        val email = emailLayout.editText?.text.toString()
        val password = passwordLayout.editText?.text.toString()
        val emailCheck = rules.validateEmail(email)
        val passwordCheck = rules.validatePassword(password)
        // Both errors are set on every submit, so a field that now passes has its old message
        // replaced by whatever the new result carries.
        emailLayout.error = emailCheck.message
        passwordLayout.error = passwordCheck.message
        // Both checks run and show their errors before this return, so the user sees every failing
        // field at once.
        if (emailCheck != FormValidator.Result.SUCCESS || passwordCheck != FormValidator.Result.SUCCESS) return
        view.hideKeyboard()
        host?.showLoader()
        // Password is passed first, matching the listener's parameter order.
        listeners.forEach { it.onSignInClicked(password, email) }
    }

    /** The strip that tells the gate counts visits shows only while the config gates sign-in. */
    override fun setProgressThemeVisibility(features: GlobalFeaturesDTO) {
        // A freeVisits of -1 hides the strip; any other value, zero included, shows it. Nothing
        // happens before the view exists.
        view?.findViewById<View>(R.id.progress_theme)?.isVisible = features.signIn.freeVisits != -1
    }

    override fun hideLoader() {
        host?.hideLoader()
    }

    companion object {
        private const val ORIGIN_KEY = "ORIGIN_KEY"
        private const val SIGN_IN_GATE_STATE_KEY = "signin_gate_state_key"
        private const val SCREEN = "sign_in"

        /**
         * signInState is stored as given; it must be a SignInGateState name or null for
         * signInGateState to read it back.
         */
        fun create(origin: SignInGateOrigin, signInState: String?): EmailSignInFragment =
            EmailSignInFragment().apply {
                arguments = Bundle().apply {
                    putString(ORIGIN_KEY, origin.name)
                    putString(SIGN_IN_GATE_STATE_KEY, signInState)
                }
            }
    }
}
