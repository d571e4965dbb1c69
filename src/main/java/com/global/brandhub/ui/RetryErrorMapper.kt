/*
 * For an error, first emits the error reducer built from it, then signals the same error again, so
 * the stream still terminates with that error afterwards.
 */
package com.global.brandhub.ui

import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class RetryErrorMapper :
  Function<Throwable, ObservableSource<Function1<Lce<BrandHubState>, Lce<BrandHubState>>>> {

  override fun apply(error: Throwable): ObservableSource<Function1<Lce<BrandHubState>, Lce<BrandHubState>>> {
    return Observable.concat(
      Observable.just(PageReducer.errorReducer(error)),
      Observable.error(error)
    )
  }

  companion object {
    val instance = RetryErrorMapper()
  }
}
