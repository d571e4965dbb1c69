/*
 * Renders one of a fixed set of preview UI samples, chosen by a byte index, as a composable
 * function value. The class implements (Composer, Int) -> Unit, so an instance can be passed
 * wherever a composable lambda in that shape is expected. invoke forwards the composer and change
 * flags to a stored lambda that calls Content. Content switches on the index, and each branch
 * builds its sample data inline (dummy items, fixed strings, a fake video provider) before calling
 * one screen or component. The index is fixed at construction and no state is kept between calls.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.account_access.domain.configuration.GlobalIdConfiguration
import com.global.account_access.ui.account_gate.AccountGateState
import com.global.account_access.ui.container.Container
import com.global.account_access.ui.preview.NavControllerPreviewWrapper
import com.global.account_access.ui.signin.`ComposableSingletons$SignInScreenKt`
import com.global.account_access.ui.signin.SignInFormContent
import com.global.account_access.ui.signin.SignInState
import com.global.core.SignInGateOrigin
import com.global.design_system.button.Level
import com.global.design_system.button.TextButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.widthFill
import com.global.design_system.theme.widthHug
import com.global.error.ui.compose.FullScreenErrorView
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.`ComposableSingletons$SingleBlockContentKt`
import com.global.layout.views.page.block.compose.views.RedesignedSingleBlockContentMobile
import com.global.layout.views.page.block.compose.views.RedesignedSingleBlockContentTablet
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.layout.views.page.block.compose.views.playlistParams
import com.global.layout.views.page.block.compose.views.redesignedVideoItem
import com.global.player.R
import com.global.settings.text_size.ui.`ComposableSingletons$TextSizePopupMenuKt`
import com.global.settings.text_size.ui.TextSizeSlider
import com.global.settings.text_size.ui.TextSizeSliderInternal
import com.global.settings.text_size.ui.availableTextSizes
import com.global.social_block.data.SocialButtonItem
import com.global.social_block.ui.content.SocialBlockContent
import com.global.social_block.ui.view_model.SocialBlockViewModel
import com.global.stack_block.api.ui.SideBySideItemPadding
import com.global.stack_block.api.ui.StackItemPadding
import com.global.stack_block.data.ClusterParams
import com.global.stack_block.ui.StackBlockContent
import com.global.stack_block.ui.StackBlockContentKt
import com.global.stack_block.ui.StackHeaderItem
import com.global.stack_block.ui.StackHeaderItemKt
import com.global.stack_block.ui.StackRegularItemImpl
import com.global.stack_block.ui.StackRegularItemImplKt
import com.global.stack_block.ui.StackSideBySideItemImpl
import com.global.stack_block.ui.StackSideBySideItemImplKt
import com.global.stations_selector.ui.StationsSelectorContent
import com.global.stations_selector.ui.sections
import com.global.topic_selector.domain.data.TopicSelectorHeaderType
import com.global.topic_selector.domain.data.TopicSelectorSection
import com.global.topic_selector.ui.TopicSelector
import com.global.ui_components.appbar.`ComposableSingletons$TopAppBarKt`
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.videos.ui.player.OverrideVideoProvider
import com.global.videos.ui.player.fake.FakeVideoPlayerProvider

/**
 * Each instance always shows the same sample, because contentIndex is a val. Byte values with no
 * matching branch, including every negative value and every value from 29 to 127, reach the else
 * branch.
 */
