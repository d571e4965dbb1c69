/*
 * Registers the radio feature's objects with Koin, mostly through Definition classes that each
 * build one object from the scope, plus a few inline lambdas. A single gives one shared instance,
 * and because the module is not created at start, that instance is built on the first request. A
 * factory gives a new instance per request, so the presenters and the player model are never
 * shared. Dependencies are looked up by type only when an object is built, so declaration order
 * here does not matter. A type with no definition in any loaded module fails at that moment.
 */
package com.global.myradio

import com.global.myradio.models.IMyRadioErrorMessageModel
import com.global.myradio.models.IMyRadioResponseValidator
import com.global.myradio.models.IObitModeModel
import com.global.myradio.models.MyRadioAuthenticationModel
import com.global.myradio.models.MyRadioKeepAliveService
import com.global.myradio.models.MyRadioSessionModel
import com.global.myradio.models.UpcomingTracksTracker
import com.global.myradio.presenters.MyRadioCompliancePresenter
import com.global.myradio.presenters.MyRadioPresenter
import com.global.myradio.streams.MyRadioPlayerModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

// The module's definitions; the models and services are shared, the presenters built per screen.
val myRadioModule = Module(false).apply {
    // bind makes requests for MyRadioAnalytics return this same Impl singleton.
    single(definition = MyRadioAnalyticsImplDefinition()) bind MyRadioAnalytics::class
    single(definition = MyRadioParameterProviderDefinition())
    single(definition = MyRadioComplianceModelDefinition())
    factory(definition = MyRadioDeepLinkFactoryDefinition())
    // The caller passes the brand.
    factory { params -> MyRadioCompliancePresenter(get(), get(), get(), get(), params.get()) }
    single(definition = EpisodeTrackInfoFactoryDefinition())
    factory(definition = MyRadioLiveEpisodeInfoModelDefinition())
    // Both the concrete model and its interface resolve to one shared instance.
    single(definition = MyRadioErrorMessageModelDefinition()) bind IMyRadioErrorMessageModel::class
    single(definition = MyRadioMessageModelDefinition())
    single(definition = MyRadioEventModelDefinition())
    single(definition = MyRadioHashModelDefinition())
    single(definition = MyRadioAuthenticationModelDefinition())
    // The authentication model also checks the responses and knows the obit mode.
    single<IMyRadioResponseValidator> { get<MyRadioAuthenticationModel>() }
    single<IObitModeModel> { get<MyRadioAuthenticationModel>() }
    singleOf(::MyRadioKeepAliveService)
    singleOf(::MyRadioSessionModel)
    single(definition = MyRadioStationModelDefinition())
    single(definition = MyRadioKeepPlaylistReplenishedServiceDefinition())
    single(definition = MyRadioExpiryServiceDefinition())
    single(definition = MyRadioPlaylistModelDefinition())
    // The caller passes the brand and the track position.
    factory { params ->
        MyRadioPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), params.get(), params.get())
    }
    // Because this is a factory, each request for MyRadioPlayerModel also builds a fresh player
    // model.
    factory(definition = MyRadioPlayerModelImplDefinition()) bind MyRadioPlayerModel::class
    single { UpcomingTracksTracker() }
}
