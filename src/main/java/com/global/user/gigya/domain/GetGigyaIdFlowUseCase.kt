/*
 * Streams the signed-in user's uid. It first emits the stored id when one exists, then follows
 * each change to the stored account, and signed-out users get a single null.
 */
package com.global.user.gigya.domain

import com.global.guacamole.storage.UserPreferences
import com.global.user.models.SignInUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow

class GetGigyaIdFlowUseCase(
  private val signInUserModel: SignInUserModel,
  private val preferences: UserPreferences,
  private val getGigyaIdUseCase: GetGigyaIdUseCase,
) {

  operator fun invoke(): Flow<String?> {
    // Sign-in state is read once, when the flow is built, not on each collection.
    return if (signInUserModel.isSignedIn()) {
      preferences.signedInAccount.observable.asFlow()
          .map { it.uid }
              .onStart { getGigyaIdUseCase()?.let { emit(it) } }
    } else {
      flowOf(null)
    }
  }

}
