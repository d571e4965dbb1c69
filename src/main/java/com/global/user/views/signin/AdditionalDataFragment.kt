/*
 * Hosts the sign-in step that asks for account details that are still missing and sends the user's
 * actions to a presenter as intents. Button taps and back presses are pushed into intentSubject,
 * which getIntentObservable exposes, while render turns each AdditionalDataState into loader calls
 * and field visibility. The binding exists only between onCreateView and onDestroyView, and
 * formData, dateFormatPattern, onTextChanged and render all read it with a non-null assertion. The
 * three dialog-backed inputs send their results back to this fragment, where onTextChanged routes
 * them by dialog tag.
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
import com.global.core.view.FormElement
import com.global.core.view.FormView
import com.global.core.view.FormViewToolbar
import com.global.guacamole.data.signin.Country
import com.global.guacamole.mvi.MviView
import com.global.guacamole.ui.OnBackListener
import com.global.ui_components.textinputlayout.DialogTextInputListener
import com.global.user.R
import com.global.user.behaviors.TooltipsBehavior
import com.global.user.databinding.AdditionalDataBinding
import com.global.ui_components.utils.hideKeyboard
import com.global.user.ui.account_details.InputId
import com.global.user.ui.additional_data.AdditionalDataIntent
import com.global.user.ui.additional_data.AdditionalDataPresenter
import com.global.user.ui.additional_data.AdditionalDataState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import org.koin.android.ext.android.inject

class AdditionalDataFragment : BehaviorFragment(), FormView<InputId>, OnBackListener, DialogTextInputListener,
    MviView<AdditionalDataIntent, AdditionalDataState> {

    companion object {

        private const val ORIGIN_KEY = "ORIGIN_KEY"

        /**
         * Stores the origin by its enum name; origin reads it back with valueOf, so the two must
         * use the same key and form.
         */
        fun create(origin: SignInGateOrigin): Fragment = AdditionalDataFragment().apply {
            arguments = Bundle().apply {
                putString(ORIGIN_KEY, origin.name)
            }
        }
    }

    /**
     * Read on first use. The account flow's additional-data step names this fragment in its
     * layout, without create()'s argument: its origin is then NEW_ACCOUNT_ACCESS.
     */
    val origin: SignInGateOrigin by lazy {
        // valueOf throws IllegalArgumentException if the stored string is not an exact constant
        // name of SignInGateOrigin.
        SignInGateOrigin.valueOf(arguments?.getString(ORIGIN_KEY) ?: SignInGateOrigin.NEW_ACCOUNT_ACCESS.name)
    }

    private var binding: AdditionalDataBinding? = null

    private val presenter: AdditionalDataPresenter by inject()

    /**
     * A PublishSubject delivers only to observers subscribed at the time of emission, so intents
     * sent before subscription are dropped.
     */
    private val intentSubject: PublishSubject<AdditionalDataIntent> by lazy { PublishSubject.create<AdditionalDataIntent>() }

    /**
     * Only valid while a view exists. It is read on each submit and sent along with the form
     * values.
     */
    val dateFormatPattern: String get() = binding!!.dateOfBirthInputLayout.dateFormatPattern

    /**
     * Cleared in onDestroyView, so a recreated view builds new FormElements from its new binding
     * instead of reusing ones tied to the old layouts.
     */
    private var formDataCache: HashMap<InputId, FormElement>? = null

    /**
     * Built on first access from the binding of the current view, so it must not be read before
     * onCreateView.
     */
    override val formData: HashMap<InputId, FormElement> get() = formDataCache ?: run {
        hashMapOf<InputId, FormElement>(Pair(InputId.EMAIL, FormElement.create(binding!!.emailInputLayout)),
            Pair(InputId.FIRST_NAME, FormElement.create(binding!!.firstNameInputLayout)),
            Pair(InputId.DATE_OF_BIRTH, FormElement.create(binding!!.dateOfBirthInputLayout)),
            Pair(InputId.POST_CODE, FormElement.create(binding!!.addressPostcodeInputLayout)),
            Pair(InputId.GENDER, FormElement.create(binding!!.genderInputLayout)),
            Pair(InputId.COUNTRY, FormElement.create(binding!!.countryInputLayout))).also { formDataCache = it }
    }

    override val title: String
        get() = activity?.title?.toString() ?: ""

    override val toolbar: FormViewToolbar? = null

    override fun setTitle(value: String) {
        activity?.title = value
    }

    var host: ISignInViewHost? = null

    /**
     * Reading presenter here resolves it from Koin when the fragment is constructed. The tooltip
     * lambda delays reading origin, and with it the arguments, until the behavior calls it.
     */
    init {
        addBehavior(PresenterBehavior(this, presenter))
        addBehavior(TooltipsBehavior(R.id.additional_data, "additional_data") { origin })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves host null when the context is not an ISignInViewHost, and every
        // host call is null-safe, so toolbar and loader calls are then skipped.
        host = context as? ISignInViewHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AdditionalDataBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        host?.showToolbar(true, true)

        binding!!.submitButton.setOnClickListener {
            view.hideKeyboard()

            // formData is built from the current binding on the first submit and reused on later
            // submits.
            intentSubject.onNext(AdditionalDataIntent.SubmitIntent(formData, dateFormatPattern))
        }

        // These three layouts are the ones onTextChanged matches by dialogFragmentTag.
        binding!!.genderInputLayout.targetFragment = this
        binding!!.dateOfBirthInputLayout.targetFragment = this
        binding!!.countryInputLayout.targetFragment = this
    }

    override fun onBackPressed(): Boolean {
        // Emits AbortIntent on every back press before returning false.
        intentSubject.onNext(AdditionalDataIntent.AbortIntent)

        return false
    }

    override fun onDestroyView() {
        binding = null
        formDataCache = null

        super.onDestroyView()
    }

    override fun onTextChanged(dialogFragmentTag: String?, text: String) {
        // Branches are checked in order and the first tag match wins. A tag matching none of the
        // three layouts is ignored.
        when {
            dialogFragmentTag == binding!!.genderInputLayout.dialogFragmentTag -> {
                binding!!.genderInputLayout.onTextChanged(dialogFragmentTag, text)
            }
            dialogFragmentTag == binding!!.dateOfBirthInputLayout.dialogFragmentTag -> {
                binding!!.dateOfBirthInputLayout.onTextChanged(dialogFragmentTag, text)
            }
            dialogFragmentTag == binding!!.countryInputLayout.dialogFragmentTag -> {

                binding!!.countryInputLayout.onTextChanged(dialogFragmentTag, text)

                // Post code is shown only when the country field holds exactly the UK code, e.g.
                // the UK code shows it and any other code hides it.
                binding!!.addressPostcodeInputLayout.visible(binding!!.countryInputLayout.editText?.text.toString() == Country.UK.code)
            }
        }
    }

    override fun getIntentObservable(): Observable<AdditionalDataIntent> = intentSubject

    override fun render(state: AdditionalDataState) {
        if (state.loading) {
            host?.showLoader()
        } else {
            host?.hideLoader()
        }

        // Each flag is true when the account's matching value is empty, so only missing data gets
        // a visible input. With no account, visibility is left unchanged.
        state.account?.let {
            val hasEmailToUpdate = it.email.isEmpty()

            val hasFirstNameToUpdate = it.firstName.isEmpty()

            val hasDateOfBirthToUpdate = it.dayOfBirth.isEmpty()

            val hasGenderToUpdate = it.gender.isEmpty()

            val hasCountryToUpdate = it.country.isEmpty()

            // Post code is needed when the country is unknown or is the UK with no post code. For
            // example, country "" shows it, UK with "" shows it, and any other country hides it
            // whatever its post code.
            val hasPostCodeToUpdate = it.country.isEmpty() || (it.country == Country.UK.code && it.postCode.isEmpty())

            binding!!.apply {
                emailInputLayout.visible(hasEmailToUpdate)
                firstNameInputLayout.visible(hasFirstNameToUpdate)
                dateOfBirthInputLayout.visible(hasDateOfBirthToUpdate)
                genderInputLayout.visible(hasGenderToUpdate)
                countryInputLayout.visible(hasCountryToUpdate)
                countryEditText.setText(Country.UK.code) // Default select to UK
                addressPostcodeInputLayout.visible(hasPostCodeToUpdate)
            }
        }
    }
}

// Shows the view when the flag is set, hides it otherwise.
private fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
