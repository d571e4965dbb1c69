/*
 * Acts as a one-argument function whose behaviour depends on type. Type 0 casts the argument to
 * Context and returns the activity binding's root view. Any other type casts it to
 * ConstraintLayout and returns Unit after notifying the activity's callbacks.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.global.settings.brand.views.BrandSettingsActivity

// Type 0 supplies the activity's content view; any other type runs once the layout is available.
class BrandSettingsLambda(
    val activity: BrandSettingsActivity,
    val type: Byte
) : (Any) -> Any {

    override fun invoke(v: Any): Any {
        when (type) {
            0.toByte() -> return provideContentView(v as Context)
            else -> return onLayoutAvailable(v as ConstraintLayout)
        }
    }

    private fun onLayoutAvailable(it: ConstraintLayout) {
        // The resume callback always fires before the content-view callback.
        activity.resumeCallback.onResume(activity)
        activity.contentViewCallback.onContentViewAvailable(activity)
    }


    private fun provideContentView(it: Context): View {
        return activity.binding.root
    }

}
