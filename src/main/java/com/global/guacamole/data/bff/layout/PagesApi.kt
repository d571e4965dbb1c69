package com.global.guacamole.data.bff.layout

/** Retrofit service of the BFF pages endpoints (created by the layout Api). */
interface PagesApi {
    @retrofit2.http.GET fun getPage(@retrofit2.http.Url url: String): io.reactivex.rxjava3.core.Single<PageDTO>
}
