/*
 * Turns the current Lce state into a Content state. Its value is the previous content copied with
 * the list, selected index, two flags and top-bar actions held here, so those five fields are
 * replaced and the rest of the previous content is kept.
 */
package unnamed;

import com.global.brandhub.ui.BrandHubViewModelKt;
import com.global.core.navigation.TopBarActions;
import com.global.guacamole.mvi3.Lce;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContentTransform implements Function1 {
    public final List items;
    public final int selectedIndex;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final TopBarActions topBarActions;

    public ContentTransform(List items, int selectedIndex, boolean primaryFlag, boolean secondaryFlag, TopBarActions topBarActions) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.topBarActions = topBarActions;
    }

    @Override
    public Object invoke(Object arg) {
        // Any argument that is not an Lce fails this cast.
        Lce lce = (Lce) arg;
        return new Lce.Content(BrandHubViewModelKt._access$getPreviousContent(lce).copy(this.items, this.selectedIndex, this.primaryFlag, this.secondaryFlag, this.topBarActions));
    }
}
