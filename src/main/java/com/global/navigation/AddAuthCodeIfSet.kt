/*
 * Declares a callable that may add an auth code to a link, asynchronously.
 */
package com.global.navigation

import com.global.guacamole.data.bff.navigation.Link

import io.reactivex.rxjava3.core.Single

interface AddAuthCodeIfSet {
    operator fun invoke(link: Link): Single<Link>
}
