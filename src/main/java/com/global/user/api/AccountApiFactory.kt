package com.global.user.api

import com.global.guacamole.data.bff.account.AccountApi
import com.global.guacamole.data.bff.config.BffApiFactory

interface AccountApiFactory {
    fun getAccountApi(): AccountApi

    /** Creates the account service on the BFF base URL. */
    class Impl(private val bffApiFactory: BffApiFactory) : AccountApiFactory {
        override fun getAccountApi(): AccountApi = bffApiFactory.create(AccountApi::class.java)
    }
}
