/*
 * Reads the uid of the stored signed-in account, or returns null when signed out.
 */
package com.global.user.gigya.domain

import com.global.guacamole.storage.UserPreferences
import com.global.user.models.SignInUserModel

class GetGigyaIdUseCase(
  private val signInUserModel: SignInUserModel,
  private val preferences: UserPreferences,
) {

  operator fun invoke(): String? {
    return if (signInUserModel.isSignedIn()) {
      preferences.signedInAccount.get().uid
    } else {
      null
    }
  }

}
