/*
 * A builder that can start empty or from an existing androidx.core.view.r, with both constructors
 * deferring to WindowInsetsBuilderImpl.
 */
package unnamed;

public final class WindowInsetsCompatBuilder extends WindowInsetsBuilderImpl {
   public WindowInsetsCompatBuilder() {
   }

   public WindowInsetsCompatBuilder(androidx.core.view.r rVar) {
      super(rVar);
   }
}
