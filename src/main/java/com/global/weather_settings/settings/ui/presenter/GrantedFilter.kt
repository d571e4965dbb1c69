/*
 * A predicate that lets a Boolean through only when it is true.
 */
package com.global.weather_settings.settings.ui.presenter

import io.reactivex.rxjava3.functions.Predicate

object GrantedFilter : Predicate<Boolean> { override fun test(it: Boolean) = it }
