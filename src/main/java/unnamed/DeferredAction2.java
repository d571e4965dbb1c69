/*
 * A no-argument callback that invoke() routes by kind, acting on target and flag, all three fixed
 * at construction. Kinds 0, 6 and any other value pass both fields to outside helpers and return
 * their result; kind 1 builds a timeout message and ends in an exception; kinds 2 to 4 act on
 * target only when flag is set; kind 5 yields a Boolean.
 */
package unnamed;

import android.database.SQLException;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

import com.braze.push.BrazeNotificationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {

    public final byte kind;
    public final Object target;
    public final boolean flag;

    public DeferredAction2(boolean flag, Object target, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Stores the same three fields as the first constructor, with the first two parameters
     * swapped.
     */
    public DeferredAction2(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                return BrazeNotificationUtils.t((String) target, flag);
            case 1: {
                // Reports a connection acquire timeout together with the state of both pools.
                androidx.room.coroutines.c pool = (androidx.room.coroutines.c) target;
                // flag only picks the word in the opening sentence, true giving "reader"; both
                // pools are listed either way, writer first.
                String str = flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.c_3.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.b_4.d(sb);
                String message = sb.toString();
                try {
                    // A SQLException thrown here is printed and then rethrown to the caller.
                    SqlDriverExt.throwError(5, message);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            // Kinds 2 to 4 cast and touch target only when flag is true, and return Unit.a in
            // every case.
            case 2:
                if (flag) {
                    ((Function0) target).invoke();
                }
                return Unit.a;
            case 3:
                if (flag) {
                    ((LegacyPlatformTextInputServiceAdapter) target).i();
                }
                return Unit.a;
            case 4:
                if (flag) {
                    androidx.compose.ui.focus.d.a((androidx.compose.ui.focus.d) target);
                }
                return Unit.a;
            case 5:
                // When flag is true the progress is not read; otherwise 0.7 gives true and exactly
                // 0.5 gives false, since the test is strict.
                return Boolean.valueOf(flag || ((ContentSpec) target).progress.get() > 0.5f);
            case 6:
                return com.braze.storage.b.b(target, flag);
            // Every kind outside 0 to 6 lands here.
            default:
                return com.braze.communication.dust.i.a(flag, (com.braze.communication.dust.i) target);
        }
    }
}
