/*
 * Drives the sign-up view through its listener. A create click clears old field errors, checks
 * every visible field, parses the form into an AccountRequest, and sends it to the sign-up
 * repository on the background scheduler, with the answer handled on the main scheduler. The
 * disposables container is renewed on each attach and disposed on detach, so a pending request
 * ends with the view. The email opt-in lives in the presenter, not in the form data.
 */
package com.global.user.presenters

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.core.view.FormValidator
import com.global.core.view.resetErrorState
import com.global.guacamole.data.signin.SignInLinksDTO
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.result.Result
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.guacamole.utils.rx3.toRx2Single
import com.global.navigation.links.ChromeTabLink
import com.global.player.R
import com.global.user.UserAnalytics
import com.global.user.domain.AccountRequest
import com.global.user.domain.CreateAccountError
import com.global.user.domain.DateOfBirth
import com.global.user.domain.Email
import com.global.user.domain.EmailSignUpRepository
import com.global.user.domain.FirstName
import com.global.user.domain.Gender
import com.global.user.domain.Password
import com.global.user.domain.Postcode
import com.global.user.domain.parseCountry
import com.global.user.utils.FormValidatorRules
import com.global.user.views.signin.CreateAccountViewListener
import com.global.user.views.signin.ICreateAccountView
import io.reactivex.disposables.CompositeDisposable
import java.time.LocalDate

/**
 * The older sign-up form: checks each shown field with [FormValidatorRules] and sends a form that
 * passes to the sign-in service's sign-up ([EmailSignUpRepository]); a refusal is posted as an
 * error message. The form asks no gender, so the request says "prefer not to say".
 */
