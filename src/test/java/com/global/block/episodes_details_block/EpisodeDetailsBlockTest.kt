/*
 * One test parses BFF JSON with Gson and the app's action deserializer, then runs the result
 * through the block transformer. The other two render a dialog composable in a bare
 * ComponentActivity through accept(), press its positive button, and check the intents passed to
 * the callback lambda.
 */
package com.global.block.episodes_details_block

import android.app.AlertDialog
import android.content.ComponentName
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.global.action.ActionDeserializer
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlockDTO
import com.global.block.episodes_details_block.platform.EpisodeDetailsBlockTransformer
import com.global.block.episodes_details_block.ui.AutoDownloadCatchupDialog
import com.global.block.episodes_details_block.ui.DownloadOverMobileNetworkDialog
import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockViewModel
import com.global.guacamole.data.bff.layout.Action
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The episode details block: its parent link as the BFF sends it, the dialog that asks before a
 * download over a mobile network, and the one that offers auto-downloads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpisodeDetailsBlockTest {

    @Test
    fun aParentLinkWithoutALabelStillLinksToItsShow() {
        // The registered deserializer is what turns on_click into an Action; the cast to
        // Action.Navigate at the end relies on it.
        val gson = GsonBuilder().registerTypeAdapter(Action::class.java, ActionDeserializer()).create()
        // The parent link has no label key at all.
        val json = """{"parent_link": {"on_click": {"type": "navigate", "payload": {"link": {"href": "/podcasts/show-1", "type": "PODCAST"}}}}}"""
        val dto = gson.fromJson(json, EpisodeDetailsBlockDTO::class.java)

        // blockingGet waits for the transform's result at index 0, and get() unwraps it before the
        // cast to the block type.
        val block = EpisodeDetailsBlockTransformer().transform(dto, 0).blockingGet().get() as EpisodeDetailsBlock

        // A missing label comes out as an empty string, not as null.
        assertEquals("", block.parentLink?.label)
        assertEquals("/podcasts/show-1", (block.parentLink?.action as Action.Navigate).link.href)
    }

    /** Shows [dialog] in an activity and taps its accept button. */
    private fun accept(dialog: @Composable () -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        // The plain Application config declares no activities, so ComponentActivity is registered
        // here for the package manager to resolve before it is built.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = dialog)
        // Idling runs the composition, so the dialog exists before the shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle()

        // This works only because the dialog shows a platform AlertDialog, which ShadowAlertDialog
        // records as the latest.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the click's callbacks run before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun acceptingTheMobileNetworkDialogAsksForTheDownload() {
        val sent = mutableListOf<EpisodeDetailsBlockViewModel.Intent>()
        var dismissed = false
        // The same Action.Unknown must come back inside the sent intent.
        accept { DownloadOverMobileNetworkDialog(Action.Unknown, { sent += it }, { dismissed = true }) }

        assertEquals(listOf(EpisodeDetailsBlockViewModel.Intent.DownloadOverMobileNetwork(Action.Unknown)), sent)
        // Accepting also calls the dismiss callback.
        assertEquals(true, dismissed)
    }

    @Test
    fun acceptingTheAutoDownloadDialogTurnsAutoDownloadsOn() {
        val sent = mutableListOf<EpisodeDetailsBlockViewModel.Intent>()
        accept { AutoDownloadCatchupDialog({ sent += it }, {}) }

        // true is the result that accepting the auto-download dialog reports.
        assertEquals(listOf(EpisodeDetailsBlockViewModel.Intent.AutoDownloadCatchupDialogResult(true)), sent)
    }
}
