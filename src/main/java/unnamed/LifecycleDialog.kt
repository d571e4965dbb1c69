/*
 * A Dialog that is its own lifecycle, saved-state, back-press and navigation-event owner. Every
 * content-setting method first tags the window's decor view with this dialog as each owner, so
 * views below it can find them. The lifecycle registry is created on first use, driven to CREATED,
 * RESUMED and DESTROYED by onCreate, onStart and onStop, and dropped after stop. Back handling and
 * the dispatcher come from two lazy objects created on first use.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import com.global.player.R

public open class LifecycleDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0,
) : Dialog(context, themeResId), LifecycleOwner, OnBackPressedDispatcherOwner,
    NavigationEventDispatcherOwner, SavedStateRegistryOwner {

    /**
     * Null until first use; onStop clears it, so the next read builds a fresh registry that starts
     * over from INITIALIZED.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null

    /**
     * Restored in onCreate and written out in onSaveInstanceState.
     */
    private val savedStateController = SavedStateController.create(this)

    /**
     * Both lazies share one init class, told apart by 0 and 1; this one is used as an
     * IdGeneratorCallback in onBackPressed, and dispatcherLazy is used as a NullEqualsObserver.
     */
    private val backPressHandlerLazy: Lazy<Any> = lazy(LifecycleDialogLazyInit(this, 0))

    private val dispatcherLazy: Lazy<Any> = lazy(LifecycleDialogLazyInit(this, 1))

    override fun setContentView(@LayoutRes layoutResID: Int) {
        // The owners are tagged before content is attached.
        setViewTreeOwners()
        super.setContentView(layoutResID)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        setViewTreeOwners()
        super.setContentView(view, params)
    }

    private fun setViewTreeOwners() {
        // window!! throws if the dialog has no window; all four tags point to this dialog.
        window!!.decorView.setTag(R.id.view_tree_lifecycle_owner, this)
        window!!.decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this)
        window!!.decorView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        window!!.decorView.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this)
    }

    override fun addContentView(view: View, params: ViewGroup.LayoutParams?) {
        setViewTreeOwners()
        super.addContentView(view, params)
    }

    final override val lifecycle: Lifecycle
        get() = lifecycleRegistry ?: LifecycleRegistry(this).also { lifecycleRegistry = it }

    final override val onBackPressedDispatcher: NullEqualsObserver
        get() = dispatcherLazy.value as NullEqualsObserver

    /**
     * Derived from onBackPressedDispatcher, so both share the one lazily built object.
     */
    final override val navigationEventDispatcher: NavigationEventDispatcher
        get() = onBackPressedDispatcher.navigationEventInput().navigationEventDispatcher

    final override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    final override fun onBackPressed() {
        // Every back press goes through the lazy handler, never straight to Dialog;
        // callSuperOnBackPressed below reaches the platform behavior.
        return (backPressHandlerLazy.value as IdGeneratorCallback).handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33, the dispatcher is linked to the platform back-invoked dispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackPressedDispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
        }
        // Restore runs before the ON_CREATE event, while the lifecycle is still short of CREATED.
        savedStateController.performRestore(savedInstanceState)

        (lifecycleRegistry ?: LifecycleRegistry(this).also { lifecycleRegistry = it })
            .handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    final override fun onSaveInstanceState(): Bundle {
        val bundle = super.onSaveInstanceState()
        // Registered saved state is added to the Bundle that super produced.
        savedStateController.impl.performSave(bundle)
        return bundle
    }

    /**
     * Jumping to ON_RESUME makes LifecycleRegistry move observers through STARTED on the way to
     * RESUMED.
     */
    final override fun onStart() {
        super.onStart()
        (lifecycleRegistry ?: LifecycleRegistry(this).also { lifecycleRegistry = it })
            .handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * The registry is driven to DESTROYED and then dropped before super.onStop runs.
     */
    override fun onStop() {
        (lifecycleRegistry ?: LifecycleRegistry(this).also { lifecycleRegistry = it })
            .handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleRegistry = null
        super.onStop()
    }

    override fun setContentView(view: View) {
        setViewTreeOwners()
        super.setContentView(view)
    }

    /**
     * Private, so it is reached only through callSuperOnBackPressed.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    public companion object {
        // Lets the lazily created back-press dispatcher fall back to the platform handling.
        @JvmStatic
        public fun callSuperOnBackPressed(dialog: LifecycleDialog) {
            dialog.superOnBackPressed()
        }
    }
}
