/*
 * Turns a RefreshBrandPagesIntent into an action through the supplied reducer; any other intent
 * type, or a reducer result that is not an MviAction, throws.
 */
package com.global.brandhub.ui

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviIntent

internal class RefreshBrandPagesIntentResolver(
  private val reducer: Function1<MviIntent, Any>
) : Function1<MviIntent, MviAction> {
  override fun invoke(intent: MviIntent): MviAction {
    if (intent is BrandHubIntent.RefreshBrandPagesIntent) {
      return reducer(intent) as MviAction
    }
    throw Exception("Intent type ${intent::class} is trying to be resolved with " +
      "${BrandHubIntent.RefreshBrandPagesIntent::class} intent resolver")
  }
}
