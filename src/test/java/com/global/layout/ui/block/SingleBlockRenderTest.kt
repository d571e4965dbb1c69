package com.global.layout.ui.block

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.data.bff.layout.BlockType
import com.global.core.analytics.data.PrimaryReferrer
import com.global.core.analytics.data.SecondaryReferrer
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.layout.Item
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.layout.layoutModule
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.SingleBlock
import com.global.layout.views.page.block.compose.model.SingleBlockItem
import com.global.layout.views.page.item.LayoutLinkInfo
import com.global.navigation.linkFor
import com.global.navigation.links.ArticleLink
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A "single" BFF block, through the transformer layoutModule registers, becomes a SingleBlock; the
 * page's renderer provider finds the single block renderer, which draws the block's title, and a
 * tap on its item reaches the page as a click on that item, which opens the item's link.
 */
@RunWith(RobolectricTestRunner::class)
class SingleBlockRenderTest {
    val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun singleBlockIsDrawnAndItsItemTapReachesThePage() {
        startKoin { modules(layoutModule, module { single<FeatureFlagProvider> { mockk(relaxed = true) } }) }
        val transformer = get<BlockTransformer<*>>(BlockTransformer::class.java, named(BlockType.SINGLE.type))
        val dto = BlockDTO(
            type = BlockType.SINGLE,
            identifier = "single-1",
            title = "Catch Up With Station Z",
            item = Item(id = "story-7", title = "Morning Story", subtitle = "Monday", link = Link("https://news.example/story-7", LinkType.ARTICLE)),
        )
        val block = transformer.transform(dto, 2).blockingGet().get() as SingleBlock
        val renderer = get<BlockRendererProvider>(BlockRendererProvider::class.java).renderer(block)
        val intents = mutableListOf<PageIntent>()

        compose.setContent { renderer.Render(block) { intents += it } }
        compose.onNodeWithText("Catch Up With Station Z").assertExists()
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.waitForIdle()

        assertEquals(SingleBlockRenderer::class, renderer::class)
        val click = (intents.single() as PageIntent.UserClickIntent).action as TapAction.ClickAction
        val action = click.itemClickAction
        assertEquals("story-7", (action.item as SingleBlockItem).id)
        assertEquals("single-1", action.blockId)
        val link = linkFor(LayoutLinkInfo(action, PrimaryReferrer(), SecondaryReferrer())) as ArticleLink
        assertEquals("https://news.example/story-7", link.href)
        assertEquals("Morning Story", link.title)
    }
}
