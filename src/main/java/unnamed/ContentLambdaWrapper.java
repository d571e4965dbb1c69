/*
 * Adapts a stored tag string, a Function0 and an int into a Function2 over a Composer, dispatching
 * on kind to one of four composables. Kinds 0 and 1, and any kind outside 0 to 2, pass
 * changedFlags ORed with 1 as the only flags argument. Kind 2 instead passes changedFlags as a
 * plain argument and uses a fixed flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.info_banner_block.impl.ui.InfoBannerBlockContentKt;
import com.global.monetization.impl.ui.debug_menu.offerings_list.ui.DebugMenuMonetizationOfferingsListContentKt;
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt;
import com.global.topic_selector.ui.TopicSelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWrapper implements Function2 {
    public final byte kind;
    public final String tag;
    public final int changedFlags;
    public final Function0 content;

    public ContentLambdaWrapper(final String tag, final Function0 content, final int changedFlags, final byte kind) {
        this.kind = kind;
        this.tag = tag;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * This overload always builds kind 2, the HeroBackground branch, whatever its last argument
     * is.
     */
    public ContentLambdaWrapper(final String tag, final int changedFlags, final Function0 content, final int kind) {
        this.kind = 2;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The Integer argument is cast and touched only so that null or a wrong type fails early;
        // its value is never used.
        final Integer changed = (Integer) o2;
        switch (this.kind) {
            case 0: {
                changed.intValue();
                final int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                DebugMenuMonetizationOfferingsListContentKt.OfferingItem(this.tag, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                final int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                InfoBannerBlockContentKt.ArrowLinkRow(this.tag, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                // The flags come from the fixed constant 385 rather than from stored state, and
                // changedFlags goes to HeroBackground as its second argument.
                final int flags = ComposeUtils.updateChangedFlags(385);
                SchedulesAndCatchUpBlockContentKt.HeroBackground(this.tag, this.changedFlags, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            // Covers kind 3 and every other value not listed above, as the first constructor
            // allows.
            default: {
                changed.intValue();
                final int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                TopicSelectorKt.TopicItem(this.tag, this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
