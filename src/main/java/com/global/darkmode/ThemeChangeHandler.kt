/*
 * Listens to the stored colour theme and maps each value to an AppCompat default night mode, so a
 * theme chosen anywhere in the app takes effect at once.
 */
package com.global.darkmode

import androidx.appcompat.app.AppCompatDelegate
import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.guacamole.storage.Preferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Applies the stored colour theme as the app's night mode, now and whenever the user changes it.
 */
class ThemeChangeHandler(preferences: Preferences) {

    /**
     * FOLLOW_SYSTEM is applied first, so a mode is set before the preference emits;
     * distinctUntilChanged then skips any stored value equal to the last one applied.
     */
    init {
        preferences.getColourThemeObservable()
            .startWithItem(ColourTheme.FOLLOW_SYSTEM)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { colourTheme ->
                AppCompatDelegate.setDefaultNightMode(
                    when (colourTheme) {
                        ColourTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                        ColourTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                        ColourTheme.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                )
            }
    }
}
