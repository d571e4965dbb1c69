/*
 * Compose restart callback that calls BadgeRow again with the list, flag size and flags captured
 * at construction. The kind byte picks a switch branch, but both branches make the same call. They
 * differ only in how the Integer argument is touched, through getClass or intValue, and each of
 * those throws on null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.layout.views.page.block.compose.views.BadgeRowKt;
import com.global.layout.views.page.block.compose.views.FlagSize;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeRowLambda implements Function2 {
    public final byte kind;
    public final List items;
    public final FlagSize size;
    public final int changedFlags;
    public final int defaultFlags;

    public BadgeRowLambda(List items, FlagSize size, int changedFlags, int defaultFlags, byte kind) {
        this.kind = kind;
        this.items = items;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int algebraicWrap;
        byte kind = this.kind;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        FlagSize flagSize = this.size;
        List list = this.items;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0:
                changed.getClass();
                // Bit 0 of the captured changed flags is set before
                // ComposeUtils.updateChangedFlags runs, so a captured 6 goes in as 7; defaultFlags
                // is passed through unchanged.
                algebraicWrap = ComposeUtils.updateChangedFlags(changedFlags | 1);
                BadgeRowKt.BadgeRow(list, flagSize, composer, algebraicWrap, defaultFlags);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                algebraicWrap = ComposeUtils.updateChangedFlags(changedFlags | 1);
                BadgeRowKt.BadgeRow(list, flagSize, composer, algebraicWrap, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
