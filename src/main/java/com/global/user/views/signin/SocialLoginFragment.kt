/*
 * Shows a social login screen with three buttons and turns each click into a callback on every
 * registered `SocialLoginListener`. The gate origin and the optional gate state are read lazily
 * from the arguments written by `create`. The presenter is attached through `PresenterBehavior` at
 * construction and reads these values through the `ISocialLoginView` properties. Errors, the
 * loader and the switch to the email step are forwarded to the host activity, which is captured in
 * `onAttach` and released in `onDetach`. The binding exists only between `onCreateView` and
 * `onDestroyView`.
 */
package com.global.user.views.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.ListenableViewDelegate
import com.global.user.databinding.SocialLoginBinding
import com.global.user.gigya.error.GigyaCustomError
import com.global.user.presenters.SocialLoginPresenter
import com.global.user.utils.SignInGateManager.SignInGateState
import org.koin.android.ext.android.inject
import java.io.Serializable
import kotlin.Lazy

class SocialLoginFragment : BehaviorFragment(),
    ISocialLoginView, IListenableViewDelegate<SocialLoginListener> by ListenableViewDelegate() {

    /**
     * This is null when the key is missing or was stored as null. `valueOf` throws
     * `IllegalArgumentException` for a name that is not a constant.
     */
    private val gateStateLazy : Lazy<SignInGateState?> = lazy { arguments?.getString(SIGN_IN_GATE_STATE_KEY)?.let { SignInGateState.valueOf(it) } }
    /**
     * This throws if the fragment has no arguments or no origin entry. The value is parsed once,
     * on first access.
     */
    private val originLazy : Lazy<SignInGateOrigin> = lazy { SignInGateOrigin.valueOf(requireArguments().getString(ORIGIN_KEY)!!) }

    private val presenter : SocialLoginPresenter by inject()

    init {
        // Reading the injected delegate here resolves the presenter during construction.
        addBehavior(PresenterBehavior(this, presenter))
    }

    private var binding : SocialLoginBinding? = null
    private var host: ISignInViewHost? = null

    override val origin : SignInGateOrigin
        get() = originLazy.value

    override val signInGateState : SignInGateState?
        get() = gateStateLazy.value

    override val screenData : HardGateScreenDTO?
        get() = host?.gateScreen

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null for a non-host activity, which turns every forwarding method
        // below into a no-op.
        host = context as? ISignInViewHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SocialLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click is broadcast to all listeners. Which button maps to which callback is decided
        // only by these three lines.
        binding!!.secondButton.setOnClickListener { listeners.forEach { listener -> listener.onSecondButtonClick() } }
        binding!!.thirdButton.setOnClickListener { listeners.forEach { listener -> listener.onThirdButtonClick() } }
        binding!!.firstButton.setOnClickListener { listeners.forEach { listener -> listener.onFirstButtonClick() } }
    }

    override fun showErrorMessage(titleDescriptionPair: GigyaCustomError) {
        host?.showErrorMessage(titleDescriptionPair)
    }

    override fun hideLoader() {
        host?.hideLoader()
    }

    override fun showRequireEmailFragment(extraInfo: Serializable) {
        // The view only relays the request; the host decides how the email step is shown.
        host?.showRequireEmailFragment(extraInfo)
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // Dropping the binding here means that button views are not referenced after the view is
        // gone.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ORIGIN_KEY = "ORIGIN_KEY"
        private const val SIGN_IN_GATE_STATE_KEY = "signin_gate_state_key"

        /**
         * This returns the plain `Fragment` type.
         */
        fun create(origin: SignInGateOrigin, signInState: String?) : Fragment =
            SocialLoginFragment().apply {
                arguments = Bundle().apply {
                    // The origin is stored by its enum name, so `valueOf` in `originLazy` can
                    // rebuild it; for example, a constant `X` is stored as "X".
                    putString(ORIGIN_KEY, origin.name)
                    // A null `signInState` is stored as null, which makes `signInGateState` null.
                    putString(SIGN_IN_GATE_STATE_KEY, signInState)
                }
            }
    }
}
