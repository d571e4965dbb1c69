/*
 * Keeps the last known account in accountDetails and the attached view in view, and every button
 * handler works from both. On attach it shows a loading, read-only form and subscribes to the
 * signed-in account, refilling the form on each emission. Save validates, builds new details by
 * laying the non-empty fields over accountDetails, sends them with the old details to the handler
 * and, on success, stores the result and returns to read-only; on error it posts a message. Cancel
 * refills from accountDetails, dropping edits. Country labels and dates are converted both ways
 * between form text and stored values.
 */
package com.global.user.ui.account_details

import com.global.core.view.FormElement
import com.global.core.view.resetErrorState
import com.global.core.view.setEditableMode
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.signin.Country
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvp.Presenter
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.utils.rx3.toRx2Disposable
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.navigation.ISplashActivity
import com.global.navigation.navigateToItem
import com.global.player.R
import com.global.user.UserAnalytics
import com.global.user.gigya.ISetAccountInfoHandler
import com.global.user.gigya.SocialProvider
import com.global.user.models.SignInUserModel
import com.global.user.utils.FormValidatorRules
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shows the signed-in account in the form, switches it between viewing and editing, and saves the
 * edited fields through the account handler. Only accounts of the site's own provider may change
 * their details.
 */
class UserAccountDetailsPresenter(
    private val resourceProvider: IResourceProvider,
    private val signInUserModel: SignInUserModel,
    private val setAccountInfoHandler: ISetAccountInfoHandler,
    private val formValidator: IUserAccountFormValidator,
    private val messageBus: IMessageBus,
    private val analytics: UserAnalytics,
    private val schedulers: SchedulerProvider,
    private val globalConfigInteractor: GlobalConfigInteractor,
    private val navigator: INavigator,
    private val splashActivity: ISplashActivity?,
) : Presenter<UserAccountDetailsView>() {

    /**
     * Set in onAttach and cleared in onDetach; callbacks that finish later check it for null.
     */
    var view: UserAccountDetailsView? = null
    /**
     * Starts empty and is replaced by each account emission and each successful save; save and
     * cancel both use it as their base.
     */
    var accountDetails: UserAccountDetails = UserAccountDetails()

    private val viewListener = object : UserAccountDetailsViewListener {
        override fun onEditClicked() {
            view?.let { setEditable(it, true) }
        }

        override fun onCancelClicked() {
            view?.let {
                // Errors are cleared first, then the fields are refilled from the stored details,
                // so unsaved edits are lost.
                it.getFormData().resetErrorState()
                updateForm(it.getFormData(), accountDetails)
                setEditable(it, false)
            }
        }

        override fun onSaveClicked() {
            // With no view attached there is no form to read, so the tap does nothing.
            val view = view ?: return
            val formData = view.getFormData()
            formData.resetErrorState()
            // On a failed validation the validator has already shown the errors on the fields; no
            // request is sent and loading is not shown.
            if (!formValidator.validate(formData)) return
            view.setLoading(true)
            // The new details are built on the calling thread; only the request is subscribed on
            // the background scheduler.
            compositeDisposable.value.add(
                setAccountInfoHandler.updateUserAccountDetails(
                    formData.toUserAccountDetails(view.getDateFormatPattern()),
                    accountDetails,
                )
                    .toRx3Observable()
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.main)
                    .subscribe({ details ->
                        accountDetails = details
                        // The view is read again because it may have been detached or replaced
                        // while the request ran; accountDetails is updated either way.
                        this@UserAccountDetailsPresenter.view?.let {
                            updateForm(it.getFormData(), details)
                            setEditable(it, false)
                            it.setLoading(false)
                        }
                    }, { error ->
                        this@UserAccountDetailsPresenter.view?.setLoading(false)
                        // The error's own message is posted when it has one, else the generic
                        // something_went_wrong string.
                        messageBus.postMessage(
                            ErrorMessage(error.message ?: resourceProvider.getString(R.string.something_went_wrong))
                        )
                    }).toRx2Disposable()
            )
        }

        /** Deleting the account is done on the account management page of the sign-in config. */
        override fun onDeleteAccountConfirmed() {
            // Reads the features snapshot at the moment of the tap.
            navigateToItem(navigator, globalConfigInteractor.features.signIn.links.manageAccountLink)
        }
    }

    override fun onAttach(view: UserAccountDetailsView) {
        this.view = view
        view.addListener(viewListener)
        // The form opens read-only and shows loading until the first account arrives or the stream
        // fails.
        setEditable(view, false)
        view.setLoading(true)
        // Emissions without an account are dropped, so the form keeps its last contents; an error
        // only turns loading off.
        compositeDisposable.value.add(
            signInUserModel.signedInAccountObservable
                .filter { it.isPresent }
                .map { it.get() }
                .subscribeOn(schedulers.background)
                .observeOn(schedulers.main)
                .subscribe(::onAccountDetails) { view.setLoading(false) }
                .toRx2Disposable()
        )
    }

    override fun onDetach(view: UserAccountDetailsView) {
        view.removeListener(viewListener)
        this.view = null
        super.onDetach(view)
    }

    private fun onAccountDetails(details: UserAccountDetails) {
        accountDetails = details
        // With no view attached, only the details are stored. The modification buttons show only
        // for the site's own (LOCAL) provider.
        view?.let {
            updateForm(it.getFormData(), accountDetails)
            it.setLoading(false)
            it.setAccountModificationButtonsVisibilities(accountDetails.loginProvider == SocialProvider.LOCAL.getGigyaValue())
        }
    }

    private fun setEditable(view: UserAccountDetailsView, editable: Boolean) {
        // The fields and the toolbar are switched together so the toolbar's mode matches the form.
        view.getFormData().setEditableMode(editable)
        view.getToolbar().setEditableMode(editable)
    }

    /** Fills each field of [formData] from [details]; the date of birth in the view's pattern. */
    fun updateForm(formData: HashMap<InputId, FormElement>, details: UserAccountDetails) {
        formData[InputId.FIRST_NAME]?.text = details.firstName
        formData[InputId.SURNAME]?.text = details.lastName
        formData[InputId.EMAIL]?.text = details.email
        formData[InputId.POST_CODE]?.text = details.postCode
        formData[InputId.TELEPHONE]?.text = details.telephone
        formData[InputId.DATE_OF_BIRTH]?.text = dateOfBirth(details)
        // Finds the label whose code equals the stored country, e.g. the code of Country.France
        // shows as the country_france string; a code with no label is shown as the raw code.
        formData[InputId.COUNTRY]?.text = countryLabels().entries.firstOrNull { it.value == details.country }?.key
            ?: details.country
    }

    private fun dateOfBirth(details: UserAccountDetails): String {
        // Any part that is not a number, such as an empty string, leaves the date field blank.
        val day = details.dayOfBirth.toIntOrNull() ?: return ""
        val month = details.monthOfBirth.toIntOrNull() ?: return ""
        val year = details.yearOfBirth.toIntOrNull() ?: return ""
        // Calendar months start at 0, so month 3 is set as 2; e.g. day 5, month 3, year 1990
        // formats as 05/03/1990 under dd/MM/yyyy. Calendar is lenient by default, so an
        // out-of-range day rolls into the next month.
        val calendar = Calendar.getInstance().apply { set(year, month - 1, day) }
        // Falls back to DATE_FORMAT when no view is attached; Locale.UK fixes how digits and month
        // names are written.
        return SimpleDateFormat(view?.getDateFormatPattern() ?: UserAccountFormValidator.DATE_FORMAT, Locale.UK)
            .format(calendar.time)
    }

    /** The shown country labels and the codes they stand for. */
    private fun countryLabels(): Map<String, String> = mapOf(
        resourceProvider.getString(R.string.country_uk) to Country.UK.code,
        resourceProvider.getString(R.string.country_monaco) to Country.Monaco.code,
        resourceProvider.getString(R.string.country_france) to Country.France.code,
        resourceProvider.getString(R.string.country_italy) to Country.Italy.code,
        resourceProvider.getString(R.string.country_other) to Country.OTHER.code,
    )

    /** The stored details with every filled-in field of the form put over them. */
    private fun HashMap<InputId, FormElement>.toUserAccountDetails(dateFormatPattern: String): UserAccountDetails {
        // An empty or missing field keeps the stored value, so clearing a field never blanks it.
        fun value(id: InputId, default: String) = get(id)?.text?.takeIf { it.isNotEmpty() } ?: default
        // A date that parseDate returns null for keeps the stored day, month and year.
        val birth = get(InputId.DATE_OF_BIRTH)?.text?.takeIf { it.isNotEmpty() }
            ?.let { FormValidatorRules.parseDate(it, dateFormatPattern) }
            ?.let { Calendar.getInstance().apply { time = it } }
        // copy keeps every field not listed, such as loginProvider. The month is stored 1-based,
        // e.g. Calendar.MONTH 2 becomes "3". A country label not in countryLabels, or an empty
        // one, keeps the stored country.
        return accountDetails.copy(
            firstName = value(InputId.FIRST_NAME, accountDetails.firstName),
            lastName = value(InputId.SURNAME, accountDetails.lastName),
            email = value(InputId.EMAIL, accountDetails.email),
            postCode = value(InputId.POST_CODE, accountDetails.postCode),
            telephone = value(InputId.TELEPHONE, accountDetails.telephone),
            dayOfBirth = birth?.get(Calendar.DAY_OF_MONTH)?.toString() ?: accountDetails.dayOfBirth,
            monthOfBirth = birth?.let { (it.get(Calendar.MONTH) + 1).toString() } ?: accountDetails.monthOfBirth,
            yearOfBirth = birth?.get(Calendar.YEAR)?.toString() ?: accountDetails.yearOfBirth,
            country = countryLabels()[get(InputId.COUNTRY)?.text.orEmpty()] ?: accountDetails.country,
        )
    }
}
