/*
 * Gives access to a StationsApi client through the brandHubApi property.
 */
package com.global.notification.push

import com.global.configuration.remote.StationsApi

interface ApiFactory {
    val brandHubApi: StationsApi
}
