package com.global.weather_block

import com.global.weather_block.ui.view.mapper.WeatherImageMapper
import com.global.weather_block.ui.view.mapper.WeatherLayoutMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * factoryOf gives each injection a new mapper instance.
 */
val weatherBlockModule: Module = module {
    factoryOf(::WeatherImageMapper)
    factoryOf(::WeatherLayoutMapper)
}
