/*
 * Exposes the page, list and block backend services behind one interface. Impl asks the given
 * factory for each service once, at construction, and returns those same instances on every later
 * read.
 */
package com.global.layout.api

import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.layout.BlocksApi
import com.global.guacamole.data.bff.layout.ListsApi
import com.global.guacamole.data.bff.layout.PagesApi

interface Api {
    val pages: PagesApi
    val lists: ListsApi
    val blocks: BlocksApi

    class Impl(bffRetrofit: BffApiFactory) : Api {
        override val pages: PagesApi = bffRetrofit.create(PagesApi::class.java)
        override val lists: ListsApi = bffRetrofit.create(ListsApi::class.java)
        override val blocks: BlocksApi = bffRetrofit.create(BlocksApi::class.java)
    }
}
