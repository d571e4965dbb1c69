package com.global.layout

import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.unit.DpRect
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.global.catchup.views.brands.CatchUpBrandsFragment
import com.global.feature_toggle.api.Feature
import com.global.guacamole.data.location.LocationData
import com.global.guacamole.data.temperatureunit.TemperatureUnit
import com.global.guacamole.navigation.INavigator
import com.global.layout.PageTestSupport.answeredSince
import com.global.layout.PageTestSupport.blockList
import com.global.layout.PageTestSupport.flagsOn
import com.global.layout.PageTestSupport.texts
import com.global.layout.PageTestSupport.waitForText
import com.global.location.domain.SaveGeolocationUseCase
import com.global.location.domain.SetLocationSourceUseCase
import com.global.media_service.api.MediaSessionConnectionMedia3
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.global.navigation.links.EpisodeLink
import com.global.player.R
import com.global.navigation.links.ShowDetailLink
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.playback_progress.api.domain.EpisodePositionContentType
import com.global.playback_progress.api.domain.EpisodePositionsRepository
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import com.global.ui_components.view.PlayPauseButton
import com.global.testing.RunningApp
import com.global.weather_settings.settings.domain.SaveTemperatureUnitUseCase
import com.global.webviews.WebViewFragment
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import com.sylerio.guacamole.WallClockAudioTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.GraphicsMode

