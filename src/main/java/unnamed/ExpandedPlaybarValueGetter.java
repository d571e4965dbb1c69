/*
 * Reads one value from the stored ExpandedPlaybarState each time it is invoked. Selectors 0 and 2
 * give the artwork placeholder resource boxed as an Integer; 1 and every other byte give the hero
 * background.
 */
package unnamed;

import com.global.expanded.impl.ui.ExpandedPlaybarState;

import kotlin.jvm.functions.Function0;

public final class ExpandedPlaybarValueGetter implements Function0 {
    public final byte selector;
    public final ExpandedPlaybarState state;

    public ExpandedPlaybarValueGetter(ExpandedPlaybarState state, byte selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (selector) {
            case 0:
                return Integer.valueOf(state.getArtworkPlaceholderRes());
            case 1:
                return state.getHeroBackground();
            case 2:
                return Integer.valueOf(state.getArtworkPlaceholderRes());
            default:
                return state.getHeroBackground();
        }
    }
}
