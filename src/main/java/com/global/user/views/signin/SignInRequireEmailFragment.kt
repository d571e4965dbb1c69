/*
 * Shows a screen that asks the user for an email address and passes it, together with the extra
 * info given to `create`, to every registered `SignInRequireEmailViewListener`. The presenter is
 * attached through `PresenterBehavior` when the fragment is constructed. The host activity is
 * captured in `onAttach` and released in `onDetach`. The view binding exists only between
 * `onCreateView` and `onDestroyView`. `submitEmail` shows the host's loader, and
 * `setEmailErrorMessage` hides it again and shows the error.
 */
package com.global.user.views.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.ListenableViewDelegate
import com.global.guacamole.ui.OnBackListener
import com.global.ui_components.utils.hideKeyboard
import com.global.user.databinding.SigninProvideEmailBinding
import com.global.user.presenters.SignInRequireEmailPresenter
import org.koin.android.ext.android.inject
import java.io.Serializable

class SignInRequireEmailFragment : BehaviorFragment(),
    ISignInRequireEmailView, OnBackListener, IListenableViewDelegate<SignInRequireEmailViewListener> by ListenableViewDelegate() {

    private val presenter : SignInRequireEmailPresenter by inject()

    init {
        // Passing `presenter` here reads the injected delegate, so the presenter is resolved while
        // the fragment is being constructed.
        addBehavior(PresenterBehavior(this, presenter))
    }

    private var binding : SigninProvideEmailBinding? = null
    private var host: ISignInViewHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves `host` null if the activity does not implement `ISignInViewHost`,
        // so every `host?.` call becomes a no-op.
        host = context as? ISignInViewHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SigninProvideEmailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda returns true for every `actionId`, so any keyboard action is consumed and
        // submits the email.
        binding!!.emailInput.setOnEditorActionListener { _, actionId, _ ->  actionId.let { submitEmail() };true }
        binding!!.submitButton.setOnClickListener { submitEmail() }

        host?.showToolbar(true, true)
    }

    override fun onBackPressed(): Boolean {
        host?.showToolbar(false)
        return false
    }

    private fun submitEmail() {
        val email = binding!!.emailInput.text.toString()
        host?.showLoader()
        binding!!.emailInputLayout.hideKeyboard()
        // Listeners are notified only when the arguments hold the extra info; the text is sent as
        // typed, even if it is empty.
        arguments?.getSerializable(KEY_EXTRA_INFO)?.let { extraInfo -> listeners.forEach { listener -> listener.onEmailProvided(email, extraInfo) } }
    }

    override fun setEmailErrorMessage(message: String) {
        host?.hideLoader()
        // The loader shown by `submitEmail` is cleared first, so the error is not left hidden
        // behind it.
        binding!!.emailInputLayout.error = message
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // After this point any `binding!!` access, for example a late `setEmailErrorMessage`,
        // throws.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_EXTRA_INFO = "extra_info"

        fun create(extraInfo: Serializable): SignInRequireEmailFragment =
            SignInRequireEmailFragment().apply {
                // The value is stored in the arguments bundle, so it is still there when the
                // system recreates the fragment.
                arguments = Bundle().apply { putSerializable(KEY_EXTRA_INFO, extraInfo) }
            }
    }
}
