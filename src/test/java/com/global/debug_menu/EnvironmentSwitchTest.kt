package com.global.debug_menu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.global.core.storage.DataStoreFactoryImpl
import com.global.debug_menu.api.domain.BffConfigurationHelper
import com.global.debug_menu.api.domain.BffEnvironment
import com.global.guacamole.storage.DataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The debug menu's BFF environment switch as debugMenusModule wires it: the choice is stored and read back. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentSwitchTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun choosingAnEnvironmentIsStoredAndReadBack() {
        val storage = module {
            single<Lazy<DataStore>> { lazy { DataStoreFactoryImpl(context).create(context.packageName + "_preferences") } }
        }
        val helper = startKoin { modules(storage, debugMenusModule) }.koin.get<BffConfigurationHelper>()
        assertEquals(BffEnvironment.LIVE, helper.getMobileEnvironment())

        runBlocking { helper.setMobileEnvironment(BffEnvironment.DEV) }
        assertEquals(BffEnvironment.DEV, helper.getMobileEnvironment())
        assertTrue(helper.isDevEndpointEnabled())

        runBlocking { helper.setMobileEnvironment(BffEnvironment.STAGING) }
        assertEquals(BffEnvironment.STAGING, helper.getMobileEnvironment())
        assertFalse(helper.isDevEndpointEnabled())
    }
}
