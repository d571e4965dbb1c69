/*
 * Hosts the topic selector screen: onCreate switches the window to edge-to-edge and passes the
 * activity itself to TopicSelectorContent as the Compose content.
 */
package com.global.topic_selector.ui

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import unnamed.TopicSelectorContent

/**
 * Activity that hosts the topic selector Compose content.
 */
class TopicSelectorActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, and the dark style draws light status-bar icons over a
        // transparent scrim.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContent { TopicSelectorContent(activity = this) }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
