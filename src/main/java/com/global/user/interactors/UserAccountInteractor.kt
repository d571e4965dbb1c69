/*
 * Loads the signed-in user's account details, keeps them in the interactor, and merges edited form
 * values back into them for saving. getAccount or setUserAccountDetails must store details first.
 * isFormValid reports false until then, and updateUserAccountDetails and toUserAccountDetails read
 * the stored details, so they throw before that. After a save, each value the account handler
 * emits replaces the stored details.
 */
package com.global.user.interactors

import com.global.core.view.FormElement
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.data.signin.Country
import com.global.guacamole.data.signin.Gender
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.player.R
import com.global.user.gigya.ISetAccountInfoHandler
import com.global.user.models.SignInUserModel
import com.global.user.ui.account_details.IUserAccountFormValidator
import com.global.user.ui.account_details.InputId
import com.global.user.utils.FormValidatorRules

import io.reactivex.Observable

import java.util.Calendar

class UserAccountInteractor(
    private val signInUserModel: SignInUserModel,
    private val formValidator: IUserAccountFormValidator,
    private val accountHandler: ISetAccountInfoHandler,
    private val resourceProvider: IResourceProvider,
) {

    /**
     * Set by getAccount, setUserAccountDetails or an emission from updateUserAccountDetails.
     * Reading it before any of these throws UninitializedPropertyAccessException.
     */
    private lateinit var userAccountDetails: UserAccountDetails

    /**
     * Emits at most once. Only the first signed-in value is taken, and it passes only if a name,
     * date of birth or gender code is an empty string. Null fields do not count as missing. A
     * signed-out (empty) value makes the stream error.
     */
    fun getAccount(): Observable<UserAccountDetails> {
        return signInUserModel
            .signedInAccountObservable
            .toRx2Observable()
            .take(1)
            .map { it.get() }
            .filter { signInDetails ->
                signInDetails != null &&
                        (signInDetails.firstName?.isEmpty() == true ||
                                signInDetails.lastName?.isEmpty() == true ||
                                signInDetails.dayOfBirth?.isEmpty() == true ||
                                signInDetails.gender?.isEmpty() == true)
            }
            .map { signInDetails ->
                userAccountDetails = signInDetails
                    ?: throw UninitializedPropertyAccessException()
                userAccountDetails
            }
    }

    /**
     * Throws if nothing has been stored yet, while isFormValid checks this without throwing.
     */
    fun getUserAccountDetails() = userAccountDetails

    /**
     * The validator runs first, so it is called even when no details are stored yet.
     */
    fun isFormValid(formData: HashMap<InputId, FormElement>): Boolean =
        formValidator.validate(formData) && this::userAccountDetails.isInitialized

    fun setUserAccountDetails(details: UserAccountDetails) {
        userAccountDetails = details
    }

    /**
     * The merged details are built from the stored ones when this method is called. The stored
     * ones also go to the handler as initialUserAccountDetails, so it receives both the old and
     * the new values.
     */
    fun updateUserAccountDetails(
        formData: HashMap<InputId, FormElement>,
        dateFormatPattern: String
    ): Observable<UserAccountDetails> = accountHandler.updateUserAccountDetails(
        userAccountDetails = formData.toUserAccountDetails(
            dateFormatPattern = dateFormatPattern,
            resourceProvider = resourceProvider
        ),
        initialUserAccountDetails = userAccountDetails
    ).doOnNext { userAccountDetails ->
        this.userAccountDetails = userAccountDetails
    }

    /**
     * Form text that is filled in replaces the stored value, and uid, signature, timestamp and
     * login provider are copied unchanged. Stored day, month and year of birth take priority over
     * the form, and the calendar fills only the parts that are empty. For example, with pattern
     * dd/MM/yyyy, an empty stored month and form text 05/03/1990 give Calendar.MONTH 2, stored as
     * "3".
     */
    fun HashMap<InputId, FormElement>.toUserAccountDetails(
        dateFormatPattern: String,
        resourceProvider: IResourceProvider,
    ) = Calendar.getInstance().apply {
        // The calendar starts at the current date and moves to the parsed date of birth only when
        // the field has text. An empty field therefore fills any empty birth parts with today's
        // date.
        if (!this@toUserAccountDetails[InputId.DATE_OF_BIRTH]?.text.isNullOrEmpty()) {
            // If parseDate returns null, the !! throws NullPointerException, and that exception
            // comes out of this extension.
            time = FormValidatorRules.parseDate(
                this@toUserAccountDetails[InputId.DATE_OF_BIRTH]?.text!!, dateFormatPattern
            )!!
        }
    }.let { calendar ->
        UserAccountDetails(
            uid = userAccountDetails.uid,
            uidSignature = userAccountDetails.uidSignature,
            uidSignatureTimestamp = userAccountDetails.uidSignatureTimestamp,
            loginProvider = userAccountDetails.loginProvider,
            firstName = get(InputId.FIRST_NAME).valueOrDefault(userAccountDetails.firstName),
            lastName = get(InputId.SURNAME).valueOrDefault(userAccountDetails.lastName),
            email = get(InputId.EMAIL).valueOrDefault(userAccountDetails.email),
            dayOfBirth = userAccountDetails.dayOfBirth.takeIf { it.isNotEmpty() }
                ?: calendar.get(Calendar.DAY_OF_MONTH).toString(),
            monthOfBirth = userAccountDetails.monthOfBirth.takeIf { it.isNotEmpty() }
                ?: (calendar.get(Calendar.MONTH) + 1).toString(),
            yearOfBirth = userAccountDetails.yearOfBirth.takeIf { it.isNotEmpty() }
                ?: calendar.get(Calendar.YEAR).toString(),
            postCode = get(InputId.POST_CODE).valueOrDefault(userAccountDetails.postCode),
            gender = when (get(InputId.GENDER)?.text ?: "") {
                // The gender text is compared with the localized labels. Empty or unmatched text
                // keeps the stored gender code.
                resourceProvider.getString(R.string.gender_male) -> Gender.MALE.code
                resourceProvider.getString(R.string.gender_female) -> Gender.FEMALE.code
                resourceProvider.getString(R.string.gender_unspecified) -> Gender.UNSPECIFIED.code
                else -> userAccountDetails.gender
            },
            country = when (get(InputId.COUNTRY)?.text ?: "") {
                // The country works the same way. A label from the resources maps to its Country
                // code, and any other text keeps the stored country.
                resourceProvider.getString(R.string.country_uk) -> Country.UK.code
                resourceProvider.getString(R.string.country_monaco) -> Country.Monaco.code
                resourceProvider.getString(R.string.country_france) -> Country.France.code
                resourceProvider.getString(R.string.country_italy) -> Country.Italy.code
                resourceProvider.getString(R.string.country_other) -> Country.OTHER.code
                else -> userAccountDetails.country
            },
            telephone = get(InputId.TELEPHONE).valueOrDefault(userAccountDetails.telephone),
        )
    }
}

// Uses the form field's text when it is filled in, otherwise the given default.
private fun FormElement?.valueOrDefault(default: String): String =
    this?.text?.takeIf { it.isNotEmpty() } ?: default
