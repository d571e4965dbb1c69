/*
 * Compose restart callback that captures every argument of one PageContent call and replays it
 * with the Composer it is given. The Integer argument is only unboxed, so a null one throws, and
 * its value is otherwise ignored. Both changed-flag words go through
 * ComposeUtils.updateChangedFlags, but only the first has bit 0 set beforehand, and extraFlags is
 * passed on untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.global.layout.views.page.PageContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class PageContentLambda implements Function2 {
    public final String pageId;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final long durationMillis;
    public final boolean flagThree;
    public final boolean flagFour;
    public final State stateValue;
    public final Flow flow;
    public final boolean flagFive;
    public final boolean flagSix;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final int changedFlags;
    public final int changedFlags2;
    public final int extraFlags;

    public PageContentLambda(String pageId, boolean flagOne, boolean flagTwo, long durationMillis,
                             boolean flagThree, boolean flagFour, State stateValue, Flow flow,
                             boolean flagFive, boolean flagSix, Function0 onRetry, Function1 onItemClick,
                             int changedFlags, int changedFlags2, int extraFlags) {
        this.pageId = pageId;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.durationMillis = durationMillis;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.stateValue = stateValue;
        this.flow = flow;
        this.flagFive = flagFive;
        this.flagSix = flagSix;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // OR-ing with 1 sets the low bit, so a captured 4 becomes 5 before the update;
        // changedFlags2 is updated without it.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int changed2 = ComposeUtils.updateChangedFlags(this.changedFlags2);
        // The argument order must match PageContent_hdfVwu4's parameter list: the fields in
        // constructor order, then the composer, the two updated flag words and extraFlags.
        PageContentKt.PageContent_hdfVwu4(this.pageId, this.flagOne, this.flagTwo, this.durationMillis, this.flagThree,
                this.flagFour, this.stateValue, this.flow, this.flagFive, this.flagSix,
                this.onRetry, this.onItemClick, composer, changed, changed2, this.extraFlags);
        return Unit.INSTANCE;
    }
}
