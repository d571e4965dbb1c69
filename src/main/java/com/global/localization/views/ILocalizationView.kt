package com.global.localization.views

import android.content.Context
import androidx.annotation.ColorInt
import com.global.guacamole.data.services.LocalizedStation
import com.global.guacamole.mvp.IView

/** The screen listing a brand's local stations, with the current one checked. */
interface ILocalizationView : IView {
    val context: Context

    fun addListener(listener: LocalizationViewListener)

    fun removeListener(listener: LocalizationViewListener?)

    fun onNetworkError()

    fun onDataError()

    fun setBrandColor(@ColorInt brandColor: Int)

    fun displayAvailableLocalizations(localizations: List<LocalizedStation>)

    /** [id]: the universal id of the brand's current local station. */
    fun setCurrentLocalization(id: String)
}
