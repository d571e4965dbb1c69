/*
 * A plain holder for a tint color list and a PorterDuff mode, with flags recording whether each
 * one is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {
   public ColorStateList tintList;
   public PorterDuff.Mode tintMode;
   public boolean hasTintMode;
   public boolean hasTintList;
}
