/*
 * Shows the account-creation form inside a sign-in host and passes user actions to the registered
 * CreateAccountViewListener instances instead of acting on them itself. The origin and gate state
 * are read lazily from the arguments bundle that create writes, so they can only be read once
 * arguments are set. The host activity is captured as ISignInViewHost in onAttach and cleared in
 * onDetach; it supplies the gate screen, the toolbar and the loader. The view binding exists only
 * between onCreateView and onDestroyView, so every binding!! access assumes the view is alive.
 * Behaviors added at construction wire up the injected presenter, the toolbar, accessibility and
 * tooltips.
 */
package com.global.user.views.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.global.core.SignInGateOrigin
import com.global.core.accessibility.behaviours.AccessiblePageTitleFragmentBehaviour
import com.global.core.accessibility.behaviours.AccessibleToolbarFragmentBehaviour
import com.global.core.accessibility.fragment.IAccessibilityFragment
import com.global.core.accessibility.utils.AccessibilityUtils
import com.global.core.behavioral.behaviors.ToolbarFragmentBehavior
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.view.FormElement
import com.global.core.view.FormViewToolbar
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.data.signin.SignInLinksDTO
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.ListenableViewDelegate
import com.global.guacamole.ui.OnBackListener
import com.global.ui_components.textinputlayout.DialogTextInputListener
import com.global.ui_components.textview.createClickableLinks
import com.global.ui_components.utils.showKeyboard
import com.global.user.R
import com.global.user.behaviors.TooltipsBehavior
import com.global.user.databinding.CreateAccountBinding
import com.global.user.presenters.CreateAccountPresenter
import com.global.user.presenters.InputId
import com.global.user.utils.SignInGateManager

import org.koin.android.ext.android.inject

/**
 * Listener registration is delegated to ListenableViewDelegate, which supplies the listeners
 * collection that every click handler below iterates.
 */
