package com.global.core.behavioral.fragment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.global.core.behavioral.lifecycle.ILifecycleBehavior

/**
 * A fragment that hands its lifecycle to the behaviours added to it, in the order they were
 * added. Behaviours may be added before onCreate.
 */
open class BehaviorFragment : Fragment(), IBehaviorFragment {

    private val behaviors = mutableListOf<ILifecycleBehavior<IBehaviorFragment>>()

    override val fragment: Fragment
        get() = this

    /** The activity this fragment is attached to; null while it is detached. */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    /** Takes this fragment off its screen; a fragment that closes more than itself overrides it. */
    open fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    fun addBehavior(behavior: ILifecycleBehavior<IBehaviorFragment>) {
        behaviors.add(behavior)
        behavior.onBehaviorAttached(this)
    }

    fun removeBehavior(behavior: ILifecycleBehavior<IBehaviorFragment>) {
        if (behaviors.remove(behavior)) {
            behavior.onBehaviorDetached(this)
        }
    }

    /** Shows [title] in the hosting activity's action bar, when it has one. */
    fun setActionBarTitle(title: CharSequence?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /** Hands a new intent of the hosting screen to the fragment behaviours. */
    fun onNewIntent(intent: Intent) {
        behaviors.filterIsInstance<IFragmentBehavior>().forEach { it.onNewIntent(this, intent) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        behaviors.toList().forEach { it.onCreate(this, savedInstanceState) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            behaviors.forEach { it.onRestoreInstanceState(this, savedInstanceState) }
        }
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
        behaviors.forEach { it.onSaveInstanceState(this, outState) }
    }
}
