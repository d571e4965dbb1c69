package com.global.configuration.facebook

/** The Facebook SDK configuration this app flavour is built with. */
interface FacebookSdkConfigProvider
