package com.global.userconsent.sourcepoint

/** The consent screen parameters, under the name the settings screen uses. */
typealias SourcePointParams = com.global.guacamole.data.user_consent.SourcePointParams
