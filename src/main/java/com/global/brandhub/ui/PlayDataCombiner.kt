/*
 * Merges the latest play data, selected station ids and optional deep link into ordered play data
 * paired with the fixed sign-in state; the fourth value only triggers a recompute.
 */
package com.global.brandhub.ui

import com.global.brandhub.GetMyStationsInSortedOrder
import com.global.brandhub.api.BrandHubPlayData
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.utils.kotlin.extractValue
import com.global.user.models.SignInState
import io.reactivex.rxjava3.functions.Function4
import java8.util.Optional
import kotlin.jvm.internal.Ref

internal class PlayDataCombiner(
private val linkRef: Ref.ObjectRef<Link?>,
private val getMyStations: GetMyStationsInSortedOrder,
private val signInState: SignInState
) : Function4<BrandHubPlayData, List<String>, Optional<Link>, String, Pair<BrandHubPlayData, SignInState>> {
  override fun apply(
    data: BrandHubPlayData,
    list: List<String>,
    link: Optional<Link>,
    s: String
  ): Pair<BrandHubPlayData, SignInState> {
    val deepLink = link.extractValue()
    // A deep link is only passed on the first time it is seen
    val playData = getMyStations(
      data, list, deepLink.takeIf { linkRef.element != it}.also {
        // linkRef is updated only after the comparison and outlives one emission. If link L
        // arrives twice, the first call passes L and the second passes null; an empty Optional
        // stores null.
        linkRef.element = deepLink
      }
    )

    return Pair(
      playData,
      signInState
    )
  }
}
