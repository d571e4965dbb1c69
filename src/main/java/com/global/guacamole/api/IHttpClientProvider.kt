package com.global.guacamole.api

/** The app's shared OkHttp clients, under the name the older API code uses. */
typealias IHttpClientProvider = com.global.httpclient.HttpClientProvider
