/*
 * MVI view for the create-account tab: taps are pushed as CreateAccountTabIntent values into a
 * PublishSubject that getIntentObservable exposes, and render writes each CreateAccountTabState
 * back into the layout. The presenter is injected with the gate state read from the arguments and
 * is attached through PresenterBehavior. Link URLs travel from render to the click handlers
 * through view tags. The tab also hosts a SocialLoginFragment child, built from the same origin
 * and gate state.
 */
package com.global.user.views.signin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.global.core.SignInGateOrigin
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.guacamole.mvi.MviView
import com.global.user.R
import com.global.user.databinding.CreateAccountTabBinding
import com.global.user.presenters.CreateAccountTabIntent
import com.global.user.presenters.CreateAccountTabPresenter
import com.global.user.presenters.CreateAccountTabState
import com.global.user.utils.SignInGateManager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class CreateAccountTabFragment : BehaviorFragment(), MviView<CreateAccountTabIntent, CreateAccountTabState> {

    private var binding: CreateAccountTabBinding? = null
    private var iSignInViewHost: ISignInViewHost? = null
    /**
     * Koin's inject is lazy, so the arguments are read for signInState only when the presenter is
     * first used.
     */
    private val presenter by inject<CreateAccountTabPresenter> {
        parametersOf(signInState)
    }
    private val signInState: SignInGateManager.SignInGateState? by lazy {
        arguments?.getString("signin_gate_state_key")?.let { SignInGateManager.SignInGateState.valueOf(it) }
    }
    private val origin: SignInGateOrigin by lazy {
        SignInGateOrigin.valueOf(requireArguments().getString("ORIGIN_KEY").orEmpty())
    }

    init {
        // The presenter is supplied through a lambda, so resolving it, and reading the arguments,
        // waits until the behavior calls the lambda.
        addBehavior(PresenterBehavior(this) { presenter })
    }

    /**
     * A PublishSubject keeps no history: any intent sent before the presenter subscribes is lost.
     */
    private val intentSubject by lazy { PublishSubject.create<CreateAccountTabIntent>() }
    override fun getIntentObservable(): Observable<CreateAccountTabIntent> = intentSubject

    /**
     * A null field in the state leaves that part of the screen as it was, while a non-null reasons
     * list replaces every reason row already shown.
     */
    override fun render(state: CreateAccountTabState) {
        state.reasons?.let { reasonStrings ->
            binding!!.linearLayout.removeAllViews()
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            reasonStrings.forEach { reasonString ->
                val reasonView = inflater.inflate(R.layout.horizontal_item_layout, null)
                val reasonTextView: TextView = reasonView.findViewById<TextView>(R.id.titleTextView)!!
                reasonTextView.text = reasonString
                binding!!.linearLayout.addView(reasonView)
            }
            // The fade-in runs only while the section is still partly transparent, so later
            // renders at full alpha start no new 300 ms animation.
            if (binding!!.secondLayout.alpha < 1.0f) {
                binding!!.secondLayout.animate().alpha(1.0f).setDuration(300)
            }
        }
        // The links are kept in view tags, and the click handlers read them back at tap time; for
        // the why-to-register link only its href is stored.
        state.termsConditionsLink?.let { binding!!.secondTextView.tag = it }
        state.privacyPolicyLink?.let { binding!!.firstTextView.tag = it }
        state.whyToRegisterLink?.let { binding!!.thirdTextView.tag = it.href }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        iSignInViewHost = context as? ISignInViewHost
    }

    override fun onDetach() {
        iSignInViewHost = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateAccountTabBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            button.setOnClickListener { intentSubject.onNext(CreateAccountTabIntent.SignUpIntent) }
            thirdTextView.setOnClickListener { intentSubject.onNext(CreateAccountTabIntent.WhyToRegisterIntent) }
            listOf(secondTextView, firstTextView).forEach { tv ->
                tv.setOnClickListener {
                    // The tag is read when the tap happens, so render must already have stored a
                    // link on that view, or the cast to String throws.
                    intentSubject.onNext(CreateAccountTabIntent.LinkPressedIntent(tv.tag as String))
                }
            }
            // The four strings fill the placeholders of the screen-level description in this
            // order.
            layout.contentDescription = getString(R.string.accessibility_authMainScreen).format(
                getString(R.string.accessibility_socialLoginExperimentGroup),
                getString(R.string.accessibility_joinForLiveExperimentGroup),
                getString(R.string.common_TandC),
                getString(R.string.accessibility_privacyPolicyLink)
            )
            // Skips the add when a child already sits in the container, as it does after the
            // fragment manager restores state, so only one social login fragment exists.
            if (childFragmentManager.findFragmentById(R.id.socialLoginContainerView) == null) {
                childFragmentManager.beginTransaction().add(R.id.socialLoginContainerView, SocialLoginFragment.create(origin, signInState?.name), null).commit()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Uses the same keys as CreateAccountFragment.create, so both fragments read origin and
         * gate state the same way.
         */
        fun getBundle(origin: SignInGateOrigin, signInState: String?): Bundle {
            return Bundle().apply {
                putString("signin_gate_state_key", signInState)
                putString("ORIGIN_KEY", origin.name)
            }
        }
    }
}
