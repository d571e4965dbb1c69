package com.global.layout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.global.feature_toggle.api.Feature
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.R

/** What the layout page tests do on the running app's main screen. */
internal object PageTestSupport {

    /** The texts the main screen shows now (views and Compose). */
    fun texts(main: Activity): List<String> = mutableListOf<String>().also { AppStarter.collectText(main.window.decorView, it) }

    /**
     * Waits (bounded) until [text] is on the main screen; false when it never shows. The app's work
     * runs on the main looper and the screen's frames on the test's clock, so both are let run.
     */
    fun waitForText(compose: ComposeTestRule, main: Activity, text: String, timeoutMs: Long = 10_000): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            compose.waitForIdle()
            if (texts(main).any { text in it }) return true
            AppStarter.idle(100)
        }
        return false
    }

    /**
     * Waits (bounded) until the backend has answered [request] more often than [before] times, letting the
     * app run meanwhile (a slow machine answers a reload seconds later); gives how many more times.
     */
    fun answeredSince(request: String, before: Int, timeoutMs: Long = 10_000): Int {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (AppStarter.answered(request) <= before && System.currentTimeMillis() < deadline) AppStarter.idle(100)
        return AppStarter.answered(request) - before
    }

    /** Taps the bottom navigation tab labelled [label] (stubs/backend/config.json), as a user would. */
    fun tapTab(main: Activity, label: String) {
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_bar)!!
        val index = (0 until bar.menu.size()).first { bar.menu.getItem(it).title == label }
        ((bar.getChildAt(0) as ViewGroup).getChildAt(index) as View).performClick()
        AppStarter.idle(300)
    }

    /**
     * Switches [features] on as the experiment service answered them on an earlier start (its
     * stand-in keeps the answer on the device, where the app reads it): before the app starts.
     */
    fun flagsOn(vararg features: Feature) {
        val variants = JSONObject().apply { features.forEach { put(it.key, JSONObject().put("value", "on")) } }
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("${AppStarter.PACKAGE}-dataDir").toFile()
        val escaped = variants.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")
        File(dataDir, "shared_prefs/amplitude-experiment-.xml").apply { parentFile.mkdirs() }
            .writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"variants\">$escaped</string>\n</map>\n")
    }

    /** The page's block list (the first vertically scrolling list on screen). */
    fun blockList(compose: ComposeTestRule) = compose.onAllNodes(hasScrollToIndexAction())[0]
}
