/*
 * Dispatches a five-argument call on a kind byte fixed at construction. Kinds 0 to 2 go to one
 * private overload that renders a text context menu, comparing arguments with Compose changed
 * flags first. Kind 3 renders a video player with its changed flags reordered. Any other kind
 * opens the activity named by a ResolveInfo to process the selected slice of a text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import com.global.expanded.impl.ui.ComposableSingletons$NewExpandedPlaybarLayoutKt;
import com.global.expanded.impl.ui.components.VideoPlayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class DispatchFunction5 implements Function5 {
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        byte b2 = this.kind;
        switch (b2) {
            case 0:
                // Cases 0, 1 and 2 behave the same. Unboxing obj5 throws if the flags argument is
                // null.
                return invoke((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 1:
                return invoke((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 2:
                return invoke((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 3:
                Player player = (Player) obj;
                Modifier modifier = (Modifier) obj2;
                Function4 function4 = (Function4) obj3;
                Composer composer = (Composer) obj4;
                final int iIntValue = (Integer) obj5;
                ComposableSingletons$NewExpandedPlaybarLayoutKt composableSingletons$NewExpandedPlaybarLayoutKt = ComposableSingletons$NewExpandedPlaybarLayoutKt.INSTANCE;
                // Calling getClass on a null reference throws NullPointerException, so these three
                // lines reject null arguments before anything is drawn.
                player.getClass();
                modifier.getClass();
                function4.getClass();
                ComposerMarker marker = androidx.compose.runtime.a_2.a;
                // Reorders the changed flags to match the VideoPlayer parameter order.
                VideoPlayerKt.VideoPlayer(player, function4, modifier, composer, (iIntValue & 14) | ((iIntValue >> 3) & 112) | ((iIntValue << 3) & 896), 0);
                return Unit.INSTANCE;
            default:
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean booleanValue = (Boolean) obj3;
                CharSequence text = (CharSequence) obj4;
                TextRange textRange = (TextRange) obj5;
                // Cuts out the selected part of the text between TextRange.g and TextRange.f of
                // the range's field a.
                String strObj = text.subSequence(TextRange.g(textRange.a), TextRange.f(textRange.a)).toString();
                // Names the target activity explicitly from the resolved package and class. It
                // sends the selected text and the read-only flag as extras with a plain-text type.
                context.startActivity(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", strObj));
                return Unit.INSTANCE;
        }
    }

    public DispatchFunction5(byte kind) {
        this.kind = kind;
    }

    /**
     * Computes the changed flags for the three arguments, then either emits the menu content or
     * skips the group.
     */
    private Unit invoke(TextContextMenuSession textContextMenuSession, TextContextMenuDataProvider textContextMenuDataProvider, Function0 function0, Composer composer, int i) {
        TextContextMenuSingletons singletons = TextContextMenuSingletons.INSTANCE;
        // Computes the changed flags for the session, the provider and the callback.
        int i5;
        // A slot whose two bits are clear was not decided by the caller, so it is compared now.
        // Bit 8 chooses changedInstance over changed, and the slot gets 4 for changed or 2 for
        // same. Example: i=0 with a new session gives i5=4.
        if ((i & 6) == 0) {
            i5 = i | (((i & 8) == 0 ? composer.changed(textContextMenuSession) : composer.changedInstance(textContextMenuSession)) ? 4 : 2);
        } else {
            i5 = i;
        }
        if ((i & 48) == 0) {
            // The provider slot follows the same scheme in bits 16 to 64: 32 means changed and 16
            // means same.
            i5 |= ((i & 64) == 0 ? composer.changed(textContextMenuDataProvider) : composer.changedInstance(textContextMenuDataProvider)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The callback is only compared by instance and gets 256 or 128.
            i5 |= composer.changedInstance(function0) ? 256 : 128;
        }
        // The masked flags equal 1170 only when all three slots say same (2, 16 and 128) and bit
        // 1024 is set. Example: i5=1170 passes false, so composer.q may choose to skip.
        if (composer.q(i5 & 1, (i5 & 1171) != 1170)) {
            ComposerMarker marker = androidx.compose.runtime.a_2.a;
            // Masking with 1022 keeps bits 1 to 9, the three argument slots, and drops bit 0 and
            // anything from 1024 up.
            TextContextMenuContent.Content(textContextMenuSession, textContextMenuDataProvider, function0, composer, i5 & 1022);
        } else {
            // Skipping keeps the output from the previous composition for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
