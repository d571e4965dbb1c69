/*
 * Helpers for Coil image requests. One decides whether a request may load at an inexact size. The
 * other resolves a placeholder from a given drawable, a resource id or a fallback. defaults is a
 * shared RequestDefaults built from null values, false flags and 32767.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.request.ImageRequest;
import coil.size.Precision;
import coil.size.SizeResolver;
import coil.size.ViewSizeResolver;
import coil.target.Target;
import coil.target.ViewTarget;

public abstract class ImageRequestUtils {
   public static final RequestDefaults defaults = new RequestDefaults(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767, null);

   public static final boolean isInexact(ImageRequest request) {
      Precision precision = request.i;
      Target target = request.c;
      SizeResolver resolver = request.A;
      // EXACT and INEXACT decide directly. AUTOMATIC is inexact only in the two cases below. Any
      // other value is reported as an unexpected branch and gives false.
      switch(precision) {
      case EXACT:
         return false;
      case INEXACT:
         return true;
      case AUTOMATIC:
         if (request.K.b == null && resolver instanceof coil.size.b) {
            return true;
         }

         // the target and the size resolver measure the same ImageView
         if (target instanceof ViewTarget && resolver instanceof ViewSizeResolver) {
            ViewTarget viewTarget = (ViewTarget)target;
            if (viewTarget.getView() instanceof ImageView && viewTarget.getView() == ((ViewSizeResolver)resolver).getView()) {
               return true;
            }
         }

         return false;
      default:
         ErrorReporter2.unexpectedBranch();
         return false;
      }
   }

   public static final Drawable resolvePlaceholder(ImageRequest request, Drawable drawable, Integer resId, Drawable fallback) {
      // Precedence is a non-null drawable, then a resource id, then the fallback. An id of 0 gives
      // null without touching resources.
      if (drawable != null) {
         return drawable;
      } else if (resId == null) {
         return fallback;
      } else {
         int id = resId;
         if (id == 0) {
            return null;
         } else {
            Context context = request.a;
            Drawable resolved = SnapshotUtils.getDrawable(context, id);
            // An id that resolves to nothing is reported with its number and gives null, not the
            // fallback.
            if (resolved != null) {
               return resolved;
            } else {
               ErrorReporter2.reportError(StringConcat.withPrefix(id, "Invalid resource ID: "));
               return null;
            }
         }
      }
   }
}
