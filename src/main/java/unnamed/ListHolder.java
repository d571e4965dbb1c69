/*
 * Holds one mutable ArrayList, created empty with each instance; final fixes the list object, not
 * its contents.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
   public final ArrayList items = new ArrayList<>();
}
