/*
 * Activity that shows the appearance flow in Compose, drawn edge to edge, and finishes itself when
 * that flow asks to go back.
 */
package com.global.appearance.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.global.core.behavioral.activity.BehaviorActivity
import di.koinInstance
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class AppearanceActivity : BehaviorActivity(), KoinComponent {
    /**
     * Koin lookups made through this component use the instance returned by koinInstance().
     */
    override fun getKoin(): Koin = koinInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before setContent so the window is already edge to edge when the content is first
        // composed.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AppearanceContent(
                onBackPressed = { finish() }
            )
        }
    }
}