class PreviewScreenContent(val contentIndex: Byte) :
    (Composer, Int) -> Unit {

    /**
     * Content is private and composable, so it cannot be called from the plain invoke override.
     * Holding it in this lambda lets invoke reach it by casting the lambda to the (Composer, Int)
     * shape.
     */
    private val content: @Composable () -> Unit = { Content() }

    // A compiled composable lambda is a function of the composer and its change flags.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Every branch is self-contained: it creates its own sample state and passes empty lambdas for
     * callbacks, so interacting with a preview changes nothing outside it.
     */
    @Composable
    private fun Content() {

        // Kotlin has no byte literals, so each branch converts an Int literal with toByte() to
        // match the Byte subject.
        when (contentIndex) {
            0.toByte() -> {
                // The title comes from a string resource, and a new SnackbarHostState is passed in
                // along with two nulls and a prebuilt content lambda.
                Container(
                    stringResource(R.string.sign_in),
                    true,
                    SnackbarHostState(),
                    null,
                    null,
                    `ComposableSingletons$SignInScreenKt`.b,
                )
            }
            1.toByte() -> {
                NavControllerPreviewWrapper(`ComposableSingletons$SignInScreenKt`.c)
            }
            2.toByte() -> {
                // Shows the sign-in form with default account-gate state, a sign-in state built
                // from a default configuration, and the ENCOURAGEMENT origin. The trailing empty
                // lambda ignores its callback.
                SignInFormContent(
                    AccountGateState(),
                    SignInState(GlobalIdConfiguration()),
                    SignInGateOrigin.ENCOURAGEMENT,
                ) {}
            }

            3.toByte() -> {
                // Branches 3 and 4 pass two different samples, a playlist and a video item, to the
                // same mobile layout, so the two can be compared.
                RedesignedSingleBlockContentMobile(playlistParams)
            }

            4.toByte() -> {
                RedesignedSingleBlockContentMobile(redesignedVideoItem)
            }

            5.toByte() -> {
                // Builds the block header from three literal strings and passes false with a
                // prebuilt content lambda.
                BlockContainer(
                    BlockContainerParams(
                        "Video Content",
                        "sample radio",
                        "Watch all the Best Videos from Sample Media",
                    ),
                    false,
                    `ComposableSingletons$SingleBlockContentKt`.c,
                )
            }

            6.toByte() -> {
                // Branches 6 and 7 mirror branches 3 and 4 using the tablet layout.
                RedesignedSingleBlockContentTablet(playlistParams)
            }

            7.toByte() -> {
                RedesignedSingleBlockContentTablet(redesignedVideoItem)
            }

            8.toByte() -> {
                // Everything composed inside this call uses FakeVideoPlayerProvider, so the video
                // content can render without a real player.
                OverrideVideoProvider(
                    FakeVideoPlayerProvider(),
                    `ComposableSingletons$SingleBlockContentKt`.f,
                )
            }

            9.toByte() -> {
                // The state holds two social button items, each with a display name and a
                // placeholder URL.
                val state = SocialBlockViewModel.State(
                    listOf(
                        SocialButtonItem("Facebook", "url"),
                        SocialButtonItem("Facebook2", "url2"),
                    )
                )
                // The two strings are the same paragraph in full and cut short with an ellipsis.
                // This exercises the long and shortened text together.
                SocialBlockContent(
                    "This is a paragraph with more information about something important. This something has many uses and is made of 100% recycled material.",
                    "This is a paragraph with more information about something important. This something has many...",
                    state,
                ) {}
            }

            10.toByte() -> {
                // This list of three dummy items becomes the single row of the second cluster
                // below.
                val items = listOf(
                    StackBlockContentKt.generateDummyItem(),
                    StackBlockContentKt.generateDummyItem(),
                    StackBlockContentKt.generateDummyItem(),
                )
                // Renders two clusters. The first has a colour string and one row of two items.
                // The second has a null colour and one row of the three items above. That gives
                // five items in two clusters.
                StackBlockContent(
                    listOf(
                        ClusterParams.CustomCluster(
                            "#DA291C",
                            listOf(
                                listOf(
                                    StackBlockContentKt.generateDummyItem(),
                                    StackBlockContentKt.generateDummyItem(),
                                )
                            ),
                        ),
                        ClusterParams.CustomCluster(null, listOf(items)),
                    )
                )
            }

            11.toByte() -> {
                // Branches 11, 12 and 13 share this wrapper: the primary background, full width
                // and x2 horizontal padding.
                Column(
                    modifier = Modifier
                        .background(DesignSystem.color.backgroundPrimaryDefault)
                        .fillMaxWidth()
                        .padding(horizontal = DesignSystem.spacing.x2)
                ) {
                    // copy is called positionally, so each argument follows the data class's
                    // constructor order. Here the second field is emptied and the third, fifth and
                    // sixth are replaced with a literal title and two colour strings.
                    val headerItem = StackHeaderItemKt.generateDummyItem()
                    StackHeaderItem(
                        headerItem.copy(
                            headerItem.component1(),
                            emptyList(),
                            "Donald Trump!",
                            headerItem.component4(),
                            "#DA291C",
                            "#ffffff",
                        ),
                        StackItemPadding(
                            null,
                            PaddingValues(
                                start = DesignSystem.spacing.x2,
                                end = DesignSystem.spacing.x2,
                                top = DesignSystem.spacing.x2,
                                bottom = DesignSystem.spacing.x2,
                            ),
                            null,
                        ),
                    )
                    // The second header uses the dummy item unchanged, to show next to the
                    // modified one above.
                    StackHeaderItem(
                        StackHeaderItemKt.generateDummyItem(),
                        StackItemPadding(
                            null,
                            PaddingValues(
                                start = DesignSystem.spacing.x2,
                                end = DesignSystem.spacing.x2,
                                top = DesignSystem.spacing.x2,
                                bottom = DesignSystem.spacing.x2,
                            ),
                            null,
                        ),
                    )
                }
            }

            12.toByte() -> {
                Column(
                    modifier = Modifier
                        .background(DesignSystem.color.backgroundPrimaryDefault)
                        .fillMaxWidth()
                        .padding(horizontal = DesignSystem.spacing.x2)
                ) {
                    StackHeaderItem(
                        StackRegularItemImplKt.generateDummyItem(),
                        StackItemPadding(null, PaddingValues(horizontal = DesignSystem.spacing.x2), null),
                    )
                    // StackItemPadding takes three padding slots. This item sets bottom padding in
                    // the first, start, end and top in the second, and end in the third.
                    StackRegularItemImpl(
                        StackRegularItemImplKt.generateDummyItem(),
                        StackItemPadding(
                            PaddingValues(bottom = DesignSystem.spacing.x2),
                            PaddingValues(
                                start = DesignSystem.spacing.x2,
                                end = DesignSystem.spacing.x2,
                                top = DesignSystem.spacing.x2,
                            ),
                            PaddingValues(end = DesignSystem.spacing.x2),
                        ),
                    )
                    // The copy empties the second field and replaces the third with a literal
                    // string.
                    val regularItem = StackRegularItemImplKt.generateDummyItem()
                    // This item gets zero padding in the first slot, so its spacing differs from
                    // the item above.
                    StackRegularItemImpl(
                        regularItem.copy(regularItem.component1(), emptyList(), "Elon Mask!"),
                        StackItemPadding(
                            PaddingValues(),
                            PaddingValues(start = DesignSystem.spacing.x2),
                            PaddingValues(top = DesignSystem.spacing.x2, end = DesignSystem.spacing.x2),
                        ),
                    )
                }
            }

            13.toByte() -> {
                Column(
                    modifier = Modifier
                        .background(DesignSystem.color.backgroundPrimaryDefault)
                        .fillMaxWidth()
                        .padding(horizontal = DesignSystem.spacing.x2)
                ) {
                    // Fields one to six are copied unchanged and only the seventh is set to true.
                    // The header therefore differs from the dummy item only in that flag.
                    val headerItem = StackSideBySideItemImplKt.generateDummyItem()
                    StackHeaderItem(
                        headerItem.copy(
                            headerItem.component1(),
                            headerItem.component2(),
                            headerItem.component3(),
                            headerItem.component4(),
                            headerItem.component5(),
                            headerItem.component6(),
                            true,
                        ),
                        StackItemPadding(null, PaddingValues(horizontal = DesignSystem.spacing.x2), null),
                    )
                    // Height IntrinsicSize.Min, together with fillMaxHeight on each child, makes
                    // both cards as tall as the taller one. weight(1f) on each splits the
                    // remaining width equally. For example, a 400 dp row with 16 dp spacing gives
                    // each card 192 dp.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.spacedBy(
                            DesignSystem.spacing.x4,
                            Alignment.CenterHorizontally,
                        ),
                        verticalAlignment = Alignment.Top,
                    ) {
                        StackSideBySideItemImpl(
                            StackSideBySideItemImplKt.generateDummyItem(),
                            SideBySideItemPadding(null, PaddingValues(DesignSystem.spacing.x2), 0.dp),
                            Modifier.weight(1f).fillMaxHeight(),
                        )
                        val sideItem = StackSideBySideItemImplKt.generateDummyItem()
                        // Same as the card to its left, except the copy empties the second field
                        // and sets a literal title, so the two cards differ in content.
                        StackSideBySideItemImpl(
                            sideItem.copy(sideItem.component1(), emptyList(), "Elon Mask!"),
                            SideBySideItemPadding(null, PaddingValues(DesignSystem.spacing.x2), 0.dp),
                            Modifier.weight(1f).fillMaxHeight(),
                        )
                    }
                }
            }

            14.toByte() -> {
                // Uses the shared sample sections with flags true and false and a no-op selection
                // callback.
                StationsSelectorContent(sections, true, false) {}
            }

            // Index 15 composes nothing, so the preview is blank.
            15.toByte() -> { // Empty
            }
            // Indexes 16 and 17 both draw the same default tab-row divider.
            16.toByte() -> {
                TabRowDefaults.Divider()
            }
            17.toByte() -> {
                TabRowDefaults.Divider()
            }
            18.toByte() -> {
                // Stacks the two width modes of the same button so hug and fill can be compared
                // directly.
                Column {
                    TextButton("Width = HUG", Modifier.widthHug(), Level.SURFACE, true) {}
                    TextButton("Width = FILL", Modifier.widthFill(), Level.SURFACE, true) {}
                }
            }

            19.toByte() -> {
                // The slider gets x3 horizontal padding and otherwise keeps its default setup.
                TextSizeSlider(Modifier.padding(horizontal = DesignSystem.spacing.x3))
            }

            20.toByte() -> {
                // A fixed 112 by 48 dp card with 4 dp rounded corners and 3 dp elevation hosts a
                // prebuilt content lambda.
                Card(
                    modifier = Modifier.size(112.dp, 48.dp),
                    shape = RoundedCornerShape(4.dp),
                    elevation = 3.dp,
                    content = `ComposableSingletons$TextSizePopupMenuKt`.b,
                )
            }
            21.toByte() -> {
                // The test tag lets UI tests find this icon by the string "menu_text_resize". The
                // content description comes from a string resource.
                Icon(
                    painter = painterResource(R.drawable.text_resize),
                    contentDescription = stringResource(R.string.menu_text_resize),
                    modifier = Modifier
                        .padding(horizontal = DesignSystem.spacing.x2)
                        .size(24.dp)
                        .testTag("menu_text_resize"),
                    tint = DesignSystem.color.textOnPrimary,
                )
            }

            22.toByte() -> {
                // Calls the internal slider directly with fixed arguments and the shared list of
                // available sizes. Its change callback does nothing.
                TextSizeSliderInternal(Modifier, 2, availableTextSizes) {}
            }

            23.toByte() -> {
                // The Box has no children and no height modifier, so it takes the full width at
                // zero height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DesignSystem.color.backgroundPrimaryDefault)
                )
            }

            24.toByte() -> {
                // All twelve arguments are positional. Only the title, taken from a string
                // resource, and the last content lambda carry sample data; the rest are false,
                // null or an empty lambda.
                DrawTopAppBar(
                    TopAppBarTitle.Text(stringResource(R.string.common_google_play_services_install_title)),
                    false,
                    {},
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$TopAppBarKt`.c,
                )
            }

            25.toByte() -> {
                // Unlike branch 21, the content description here is a literal string, not a
                // resource.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Back button",
                    modifier = Modifier.size(24.dp),
                    tint = DesignSystem.color.textOnPrimary,
                )
            }

            // Index 26 composes nothing, like index 15.
            26.toByte() -> { // Empty
            }

            27.toByte() -> {
                // The list has thirteen entries: a Selected header, items 1 to 5, a Reset entry,
                // an Unselected header, and items 6 to 10. This is because until excludes its
                // upper bound.
                val sections = buildList {
                    add(TopicSelectorSection.Header(TopicSelectorHeaderType.Selected))
                    // Each item's id and label come from its number, for example "id 3" and "Item
                    // 3", and each has its flag set to true.
                    addAll((1 until 6).map { TopicSelectorSection.Item("id $it", "Item $it", true) })
                    add(TopicSelectorSection.Reset)
                    add(TopicSelectorSection.Header(TopicSelectorHeaderType.Unselected))
                    addAll((6 until 11).map { TopicSelectorSection.Item("id $it", "Item $it", true) })
                }
                // The selection callback is a no-op, so tapping an item leaves the list unchanged.
                TopicSelector(sections) {}
            }

            28.toByte() -> {
                // The Box fills the width, so the title text is start-aligned across the full
                // preview.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(R.string.already_subscribed_title),
                        color = DesignSystem.color.textPrimary,
                        style = DesignSystem.font.systemTitleMBold,
                    )
                }
            }

            else -> {
                // Every byte value without a branch, whether negative or above 28, shows the
                // full-screen error view.
                FullScreenErrorView()
            }
        }
    }
}
