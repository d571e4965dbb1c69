/*
 * Hands out the settings and account-linking BFF clients, each built by the factory on first read
 * and reused afterwards.
 */
package com.global.settings.platform

import com.global.guacamole.data.bff.config.BffApiFactory

interface Api {
    val settingsApi: SettingsApi
    val linkingApi: LinkingApi

    /**
     * Nothing is created at construction, so a client that is never read is never built.
     */
    class Impl(bffApiFactory: BffApiFactory) : Api {
        override val settingsApi: SettingsApi by lazy { bffApiFactory.create(SettingsApi::class.java) }
        override val linkingApi: LinkingApi by lazy { bffApiFactory.create(LinkingApi::class.java) }
    }
}