/**
 * The blocks of the layout pages, drawn from the stand-in backend's page data in the running app,
 * and what a tap on them does: the home page's blocks, a link of a block opening its target, a
 * podcast's page (show details and its episode listing) opened from a podcast link, an episode's
 * page (episode details) whose show link opens the show's page, a station's page (on air and
 * schedules and catch-up), the Radio page's live radio block and the blocks behind feature flags (info
 * banner, weather).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class LayoutBlocksTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun homeBlocksAreDrawnAndTheirLinksOpen() {
        val seen = mutableSetOf<String>()
        var externalLink: Intent? = null
        var homeLoads = 0
        val wordless = mutableListOf<String>()
        AppStarter.start(atMain = { main ->
            for (item in 0..LAST_HOME_ITEM) {
                blockList(compose).performScrollToIndex(item)
                compose.waitForIdle()
                seen += texts(main)
                // A block without a link of its own draws none: no tap in a block reads as an empty link.
                wordless += compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("home_block_container")) and SemanticsMatcher("an empty link") { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.all { it.isBlank() } == true
                }).fetchSemanticsNodes().map { "item $item" }
                if (item == SOCIAL_BLOCK) {
                    compose.onNode(hasContentDescription("instagram") and hasClickAction()).performClick()
                    AppStarter.idle(500)
                    externalLink = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                }
            }
            // The error block's button opens its link: the home page again.
            val before = AppStarter.answered(HOME)
            blockList(compose).performScrollToIndex(ERROR_BLOCK)
            compose.onNodeWithText("TRY AGAIN").performClick()
            homeLoads = answeredSince(compose, HOME, before)
            waitForText(compose, main, "Featured show")
        })
        listOf("Featured show", "Example show 2", "Explore", "Second story", "Follow us", "Unable to load this section")
            .forEach { assertTrue("$it not drawn: $seen", it in seen) }
        // Behind flags that are off in the stand-in's flag data.
        listOf("New: playlists for every moment", "Partly sunny").forEach { assertTrue("$it drawn: $seen", it !in seen) }
        assertEquals("https://social.example/instagram", externalLink?.dataString)
        assertEquals(1, homeLoads)
        assertEquals(emptyList<String>(), wordless)
    }

    @Test
    fun podcastLinkOpensThePodcastsPageWithItsDetailsAndEpisodesAndItsShowGoesToTheLibrary() {
        var page = emptyList<String>()
        var added = false
        val report = AppStarter.start(atMain = { main ->
            blockList(compose).performScrollToIndex(EXPLORE_CAROUSEL)
            compose.onAllNodes(hasScrollToIndexAction())[1].performScrollToIndex(2)
            compose.onNodeWithText("Example podcast").performClick()
            waitForText(compose, main, "Episode 1: Beginnings")
            page = texts(main)
            // The show details block's add-to-library button, once the show's library status is known.
            shows("add_to_library_button")
            compose.onNodeWithTag("add_to_library_button").performClick()
            added = shows("remove_from_library_button")
        })
        listOf("A weekly conversation about music, radio and the people behind them.", "Episodes", "Episode 1: Beginnings")
            .forEach { assertTrue("$it not drawn: $page", it in page) }
        assertTrue(report.toString(), "GET /podcasts/show-1 -> 200" in report.requests)
        assertTrue(report.toString(), added && "POST /subsync/subscriptions/PODCAST -> 200" in report.requests)
    }

    @Test
    fun listingItemsPlayAndDownloadButtonsAskForThePlayDataAndTheItemOpensItsEpisode() {
        var played = false
        var asked: CharSequence? = null
        var downloadAsked = false
        var opened = false
        AppStarter.start(atMain = { main ->
            GlobalContext.get().get<INavigator>().navigate(ShowDetailLink(href = "/podcasts/show-1"))
            waitForText(compose, main, "Episode 2: On the road")
            val before = AppStarter.answered(PLAY_DATA)
            compose.onAllNodesWithTag("play_button")[0].performScrollTo().performClick()
            played = RunningApp.waitFor { AppStarter.answered(PLAY_DATA) > before }
            // Robolectric's network is mobile data and the user has not opted in: the download button asks first;
            // agreed, the download fetches the episode's play data.
            val beforeDownload = AppStarter.answered(PLAY_DATA)
            // Its tag is on the icon button's frame, which the item's own click merges away: found in the unmerged tree.
            compose.onAllNodesWithTag("download_button", useUnmergedTree = true)[0].performScrollTo().performClick()
            // The dialog is put up by the item's composition, which runs on the Compose clock.
            RunningApp.waitFor { compose.waitForIdle(); ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            ShadowAlertDialog.getLatestAlertDialog()?.let { dialog ->
                asked = shadowOf(dialog).title
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            downloadAsked = RunningApp.waitFor { AppStarter.answered(PLAY_DATA) > beforeDownload }
            compose.onNodeWithText("Episode 1: Beginnings").performScrollTo().performClick()
            opened = waitForText(compose, main, "the first guests")
        })
        assertTrue("the play data was not asked for", played)
        assertEquals("Download over mobile data?", asked?.toString())
        assertTrue("the download did not ask for the play data", downloadAsked)
        assertTrue("the episode's page did not open", opened)
    }

    @Test
    fun episodePageShowsTheEpisodeAndItsShowLinkOpensTheShow() {
        var episode = emptyList<String>()
        var show = false
        val report = AppStarter.start(atMain = { main ->
            GlobalContext.get().get<INavigator>().navigate(EpisodeLink(href = "/podcasts/show-1/episodes/episode-1"))
            waitForText(compose, main, "How it all started")
            episode = texts(main)
            compose.onNode(hasText("Example podcast") and hasClickAction()).performClick()
            show = waitForText(compose, main, "A weekly conversation")
        })
        listOf("Episode 1: Beginnings", "2024-05-01 • 30m").forEach { assertTrue("$it not drawn: $episode", it in episode) }
        assertTrue(report.toString(), "GET /podcasts/show-1 -> 200" in report.requests && show)
    }

    @Test
    fun episodeDetailsButtonsAskForThePlayDataAndAddTheShowToTheLibrary() {
        val statuses = mutableListOf<StreamStatus>()
        var played = false
        var added = false
        val report = AppStarter.start(atMain = { main ->
            val koin = GlobalContext.get()
            koin.get<MediaSessionConnectionMedia3>().onStreamStatusChanged().subscribe { statuses += it }
            koin.get<INavigator>().navigate(EpisodeLink(href = "/podcasts/show-1/episodes/episode-1"))
            waitForText(compose, main, "How it all started")
            val before = AppStarter.answered(PLAY_DATA)
            compose.onNodeWithTag("play_button").performClick()
            played = RunningApp.waitFor { AppStarter.answered(PLAY_DATA) > before }
            shows("add_to_library_button")
            compose.onNodeWithTag("add_to_library_button").performClick()
            added = shows("remove_from_library_button")
        })
        // Signed out (the sign-in stand-in has no accounts), the play data is fetched and nothing plays.
        assertTrue(report.toString(), played)
        assertTrue(statuses.toString(), statuses.none { it.streamIdentifier.model is PodcastStreamModel })
        assertTrue(report.toString(), added && "POST /subsync/subscriptions/PODCAST -> 200" in report.requests)
    }

    @Test
    fun singleBlocksShowLinksToItsStationsPageWithOnAirAndSchedules() {
        var station = emptyList<String>()
        var catchUp = false
        var labelColours = emptyList<Color>()
        val report = AppStarter.start(atMain = { main ->
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()))[0].performClick()
            // The on-air block: the live track from the station's now-playing data, with its tiles of the tracks before and after.
            waitForText(compose, main, "Harbour Road", 20_000)
            station = texts(main)
            // The schedules button's text takes the on-air row's label colour over the hero.
            fun colour(text: String) = mutableListOf<TextLayoutResult>().also { compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
            labelColours = listOf(colour("On air"), colour("Schedules & catch up"))
            compose.onNodeWithText("Schedules & catch up").performScrollTo().performClick()
            catchUp = RunningApp.waitFor { fragments((main as FragmentActivity).supportFragmentManager).any { it is CatchUpBrandsFragment } }
        })
        listOf("Station North", "On air", "Harbour Road", "Coastline", "Previous", "Up next", "Schedules & catch up")
            .forEach { assertTrue("$it not drawn: $station", it in station) }
        assertTrue(report.toString(), "GET /features/station-north -> 200" in report.requests)
        // The art of the show and tracks on air and the station's hero background.
        listOf("show-6", "track-1", "north-background").forEach { assertTrue(report.toString(), "GET /images/$it.png -> 200" in report.requests) }
        assertTrue("the catch-up brands screen did not open", catchUp)
        assertEquals(labelColours[0], labelColours[1])
    }

    /** Waits (at most 10 s) until a node tagged [tag] is on screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [WallClockAudioTrack::class])
    fun liveRadioBlockListsItsStationsAndATapPlaysOneWhichThenLeadsIt() {
        var stations = 0
        var played: Int? = null
        var primary = emptyList<String>()
        var notified = emptyMap<String, String>()
        var playbar = emptyList<String>()
        var sign: CharSequence? = null
        var playedSouth: Int? = null
        var (southPrimary, southBar, southNotified) = Triple(emptyList<String>(), emptyList<String>(), emptyMap<String, String>())
        val southLeading = listOf("Station South", "South Breakfast", "Eight Fifteen")
        // Audio at the wall clock's pace (till the start ends): Robolectric's audio track plays the live stream as fast
        // as it comes, so on a fast machine the player outran the stream and stayed buffering.
        WallClockAudioTrack.atWallClock = true
        val report = AppStarter.start(tab = "Radio", png = java.io.File("target/liveradio-playing.png"), atMain = { main ->
            // The Radio page's block list (one column, within the brand hub's pager): its live radio block, after the
            // on-air and quad blocks and their spacers.
            compose.onAllNodes(hasScrollToIndexAction() and SemanticsMatcher("one column") {
                it.config.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount == 1
            })[0].performScrollToIndex(4)
            shows("TAG_FAVOURITE_BRANDS")
            val favourites = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("TAG_FAVOURITE_BRANDS")))
            stations = favourites.fetchSemanticsNodes().size
            // The stream status the tap leads to (a slow machine's player may go on to buffer again at once, so each
            // status is watched rather than the latest one read now and then).
            val playing = GlobalContext.get().get<MediaSessionConnectionMedia3>().onStreamStatusChanged()
                .filter { it.state == StreamStatus.State.PLAYING }.subscribe { played = it.streamIdentifier.getBrandIdOrNull() }
            favourites[0].performClick()
            RunningApp.waitFor(30_000) { played == 1 }
            playing.dispose()
            // Its playback notification shows the track on air that the stand-in's stream names (stubs/backend/live).
            val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
            RunningApp.waitFor(15_000) {
                notified = notifications.allNotifications.associate { "${it.extras.getCharSequence("android.title")}" to "${it.extras.getCharSequence("android.text")}" }
                "Harbour Road" in notified
            }
            // The station played last leads the block.
            fun all(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::all)
            val leading = { all(compose.onAllNodesWithTag("TAG_PRIMARY_BRAND", useUnmergedTree = true)[0].fetchSemanticsNode()).filter { it.isNotBlank() } }
            // The collapsed playbar shows the track on air that the station's now-playing data names, and a pause sign.
            val bar = { compose.onAllNodesWithTag("collapsed_playbar", useUnmergedTree = true).fetchSemanticsNodes().flatMap(::all) }
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            // (A spinner stands in the sign's place while the player buffers.)
            val shownSign = { views(main.window.decorView).filterIsInstance<PlayPauseButton>().firstOrNull { it.isShown }?.contentDescription }
            RunningApp.waitFor(15_000) { bar().any { "Harbour Road" in it } && shownSign() == "Pause" }
            playbar = bar()
            sign = shownSign()
            RunningApp.waitFor { compose.waitForIdle(); "Station North" in leading() }
            primary = leading()
            // Station South, tapped next, leads with its own show and track, which its bar and notification show too.
            val south = GlobalContext.get().get<MediaSessionConnectionMedia3>().onStreamStatusChanged()
                .filter { it.state == StreamStatus.State.PLAYING }.subscribe { playedSouth = it.streamIdentifier.getBrandIdOrNull() }
            favourites[1].performScrollTo().performClick()
            RunningApp.waitFor(30_000) { playedSouth == 2 }
            south.dispose()
            RunningApp.waitFor(30_000) {
                southNotified = notifications.allNotifications.associate { "${it.extras.getCharSequence("android.title")}" to "${it.extras.getCharSequence("android.text")}" }
                compose.waitForIdle()
                southBar = bar()
                southPrimary = leading()
                "Eight Fifteen" in southNotified && southBar.any { "Eight Fifteen" in it } && southPrimary == southLeading
            }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain)
        assertEquals(2, stations)
        assertEquals(1, played)
        assertEquals("Station North", primary.firstOrNull())
        assertEquals("Coastline • Station North", notified["Harbour Road"])
        assertTrue("playbar: $playbar", playbar.any { "Harbour Road" in it })
        assertEquals("Pause", sign)
        assertEquals(2, playedSouth)
        assertEquals(southLeading, southPrimary)
        assertEquals("The Commuters • Station South", southNotified["Eight Fifteen"])
        assertTrue("playbar: $southBar", southBar.any { "Eight Fifteen" in it })
    }

    private fun shows(tag: String) = RunningApp.waitFor { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun stackBlockDrawsItsHeaderSideBySideAndRegularItemsAndAnItemOpensItsStory() {
        flagsOn(Feature.STACK_SIDE_BY_SIDE)
        var top = emptyList<DpRect>()
        var bottom = emptyList<DpRect>()
        var story = false
        AppStarter.start(atMain = { main ->
            blockList(compose).performScrollToIndex(STACK_BLOCK)
            waitForText(compose, main, "Third story")
            top = listOf("Lead story", "Second story", "Third story").map { compose.onNodeWithText(it).getBoundsInRoot() }
            compose.onNodeWithText("Fourth story").performScrollTo()
            bottom = listOf("Third story", "Fourth story").map { compose.onNodeWithText(it).getBoundsInRoot() }
            compose.onNodeWithText("Fourth story").performClick()
            story = RunningApp.waitFor { fragments((main as FragmentActivity).supportFragmentManager).any { it is WebViewFragment } }
        })
        val (header, left, right) = top
        // The promo item heads the block; the two side-by-side items share a row; the regular item has its own below.
        assertTrue("$top", header.bottom <= left.top && left.top == right.top && left.right <= right.left)
        assertTrue("$bottom", bottom[0].bottom <= bottom[1].top)
        assertTrue("the story's web page did not open", story)
    }

    /** The block shows the episodes whose progress the app saved, and a tap on each opens its episode page over Home. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun continueListeningShowsTheEpisodesWhoseProgressTheAppSavedAndEachOpensItsPage() {
        var block = emptyList<String>()
        val pages = mutableListOf<Pair<String?, List<String>>>()
        AppStarter.start(atMain = { main ->
            val positions = GlobalContext.get().get<EpisodePositionsRepository>()
            // What the players save when an episode has played a while: its position and length.
            onWorker {
                positions.insertEpisodePosition("episode-1", 60_000, 600_000, EpisodePositionContentType.PODCAST).blockingAwait()
                positions.insertEpisodePosition("ep-11-2026-01-05-breakfast", 60_000, 600_000, EpisodePositionContentType.CATCH_UP)
                    .blockingAwait()
            }
            // The block is empty (0 px) until its episodes arrive, and a list scrolled to put an empty item at its
            // very top passes over it: the block is brought into view below the item before it, as a user scrolls.
            blockList(compose).performScrollToIndex(CONTINUE_LISTENING - 1)
            waitForText(compose, main, "Breakfast with North")
            block = texts(main)
            // The catch-up item, then (back on Home) the podcast item, each with a text its page shows.
            listOf("Breakfast with North" to "More from Station North", "Episode One" to "The first episode.").forEach { (item, page) ->
                if (pages.isNotEmpty()) (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
                waitForText(compose, main, item)
                compose.onNodeWithText(item).performClick()
                waitForText(compose, main, page)
                pages += (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass?.simpleName to texts(main)
                AppStarter.writePng(main.window.decorView, java.io.File("target/continue-listening-page-${pages.size}.png"), AppStarter.Report())
            }
        })
        listOf("Episode One", "Breakfast with North").forEach { assertTrue("$it not drawn: $block", it in block) }
        val (catchUp, podcast) = pages
        assertEquals("PageFragment", catchUp.first)
        listOf("Breakfast with North", "More from Station North", "Drive Time on North")
            .forEach { assertTrue("$it not on the catch-up page: $catchUp", it in catchUp.second) }
        assertEquals("PageFragment", podcast.first)
        listOf("Episode One", "The first episode.").forEach { assertTrue("$it not on the episode page: $podcast", it in podcast.second) }
    }

    @Test
    fun infoBannerShowsWhenItsFlagIsOnAndItsButtonOpensItsLink() {
        flagsOn(Feature.INFO_BANNER_BLOCK)
        var banner = emptyList<String>()
        var opened = false
        val report = AppStarter.start(atMain = { main ->
            blockList(compose).performScrollToIndex(INFO_BANNER)
            waitForText(compose, main, "New: playlists for every moment")
            banner = texts(main)
            compose.onNodeWithText("Learn more").performClick()
            opened = waitForText(compose, main, "Playlists for you")
        })
        listOf("New: playlists for every moment", "Hand-picked music, morning to night", "Learn more")
            .forEach { assertTrue("$it not drawn: $banner", it in banner) }
        assertTrue(report.toString(), "GET /features/playlists -> 200" in report.requests && opened)
    }

    @Test
    fun weatherBlockShowsTheChosenLocationInTheChosenUnit() {
        flagsOn(Feature.WEATHER_BLOCK)
        var weather = emptyList<String>()
        var homeLoads = 0
        AppStarter.start(atMain = { main ->
            val koin = GlobalContext.get()
            // What the weather settings store: a location picked by hand, Fahrenheit.
            onWorker {
                koin.get<SetLocationSourceUseCase>().invoke(false).blockingAwait()
                koin.get<SaveGeolocationUseCase>().invoke(LocationData("51.46", "-0.30", "Riverside"))
                koin.get<SaveTemperatureUnitUseCase>().invoke(TemperatureUnit.FAHRENHEIT).blockingAwait()
            }
            val before = AppStarter.answered(HOME)
            blockList(compose).performTouchInput { swipeDown() }
            homeLoads = answeredSince(compose, HOME, before)
            waitForText(compose, main, "Featured show")
            blockList(compose).performScrollToIndex(WEATHER_WITHOUT_BANNER)
            waitForText(compose, main, "Riverside")
            weather = texts(main)
        })
        listOf("Riverside", "Partly sunny", "64°", "High 70°", "Low 52°").forEach { assertTrue("$it not drawn: $weather", it in weather) }
        assertEquals(1, homeLoads)
    }

    /** A block's "see more" link (Home's quad: "All shows") opens the feature page it names over Home. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun seeMoreLinkOpensItsPage() {
        val report = AppStarter.start(png = java.io.File("target/see-more.png"), atMain = { main ->
            blockList(compose).performScrollToIndex(QUAD_BLOCK)
            waitForText(compose, main, "All shows")
            compose.onNodeWithText("All shows").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
            waitForText(compose, main, "Popular podcasts")
        })
        assertTrue(report.toString(), "GET /features/podcasts -> 200" in report.requests)
        assertTrue(report.toString(), report.texts.containsAll(listOf("Popular podcasts", "New this week")) && "Something went wrong" !in report.texts)
    }

    /** Fahrenheit chosen in the weather settings (a day of Home's weather block opens them) is what the block shows once they close. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun weatherSettingsUnitIsShownWhenTheyClose() {
        flagsOn(Feature.WEATHER_BLOCK)
        var before = emptyList<String>()
        var after = emptyList<String>()
        AppStarter.start(png = java.io.File("target/weather-unit.png"), atMain = { main ->
            blockList(compose).performScrollToIndex(WEATHER_WITHOUT_BANNER)
            waitForText(compose, main, "Partly sunny")
            before = texts(main)
            while (shadowOf(main).nextStartedActivity != null) Unit
            compose.onNodeWithText("Tue").performClick()
            assertTrue(RunningApp.waitFor { shadowOf(main).peekNextStartedActivity() != null })
            // The settings cover Home, which pauses before they are created and stops once they show.
            val home = AppStarter.screens.last().pause()
            val settings = org.robolectric.Robolectric.buildActivity(com.global.weather_settings.WeatherSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            home.stop()
            val loads = AppStarter.answered(HOME)
            assertTrue(RunningApp.waitFor { RunningApp.clickCompose(settings.get(), "Fahrenheit") })
            settings.get().onBackPressedDispatcher.onBackPressed()
            assertTrue(RunningApp.waitFor { settings.get().isFinishing })
            settings.pause()
            home.restart().resume()
            settings.stop().destroy()
            answeredSince(compose, HOME, loads)
            waitForText(compose, main, "Partly sunny")
            blockList(compose).performScrollToIndex(WEATHER_WITHOUT_BANNER)
            waitForText(compose, main, "High 70°")
            after = texts(main)
        })
        listOf("18°", "High 21°").forEach { assertTrue("$it not drawn: $before", it in before) }
        listOf("64°", "High 70°", "Low 52°").forEach { assertTrue("$it not drawn: $after", it in after) }
    }

    /**
     * Blocks whose renderers draw only their content (Home's stack and weather) are drawn in their block's container: a
     * card with the block's title, the stack's "see more" link, which opens its page, and the weather's figures inside.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun plainRenderersBlocksAreDrawnInTheirContainer() {
        flagsOn(Feature.WEATHER_BLOCK)
        var stack = false
        var weather = false
        var more: Intent? = null
        var figures = emptyList<Float>()
        var width = 0f
        AppStarter.start(png = java.io.File("target/framed-weather.png"), atMain = { main ->
            blockList(compose).performScrollToIndex(STACK_BLOCK)
            waitForText(compose, main, "Lead story")
            stack = framed("Top stories", "Lead story", "More stories")
            AppStarter.writePng(main.window.decorView, java.io.File("target/framed-stack.png"), AppStarter.Report())
            while (shadowOf(main).nextStartedActivity != null) Unit
            compose.onNodeWithText("More stories").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
            RunningApp.waitFor { shadowOf(main).peekNextStartedActivity() != null }
            more = shadowOf(main).nextStartedActivity
            blockList(compose).performScrollToIndex(WEATHER_WITHOUT_BANNER)
            waitForText(compose, main, "Partly sunny")
            weather = framed("Weather", "Partly sunny")
            width = compose.onNode(hasScrollToIndexAction()).getBoundsInRoot().right.value
            figures = listOf("18°", "High 21°").map { compose.onNodeWithText(it).getUnclippedBoundsInRoot().right.value }
        })
        assertTrue("the stack block has no frame with its title and link", stack)
        assertEquals("https://news.example/", more?.dataString)
        assertTrue("the weather block has no frame with its title", weather)
        assertTrue("$figures beyond $width", figures.all { it <= width })
    }

    /** Whether one block container holds all of [texts]. */
    private fun framed(vararg texts: String) = compose.onAllNodes(
        texts.fold(hasTestTag("home_block_container")) { matcher, text -> matcher and hasAnyDescendant(hasText(text)) },
        useUnmergedTree = true,
    ).fetchSemanticsNodes().size == 1

    /** Runs [work] off the main thread (the app's storage answers there), waiting for it at most 10 s. */
    private fun onWorker(work: () -> Unit) {
        var failure: Throwable? = null
        val worker = Thread { try { work() } catch (e: Throwable) { failure = e } }.apply { start() }
        worker.join(10_000)
        assertTrue("still running after 10 s", !worker.isAlive)
        failure?.let { throw it }
    }

    private companion object {
        /** The home page's lazy list items: a block and its spacer each (stubs/backend/features/home.json). */
        const val QUAD_BLOCK = 2
        const val EXPLORE_CAROUSEL = 4
        const val STACK_BLOCK = 6
        const val SOCIAL_BLOCK = 8
        /** With its flag on, the info banner follows the social block. */
        const val INFO_BANNER = 10
        const val ERROR_BLOCK = 12
        /** With the info banner's flag off, the continue-listening block follows the social block. */
        const val CONTINUE_LISTENING = 10
        /** With its flag on (the info banner's off), the weather block follows the error block. */
        const val WEATHER_WITHOUT_BANNER = 14
        const val LAST_HOME_ITEM = 15
        const val HOME = "GET /features/home -> 200"
        const val PLAY_DATA = "GET /play/episode-1 -> 200"
    }
}
