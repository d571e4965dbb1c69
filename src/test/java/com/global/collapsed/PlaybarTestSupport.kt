package com.global.collapsed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import com.global.ui_components.view.PlayPauseButton
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/** Finding and tapping the collapsed playbar (a Compose view in MainActivity's playbar container). */
object PlaybarTestSupport {

    /**
     * Runs the main looper while [waiting] holds, at most [ms] milliseconds; with [realTime], no faster than the wall
     * clock (a live stream, sent at the pace it plays, keeps up).
     */
    fun whileWaiting(ms: Long = 20_000, realTime: Boolean = false, waiting: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (waiting() && System.currentTimeMillis() < deadline) {
            Thread.sleep(if (realTime) 50 else 20)
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * The step (ms) of each seek that [player] reports while [clicks] run one by one, each waited for (as the player
     * reports the seek: its position may move on by playing until a pause has reached it).
     */
    fun seekSteps(player: Player, vararg clicks: () -> Unit): List<Long> {
        val steps = mutableListOf<Long>()
        val listener = object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) steps += new.positionMs - old.positionMs
            }
        }
        player.addListener(listener)
        clicks.forEachIndexed { done, click -> click(); whileWaiting { steps.size <= done } }
        player.removeListener(listener)
        return steps.toList()
    }

    /** The node tagged [tag] in any Compose view of [activity], or null. */
    fun node(activity: Activity, tag: String): SemanticsNode? = node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** The first node matching [match] in any Compose view of [activity], or null. */
    fun node(activity: Activity, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        roots(activity.window.decorView).firstNotNullOfOrNull { root ->
            root.measureAndLayoutForTest()
            find(root.semanticsOwner.unmergedRootSemanticsNode, match)
        }

    /**
     * The playbar's play/pause control (the clickable node with no label in it: the other buttons' icons have theirs),
     * shown while a stream plays or is paused (a spinner stands in its place while the player buffers).
     */
    fun playPause(activity: Activity): SemanticsNode? = node(activity, "collapsed_playbar")?.let { playbar ->
        fun labelled(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.ContentDescription) != null || node.children.any { labelled(it) }
        find(playbar) { it != playbar && it.config.getOrNull(SemanticsActions.OnClick) != null && !labelled(it) }
    }

    /** What the playbar's play/pause sign offers (its description): the view drawn inside the Compose bar. */
    fun playPauseSign(activity: Activity): CharSequence? {
        fun find(view: View): PlayPauseButton? = view as? PlayPauseButton
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)?.contentDescription
    }

    /** Every text under [node]. */
    fun texts(node: SemanticsNode?): List<String> {
        if (node == null) return emptyList()
        val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        return own + node.children.flatMap { texts(it) }
    }

    /** Clicks [node], or the nearest clickable node above or below it. */
    fun click(node: SemanticsNode) {
        val clickable = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: find(node) { it.config.getOrNull(SemanticsActions.OnClick) != null }
        checkNotNull(clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "$node is not clickable" }.invoke()
    }

    fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    private fun roots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
}
