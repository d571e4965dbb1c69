/*
 * Forwards both arguments to the superclass with id and reference swapped.
 */
package unnamed;

public final class ConstraintAnchorScope extends androidx.constraintlayout.compose.b {
   public ConstraintAnchorScope(int id, CharArrayBuilder reference) {
      super(reference, id);
   }
}
