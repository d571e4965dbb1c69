/*
 * Runs one of three setup actions on a downloads show screen, picked by the type byte given at
 * construction. Type 0 sets the collapsing toolbar image's height, artwork and brand-themed
 * background, then returns the root view. Type 1 resumes the collapsed playbar and back
 * behaviours. Any other type wires a dialog's accept and cancel buttons. Each branch casts its
 * argument to the type it expects, so a wrong argument fails with a cast exception.
 */
package unnamed

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.global.configuration.style.BrandThemeResolver
import com.global.core.utils.color.ColorUtils
import com.global.downloads.ui.listing.views.MyDownloadsShowActivity
import com.global.player.R
import com.global.ui_components.dialog.CustomAlertDialog

class DownloadsShowCallback(
    val activity: MyDownloadsShowActivity,
    val type: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = with(activity) {
        when (type.toInt()) {
            0 -> {
                val context = (p1 as Context)
                // The toolbar behaviour gets the root view before the image below is looked up,
                // resized and loaded.
                collapsingToolbarBehavior.onContentViewAvailable(binding.root)
                val view = binding.root
                    .findViewById<AppCompatImageView>(R.id.collapsing_toolbar_image)
                view.layoutParams.height = resources
                    .getDimensionPixelSize(R.dimen.mylibrary_show_image_height)
                collapsingToolbarBehavior.loadImage(show.imageUrl, getDrawable(2131232201))
                val viewContext = view.context
                // The background is colorPrimary resolved from the show's brand theme, not from
                // the activity's own theme.
                val theme = BrandThemeResolver.getTheme(show.brandDescription.id)
                view.setBackgroundColor(
                    ColorUtils.getThemeColorFromBrand(viewContext, R.attr.colorPrimary, theme)
                )

                // Only type 0 returns a view; the other branches return Unit.
                binding.root
            }

            // p1 is only checked by the cast; the branch works on the activity's behaviours.
            1 -> {
                (p1 as ConstraintLayout)
                collapsedPlaybarBehavior.onResume(this)
                canBackBehavior.onContentViewAvailable(this)
                Unit
            }

            else -> {
                (p1 as CustomAlertDialog)
                p1.acceptBtnClickListener(ShowActivityCallback(this, 0))
                p1.cancelBtnClickListener(IndexedCallback(10))
                Unit
            }
        }
    }
}
