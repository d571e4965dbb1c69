/*
 * Extends NavType with an abstract key and an abstract expansion of a value into a list.
 */
package unnamed;

import java.util.List;

import androidx.navigation.NavType;

public abstract class NavigationItemSource extends NavType {
    public NavigationItemSource(boolean z) {
        super(z);
    }

    public abstract Object getKey();

    public abstract List expand(Object obj);
}
