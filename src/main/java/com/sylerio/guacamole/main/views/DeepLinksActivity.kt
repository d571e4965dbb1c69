/*
 * Copies the launching intent, including its data and extras, redirects it to SplashActivity
 * without a transition animation, and finishes itself so that no screen of its own is left behind.
 */
package com.sylerio.guacamole.main.views

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

import com.global.core.behavioral.activity.BehaviorActivity

class DeepLinksActivity : BehaviorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(intent).apply {
            component = ComponentName(this@DeepLinksActivity, SplashActivity::class.java)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        startActivity(intent)
        finish()
    }
}
