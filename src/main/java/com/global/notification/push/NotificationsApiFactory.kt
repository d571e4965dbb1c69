package com.global.notification.push

import com.global.configuration.remote.StationsApi
import com.global.guacamole.data.bff.config.BffApiFactory

class NotificationsApiFactory(bffApiFactory: BffApiFactory) : ApiFactory {

    /** Created on first access, so building the factory never calls the BFF factory. */
    override val brandHubApi: StationsApi by lazy { bffApiFactory.create(StationsApi::class.java) }
}