internal class CreateAccountFragment : BehaviorFragment(), ICreateAccountView,
    OnBackListener, DialogTextInputListener, IAccessibilityFragment,
    IListenableViewDelegate<CreateAccountViewListener> by ListenableViewDelegate() {

    /**
     * Non-null only between onCreateView and onDestroyView; any binding!! read outside that window
     * throws.
     */
    private var binding: CreateAccountBinding? = null
    private var iSignInViewHost: ISignInViewHost? = null
    private val presenter by inject<CreateAccountPresenter>()
    private val accessibilityUtils by inject<AccessibilityUtils>()
    /**
     * Null when the key is absent or was stored as null, which create does when given a null
     * state; a name that is not a SignInGateState constant makes valueOf throw.
     */
    override val signInGateState: SignInGateManager.SignInGateState? by lazy {
        arguments?.getString("signin_gate_state_key")?.let { SignInGateManager.SignInGateState.valueOf(it) }
    }
    /**
     * requireArguments throws when no bundle was set, and a missing key becomes an empty name that
     * no enum constant matches, so valueOf throws as well.
     */
    override val origin: SignInGateOrigin by lazy {
        SignInGateOrigin.valueOf(requireArguments().getString("ORIGIN_KEY").orEmpty())
    }

    /**
     * Birth country and password start hidden. The other six inputs start visible.
     */
    override val formData: HashMap<InputId, FormElement> by lazy {
        // Built once on first access, and the same map is returned afterwards, so changes to its
        // entries last for the fragment's lifetime.
        hashMapOf<InputId, FormElement>(
            Pair(InputId.INPUT_ID_FIRST_NAME, FormElement()),
            Pair(InputId.INPUT_ID_LAST_NAME, FormElement()),
            Pair(InputId.INPUT_ID_BIRTH_DATE, FormElement()),
            Pair(InputId.INPUT_ID_EMAIL, FormElement()),
            Pair(InputId.INPUT_ID_PHONE, FormElement()),
            Pair(InputId.INPUT_ID_BIRTH_COUNTRY, FormElement(getVisibility = { false })),
            Pair(InputId.INPUT_ID_PASSWORD, FormElement(getVisibility = { false })),
            Pair(InputId.INPUT_ID_POSTCODE, FormElement()),
        )
    }

    /**
     * Runs at construction, before arguments or a host exist, so nothing here may read origin,
     * signInGateState or the binding directly.
     */
    init {
        addBehavior(
            PresenterBehavior(
                this,
                presenter
            )
        )

        addBehavior(
            ToolbarFragmentBehavior(
                R.id.createAccountToolbar,
                animate = true
            )
        )

        addBehavior(AccessibleToolbarFragmentBehaviour(R.id.createAccountToolbar, true))
        addBehavior(AccessiblePageTitleFragmentBehaviour(getPageTitleForAccessibility()))

        // The origin is passed as a lambda because the arguments are only read at the tap.
        addBehavior(
            TooltipsBehavior(
                R.id.ageAlertImageView,
                "registration"
            ) { origin }
        )
    }

    override fun getPageTitleForAccessibility(): Int = R.string.createAccountTitle
    override val currentGateScreen: HardGateScreenDTO?
        get() = iSignInViewHost?.gateScreen

    /**
     * Falls back to an empty string when the fragment has no activity or the activity has no
     * title.
     */
    override val titleString: String
        get() = this.activity?.title?.toString() ?: ""

    override fun setTitle(value: String) {
        activity?.title = value
    }

    override fun setWebLinks(signInLinksDTO: SignInLinksDTO) {
        val termsConditionsLink = signInLinksDTO.termsConditionsLink
        val privacyPolicyLink = signInLinksDTO.privacyPolicyLink
        // The two link URLs are captured when this method runs, so each tap reports the links from
        // the most recent DTO passed here.
        binding!!.secondTextView.createClickableLinks(
            *listOf(
                Pair<String, View.OnClickListener>(
                    getString(R.string.common_termsAndConditions),
                    View.OnClickListener {
                        listeners.forEach { listener -> listener.onTermsLinkClicked(termsConditionsLink) }
                    }),
                Pair(
                    getString(R.string.common_privacyPolicy),
                    View.OnClickListener {
                        listeners.forEach { listener -> listener.onPrivacyPolicyClicked(privacyPolicyLink) }
                    }),
            ).toTypedArray(),
            underline = false
        )
        // This handler passes the whole DTO, unlike the two links above, which pass a single link
        // each.
        binding!!.thirdTextView.setOnClickListener {
            listeners.forEach { listener -> listener.onWhyToRegisterClicked(signInLinksDTO) }
        }
    }

    /**
     * Always null, so this view offers no form toolbar of its own; the visible toolbar comes from
     * the behaviors and the host.
     */
    override val toolbar: FormViewToolbar?
        get() = null

    /**
     * Reads from the live binding, so it is only valid while the view exists.
     */
    override val dateFormatPattern: String
        get() = binding!!.dateInputLayout.dateFormatPattern

    /**
     * Sends a dialog's text to whichever of the three layouts owns that tag; a tag that matches
     * none of them is dropped, and if two layouts share a tag the first match wins.
     */
    override fun onTextChanged(dialogFragmentTag: String?, text: String) {
        when (dialogFragmentTag) {
            binding!!.secondChoiceLayout.dialogFragmentTag -> binding!!.secondChoiceLayout.onTextChanged(dialogFragmentTag, text)
            binding!!.dateInputLayout.dialogFragmentTag -> binding!!.dateInputLayout.onTextChanged(dialogFragmentTag, text)
            binding!!.firstChoiceLayout.dialogFragmentTag -> binding!!.firstChoiceLayout.onTextChanged(dialogFragmentTag, text)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the field null for a host that does not implement ISignInViewHost,
        // and every host call then does nothing.
        iSignInViewHost = context as? ISignInViewHost
    }

    override fun onDetach() {
        iSignInViewHost = null
        super.onDetach()
    }

    /**
     * Listeners are told about the abort before the toolbar is hidden, and the activity is
     * finished only for the NEW_ACCOUNT_ACCESS origin; false is returned in every case, including
     * after finish.
     */
    override fun onBackPressed(): Boolean {
        listeners.forEach { it.onSignUpAborted() }
        iSignInViewHost?.showToolbar(false)
        if (origin == SignInGateOrigin.NEW_ACCOUNT_ACCESS) {
            activity?.finish()
        }
        return false
    }

    override fun showLoader() {
        iSignInViewHost?.showLoader()
    }

    override fun hideLoader() {
        iSignInViewHost?.hideLoader()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iSignInViewHost?.showToolbar(true, true, getString(R.string.createAccountTitle))
        binding!!.button.setOnClickListener {
            listeners.forEach { it.onCreateClicked() }
        }

        // init dropdowns
        binding!!.secondChoiceLayout.targetFragment = this
        binding!!.dateInputLayout.targetFragment = this
        binding!!.firstChoiceLayout.targetFragment = this

        binding!!.firstTextView.text = resources.getString(R.string.createAccount_passwordHint, 8)
        // Focus and the keyboard are moved automatically only when no screen reader is running, so
        // a screen reader's own focus is left alone.
        if (!accessibilityUtils.isScreenReaderEnabled) {
            binding!!.thirdEditText.requestFocus()
            binding!!.thirdEditText.showKeyboard()
        }

        // Fires on both checking and unchecking and passes no value, so listeners must read the
        // checked state themselves.
        binding!!.checkBox.setOnCheckedChangeListener { _, _ ->
            listeners.forEach { it.onCheckBoxClicked() }
        }

        // Gives three of the fields custom click-action descriptions for accessibility services.
        accessibilityUtils.applyCustomEditTextClickActionDescription(
            binding!!.secondEditText,
            getString(R.string.accessibility_lastNameInput),
            getString(R.string.accessibility_clickActionDescription_openNameKeyboard)
        )
        accessibilityUtils.applyCustomEditTextClickActionDescription(
            binding!!.fourthEditText,
            getString(R.string.accessibility_passwordInput),
            getString(R.string.accessibility_clickActionDescription_openPasswordKeyboard)
        )
        accessibilityUtils.applyCustomEditTextClickActionDescription(
            binding!!.firstEditText,
            getString(R.string.accessibility_emailInput),
            getString(R.string.accessibility_clickActionDescription_openEmailKeyboard)
        )
    }

    override fun onDestroyView() {
        // The binding is released before super so the fragment does not keep the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * A null signInState is stored as null, which leaves signInGateState null when it is read.
         */
        fun create(origin: SignInGateOrigin, signInState: String?): Fragment =
            CreateAccountFragment().apply {
                arguments = Bundle().apply {
                    putString("ORIGIN_KEY", origin.name)
                    putString("signin_gate_state_key", signInState)
                }
            }
    }
}
