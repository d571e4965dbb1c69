package com.global.configuration.appsflyer

/** The AppsFlyer configuration this app flavour is built with. */
interface AppsFlyerConfigProvider
