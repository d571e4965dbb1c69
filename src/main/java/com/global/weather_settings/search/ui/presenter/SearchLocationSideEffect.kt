package com.global.weather_settings.search.ui.presenter

import com.global.guacamole.mvi3.MviSideEffects

/** Posted when the search is done with, so the screen showing it goes back. */
object CloseSearchLocation : MviSideEffects
