/*
 * Checks that errorBlockModule turns an "error" BFF block into error content with a working
 * button. Koin starts with relaxed mocks for feature flags and analytics plus the module itself.
 * The transformer is looked up by the block type's qualifier, and the renderer by a qualifier made
 * from ErrorBlock's class hash. A DTO at index 3 is transformed and mapped with a callback that
 * collects PageIntents. The test then taps the button link and checks the header, description,
 * button title and the one click intent.
 */
package com.global.error_block

import com.global.analytics.api.AnalyticsLogger
import com.global.error_block.domain.ErrorBlock
import com.global.error_block.ui.mapper.ErrorLayoutMapper
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.layout.AdditionalLinkDTO
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.data.bff.layout.BlockType
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * An "error" BFF block, through the transformer and mapper errorBlockModule registers, becomes the
 * error content's header, description and button, and the button's tap reaches the page as a click.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorBlockModuleTest {

    @After
    fun stop() {
        // Clears the global Koin started inside the test, so the next test can start its own.
        stopKoin()
    }

    @Test
    fun errorBlockDtoBecomesErrorContentWithButton() {
        startKoin {
            modules(
                module {
                    // Relaxed mocks answer any call with a default value, so the module's wiring
                    // works without real feature flags or analytics.
                    single<FeatureFlagProvider> { mockk(relaxed = true) }
                    single<AnalyticsLogger> { mockk(relaxed = true) }
                },
                errorBlockModule,
            )
        }
        val transformer = get<BlockTransformer<*>>(BlockTransformer::class.java, named(BlockType.ERROR.type))
        // Only checks that a renderer is registered under the qualifier built from ErrorBlock's
        // class hashCode.
        assertNotNull(get<BlockRenderer<*>>(BlockRenderer::class.java, named(ErrorBlock::class.hashCode().toString())))
        val retry = Link(href = "/weather")
        val dto = BlockDTO(
            type = BlockType.ERROR,
            identifier = "error-1",
            title = "Unable to load forecast data",
            subtitle = "Sorry, we are unable to load this information at the moment.",
            additionalLink = AdditionalLinkDTO(link = retry, title = "See Forecast"),
        )

        // Blocks until the transform finishes and unwraps its result; the 3 passed here comes back
        // as block.index.
        val block = transformer.transform(dto, 3).blockingGet().get() as ErrorBlock
        val intents = mutableListOf<PageIntent>()
        // The mapper's callback adds every intent the mapped content sends to intents.
        val params = get<ErrorLayoutMapper>(ErrorLayoutMapper::class.java).map(block) { intents += it }
        // Simulates tapping the button with its own link.
        params.onTapAction(TapAction.LinkAction(params.buttonLink!!.link))

        assertEquals(3, block.index)
        assertEquals("Unable to load forecast data", params.header)
        assertEquals("Sorry, we are unable to load this information at the moment.", params.description)
        assertEquals("See Forecast", params.buttonLink!!.title)
        // Exactly one click intent, carrying the same Link that the DTO's additional link held.
        assertEquals(listOf(PageIntent.UserClickIntent(TapAction.LinkAction(retry))), intents)
    }
}
