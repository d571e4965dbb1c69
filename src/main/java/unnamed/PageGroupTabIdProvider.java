/*
 * Lazily supplies one of two values for a PageGroupFragment, chosen by the stored kind: either the
 * tab id taken from the fragment's arguments, or a value built by MediaUtils from the fragment's
 * lazily resolved page id.
 */
package unnamed;

import android.os.BaseBundle;

import com.global.layout.chips.PageGroupFragment;

import kotlin.jvm.functions.Function0;

public final class PageGroupTabIdProvider implements Function0 {
    public final byte kind;
    public final PageGroupFragment fragment;

    public PageGroupTabIdProvider(PageGroupFragment pageGroupFragment, byte b) {
        this.kind = b;
        this.fragment = pageGroupFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        PageGroupFragment pageGroupFragment = this.fragment;
        switch (b) {
            case 0:
                PageGroupFragment.Companion companion = PageGroupFragment.Companion;
                BaseBundle arguments = pageGroupFragment.getArguments();
                // Missing arguments and a missing TAB_ID_KEY entry are treated the same way.
                String string = arguments != null ? arguments.getString("TAB_ID_KEY") : null;
                if (string != null) {
                    return string;
                }
                // The failure is reported rather than thrown, so callers of kind 0 must handle a
                // null result.
                ErrorReporter3.reportFailure("Tab ID is required");
                return null;
            default:
                // Any kind other than 0 lands here, which resolves pageIdLazy and casts it to
                // String.
                return MediaUtils.createFromId((String) pageGroupFragment.pageIdLazy.getValue());
        }
    }
}
