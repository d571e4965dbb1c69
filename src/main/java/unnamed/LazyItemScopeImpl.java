/*
 * Implements LazyItemScope by appending modifier elements. a and d add fill-parent elements at
 * fraction 1.0 that reference the height or width holder. c adds an item animation element built
 * from the three specs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

public final class LazyItemScopeImpl implements LazyItemScope {

    /**
     * Both holders start at Integer.MAX_VALUE, and every element created by a or d receives this
     * same holder object.
     */
    public final MutableIntHolder maxWidthConstraint = new MutableIntHolder(Integer.MAX_VALUE);

    public final MutableIntHolder maxHeightConstraint = new MutableIntHolder(Integer.MAX_VALUE);

    @Override // androidx.compose.foundation.lazy.LazyItemScope
    public final Modifier a(Modifier modifier) {
        return modifier.then(new ParentSizeElement(1.0f, null, this.maxHeightConstraint, "fillParentMaxHeight", 2, null));
    }

    @Override // androidx.compose.foundation.lazy.LazyItemScope
    public final Modifier c(Modifier modifier, ItemAnimationSpec springAnimationSpec, ItemAnimationSpec springAnimationSpec2, ItemAnimationSpec springAnimationSpec3) {
        return modifier.then(new AnimateItemElement(springAnimationSpec, springAnimationSpec2, springAnimationSpec3));
    }

    @Override // androidx.compose.foundation.lazy.LazyItemScope
    public final Modifier d(Modifier modifier) {
        return modifier.then(new ParentSizeElement(1.0f, this.maxWidthConstraint, null, "fillParentMaxWidth", 4, null));
    }
}
