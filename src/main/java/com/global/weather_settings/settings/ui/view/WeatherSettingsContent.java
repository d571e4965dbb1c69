/*
 * Composes the weather settings content for WeatherSettingsFragment. Each pass reads the
 * fragment's store and intent subject, then passes the store together with a callback that wraps
 * the subject. It draws no box or background itself, unlike the navigation variant.
 */
package com.global.weather_settings.settings.ui.view;

import androidx.compose.runtime.Composer;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposerScope;
import unnamed.SelectorHolder;
import unnamed.WeatherSettingsStore;

public final class WeatherSettingsContent implements Function2 {
   public final WeatherSettingsFragment fragment;

   public WeatherSettingsContent(WeatherSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int changed = ((Number)p2).intValue();
      WeatherSettingsFragment.Companion companion = WeatherSettingsFragment.companion;
      // For changed 2 the check fails and composer.D() runs. For 0, 1 or 3 the content is drawn.
      if (composer.q(changed & 1, (changed & 3) != 2)) {
         ComposerScope scope = androidx.compose.runtime.a_2.a;
         WeatherSettingsFragment fragment = this.fragment;
         WeatherSettingsStore store = fragment.store;
         // The holder's value is read on every pass, not cached in this object.
         PublishSubject intentSubject = (PublishSubject)fragment.intentSubjectHolder.getValue();
         boolean subjectChanged = composer.y(intentSubject);
         Object remembered = composer.x();
         // A new callback is made and stored only on a reported subject change or an EMPTY stored
         // value. Otherwise the object from composer.x() is passed on.
         if (subjectChanged || remembered == SelectorHolder.EMPTY) {
            remembered = new WeatherSettingsFragment$onCreateView$1$1$1$1(intentSubject);
            composer.r(remembered);
         }

         WeatherSettingsContentKt.WeatherSettingsContent(store, (Function1)((KFunction)remembered), composer, 0);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
