/*
 * Keeps an ordered list of lifecycle behaviours and forwards each activity callback to them.
 * Creation-side callbacks reach them after super, and teardown-side callbacks before super.
 * Behaviours that are also IActivityBehavior additionally get content, menu, back and result
 * events, where the first one returning true consumes the event. Back presses reach them through a
 * dispatcher callback that onCreate registers.
 */
package com.global.core.behavioral.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.global.core.behavioral.lifecycle.ILifecycleBehavior

/**
 * An activity that hands its lifecycle, menu, back presses and results to the behaviours added to
 * it, in the order they were added. Behaviours may be added before onCreate.
 */
open class BehaviorActivity : AppCompatActivity(), IBehaviorActivity {

    /**
     * The order of addition is the order in which every callback reaches the behaviours.
     */
    private val behaviors = mutableListOf<ILifecycleBehavior<IBehaviorActivity>>()

    /**
     * Rebuilt as a new list on every access, so additions and removals show at once and iterating
     * it is not disturbed by them.
     */
    private val activityBehaviors: List<IActivityBehavior>
        get() = behaviors.filterIsInstance<IActivityBehavior>()

    /**
     * Always enabled, so while it is registered every back press comes here and
     * handleOnBackPressed decides whether to close.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@BehaviorActivity.handleOnBackPressed()
        }
    }

    override fun getCompatActivity(): AppCompatActivity = this

    fun addBehavior(behavior: ILifecycleBehavior<IBehaviorActivity>) {
        behaviors.add(behavior)
        // Attached at once. A behaviour added after onCreate does not get onCreate afterwards.
        behavior.onBehaviorAttached(this)
    }

    fun removeBehavior(behavior: ILifecycleBehavior<IBehaviorActivity>) {
        // Removing a behaviour that is not in the list does nothing and does not call
        // onBehaviorDetached.
        if (behaviors.remove(behavior)) {
            behavior.onBehaviorDetached(this)
        }
    }

    /** Back first goes to the behaviours; when none handles it, [closeFromBackPress] runs. */
    open fun handleOnBackPressed() {
        // none stops at the first behaviour that returns true, so later behaviours are not asked.
        if (activityBehaviors.none { it.onBackPressed(this) }) {
            closeFromBackPress()
        }
    }

    /** What a back press nothing else handled does: close this activity. */
    open fun closeFromBackPress() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Iterates a copy, so a behaviour may add or remove behaviours during the callback. A
        // behaviour added this way is reached from the next callback.
        behaviors.toList().forEach { it.onCreate(this, savedInstanceState) }
    }

    override fun onContentChanged() {
        super.onContentChanged()
        activityBehaviors.forEach { it.onContentViewAvailable(this) }
    }

    override fun onStart() {
        super.onStart()
        behaviors.toList().forEach { it.onStart(this) }
    }

    override fun onResume() {
        super.onResume()
        behaviors.toList().forEach { it.onResume(this) }
    }

    override fun onPause() {
        // Behaviours run before super so they act while the activity is still resumed.
        behaviors.toList().forEach { it.onPause(this) }
        super.onPause()
    }

    override fun onStop() {
        behaviors.toList().forEach { it.onStop(this) }
        super.onStop()
    }

    override fun onDestroy() {
        behaviors.toList().forEach { it.onDestroy(this) }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so behaviours write into outState after the framework's own state.
        behaviors.forEach { it.onSaveInstanceState(this, outState) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        behaviors.forEach { it.onRestoreInstanceState(this, savedInstanceState) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Every behaviour gets to add its items; the menu shows when any of them did.
        var shown = super.onCreateOptionsMenu(menu)
        // The call comes before ||, so every behaviour adds its items even after an earlier one
        // returned true.
        activityBehaviors.forEach { shown = it.onCreateOptionsMenu(this, menu) || shown }
        return shown
    }

    /**
     * Stops at the first behaviour that returns true. super runs only when none did.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        activityBehaviors.any { it.onOptionsItemSelected(this, item) } || super.onOptionsItemSelected(item)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super gets the result only when no behaviour claimed it.
        if (activityBehaviors.none { it.onActivityResult(this, requestCode, resultCode, data) }) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