internal class CreateAccountPresenter(
    private val rules: FormValidatorRules,
    private val signUpRepository: EmailSignUpRepository,
    private val globalConfigInteractor: GlobalConfigInteractor,
    private val navigator: INavigator,
    private val messageBus: IMessageBus,
    private val resourceProvider: IResourceProvider,
    private val analytics: UserAnalytics,
    private val schedulersProvider: SchedulerProvider,
) : IPresenter<ICreateAccountView> {

    /**
     * Null while detached; listener callbacks check it before touching the view.
     */
    private var attachedView: ICreateAccountView? = null
    private var disposables = CompositeDisposable()
    /**
     * Starts false and survives detach and re-attach, because onAttach does not reset it.
     */
    private var emailOptIn = false

    override fun onAttach(view: ICreateAccountView) {
        attachedView = view
        view.addListener(viewListener)
        view.setWebLinks(globalConfigInteractor.features.signIn.links)
        // A disposed CompositeDisposable disposes anything added to it, so each attach needs a
        // fresh one.
        disposables = CompositeDisposable()
    }

    override fun onDetach(view: ICreateAccountView) {
        view.removeListener(viewListener)
        attachedView = null
        // Cancels an in-flight registration, so its answer never reaches a detached view.
        disposables.dispose()
    }

    /**
     * Hidden fields are skipped. Every failing visible field shows its error rather than stopping
     * at the first, and the result is false if any field fails.
     */
    private fun validate(view: ICreateAccountView): Boolean {
        val form = view.formData
        fun text(id: InputId) = form[id]?.text.orEmpty()
        var valid = true
        form.filterValues { it.isVisible }.forEach { (id, element) ->
            val value = element.text
            val result = when (id) {
                InputId.INPUT_ID_FIRST_NAME -> rules.validateFirstName(value)
                InputId.INPUT_ID_LAST_NAME -> rules.validateSurname(value)
                // The date is read with the view's own date format pattern.
                InputId.INPUT_ID_BIRTH_DATE -> rules.validateDateOfBirth(value, view.dateFormatPattern)
                InputId.INPUT_ID_EMAIL -> rules.validateEmail(value)
                InputId.INPUT_ID_PHONE -> rules.validateTelephone(value, element.widgetValidator)
                InputId.INPUT_ID_BIRTH_COUNTRY -> rules.validateCountry(value)
                InputId.INPUT_ID_PASSWORD -> rules.validatePassword(value)
                // The postcode rule gets the country field's text, or an empty string when the
                // form has no country entry.
                InputId.INPUT_ID_POSTCODE -> rules.validatePostcode(value, text(InputId.INPUT_ID_BIRTH_COUNTRY))
            }
            if (result != FormValidator.Result.SUCCESS) {
                // A failure without a message still marks the field, using an empty text.
                element.onError(result.message.orEmpty())
                valid = false
            }
        }
        return valid
    }

    /**
     * Returns null when a required field fails to parse. A postcode that fails to parse becomes a
     * null postcode instead of aborting.
     */
    private fun request(view: ICreateAccountView): AccountRequest? {
        fun text(id: InputId) = view.formData[id]?.text.orEmpty()
        // The country is parsed first, so a bad country returns null before any other field is
        // parsed.
        val country = parseCountry(text(InputId.INPUT_ID_BIRTH_COUNTRY)).valueOrNull() ?: return null
        return AccountRequest(
            email = Email.parse(text(InputId.INPUT_ID_EMAIL)).valueOrNull() ?: return null,
            password = Password.parse(text(InputId.INPUT_ID_PASSWORD)).valueOrNull() ?: return null,
            firstName = FirstName.parse(text(InputId.INPUT_ID_FIRST_NAME)).valueOrNull() ?: return null,
            dateOfBirth = DateOfBirth.parse(text(InputId.INPUT_ID_BIRTH_DATE), view.dateFormatPattern, LocalDate.now())
                .valueOrNull() ?: return null,
            gender = Gender.Unspecified,
            country = country,
            postcode = Postcode.parse(text(InputId.INPUT_ID_POSTCODE)).valueOrNull(),
            emailOptIn = emailOptIn,
        )
    }

    /**
     * Maps each CreateAccountError case to its user-facing text.
     */
    private fun errorText(error: CreateAccountError): String = resourceProvider.getString(
        when (error) {
            CreateAccountError.UserExists -> R.string.email_already_exists
            CreateAccountError.InvalidEmail -> R.string.user_email_invalid
            CreateAccountError.NoNetwork -> R.string.unable_sign_in_without_internet
            CreateAccountError.Server -> R.string.something_went_wrong_try_again_later
        }
    )

    private val viewListener = object : CreateAccountViewListener {
        override fun onCreateClicked() {
            val view = attachedView ?: return
            // Clears earlier errors first, so fields that are now correct lose their old messages.
            view.formData.resetErrorState()
            if (!validate(view)) return
            // A form that validates but fails to parse ends silently, with no loader and no
            // message.
            val request = request(view) ?: return
            // The loader appears only once both checks pass. Each outcome below hides it.
            view.showLoader()
            disposables.add(
                signUpRepository.register(request).toRx2Single()
                    .subscribeOn(schedulersProvider.background.toRx2Scheduler())
                    .observeOn(schedulersProvider.main.toRx2Scheduler())
                    .subscribe({ result ->
                        attachedView?.hideLoader()
                        // A successful result is not acted on here; only a Failure posts its
                        // mapped text.
                        if (result is Result.Failure) messageBus.postMessage(ErrorMessage(errorText(result.error)))
                    }, { error ->
                        attachedView?.hideLoader()
                        // An error thrown by the stream posts its message, or empty text when it
                        // has none.
                        messageBus.postMessage(ErrorMessage(error.message.orEmpty()))
                    })
            )
        }

        override fun onCheckBoxClicked() {
            // Flips on every click, so it matches the checkbox only when the box starts unchecked.
            emailOptIn = !emailOptIn
        }

        override fun onSignUpAborted() {
            // Aborting only clears field errors; the field values and the opt-in stay as they are.
            attachedView?.formData?.resetErrorState()
        }

        // Opens the terms link in a Chrome tab.
        override fun onTermsLinkClicked(link: String) = navigator.navigate(ChromeTabLink(link))

        override fun onPrivacyPolicyClicked(link: String) = navigator.navigate(ChromeTabLink(link))

        override fun onWhyToRegisterClicked(signInLinksDTO: SignInLinksDTO) {
            // Logged only while a view is attached, with the view's origin and the "registration"
            // label.
            attachedView?.let { analytics.logWhyToRegisterSelected(it.origin, "registration") }
            // Does nothing when no why-to-register link is configured.
            signInLinksDTO.whyToRegisterLink?.let { navigator.navigate(ChromeTabLink(it.href)) }
        }
    }
}

/**
 * A Success gives its value; any other result gives null.
 */
private fun <T> Result<T, *>.valueOrNull(): T? = (this as? Result.Success<T>)?.value
