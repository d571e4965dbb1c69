package com.global.configuration.style

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.global.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A brand's redesigned artwork comes from the theme BrandThemeResolver gives its id: the heart
 * brand's theme sets the artwork placeholder and no hero background.
 */
@RunWith(RobolectricTestRunner::class)
class RedesignedBrandResourcesResolverTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun brandArtworkComesFromItsTheme() {
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Context>()) }

        val heart = RedesignedBrandResourcesResolver.getBrandResources(9)

        assertEquals(R.drawable.placeholder_image, heart.artworkPlaceholder)
        assertNull(heart.heroBackground)
    }
}
