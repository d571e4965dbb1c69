/*
 * Wraps one WebkitToCompatConverterBoundaryInterface in a final field, set once at construction,
 * with no further behavior.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class CompatConverterHolder {
   public final WebkitToCompatConverterBoundaryInterface converter;

   public CompatConverterHolder(WebkitToCompatConverterBoundaryInterface converter) {
      this.converter = converter;
   }
}
