/*
 * Registers the weather block's parts in a Koin module, each as a factory, so every lookup builds
 * a new instance. Mappers, the use case and analytics are bound by type. The deserializer and
 * transformer are bound under the weather block type string, and the renderer under the class hash
 * string, so lookups must use those exact names. Constructor arguments are filled from the graph
 * with get().
 */
package com.global.weather_block

import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import com.global.weather_block.domain.WeatherAnalytics
import com.global.weather_block.domain.WeatherBlock
import com.global.weather_block.domain.use_case.GetWeatherBlockLocationName
import com.global.weather_block.platform.BlockTypeWeather
import com.global.weather_block.platform.WeatherBlockDeserializer
import com.global.weather_block.platform.WeatherBlockTransformer
import com.global.weather_block.ui.WeatherBlockRenderer
import com.global.weather_block.ui.view.mapper.WeatherImageMapper
import com.global.weather_block.ui.view.mapper.WeatherLayoutMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val weatherBlockModule: Module = module {
    factoryOf(::WeatherImageMapper)
    factoryOf(::WeatherLayoutMapper)
    factoryOf(::GetWeatherBlockLocationName)
    // Callers that ask for WeatherAnalytics get an Impl wrapping whichever AnalyticsLogger the
    // graph provides.
    factory<WeatherAnalytics> { WeatherAnalytics.Impl(get()) }
    // The deserializer and transformer are found by the block's type.
    factory<BlockDeserializer<*>>(named(BlockTypeWeather.WEATHER.type)) { WeatherBlockDeserializer(get()) }
    // Each get() is resolved by the type of the matching WeatherBlockTransformer constructor
    // parameter.
    factory<BlockTransformer<*>>(named(BlockTypeWeather.WEATHER.type)) { WeatherBlockTransformer(get(), get(), get()) }
    // Found by the hash code of the block class, beside the other blocks' renderers.
    factory<BlockRenderer<*>>(named(WeatherBlock::class.hashCode().toString())) { WeatherBlockRenderer(get()) }
}
