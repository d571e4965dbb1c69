/*
 * Hands out the sync service, which the given BffApiFactory creates on first read and then reuses.
 */
package com.global.subsync.api

import com.global.guacamole.data.bff.config.BffApiFactory

interface Api {
    val subsync: SubSyncApi

    class Impl(bffApiFactory: BffApiFactory) : Api {
        override val subsync: SubSyncApi by lazy { bffApiFactory.create(SubSyncApi::class.java) }
    }
}
