/*
 * Lazily supplies one of three values for a catch-up brands fragment, picked by a type byte fixed
 * at construction: a brand list adapter built from the fragment's click subject, a flag saying
 * whether the fragment's arguments ask for a back button, or the hosting activity's error view.
 */
package unnamed;

import android.app.Activity;
import android.os.BaseBundle;

import com.global.catchup.views.brands.BrandListAdapter;
import com.global.catchup.views.brands.CatchUpBrandsFragment;
import com.global.error.AbstractErrorView;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;

public final class CatchUpBrandsFactory implements Function0 {
    /**
     * Selects the branch in invoke: 0 gives the adapter, 1 the back-button flag, and any other
     * value the error view.
     */
    public final byte type;
    public final CatchUpBrandsFragment fragment;

    public CatchUpBrandsFactory(CatchUpBrandsFragment catchUpBrandsFragment, byte b) {
        this.type = b;
        this.fragment = catchUpBrandsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CatchUpBrandsFragment catchUpBrandsFragment = this.fragment;
        switch (this.type) {
            case 0:
                CatchUpBrandsFragment.Companion companion = CatchUpBrandsFragment.Companion;
                // The adapter is given the PublishSubject held in the fragment's
                // brandClickSubject, so the adapter and the fragment work with the same subject
                // instance.
                return new BrandListAdapter((PublishSubject) catchUpBrandsFragment.brandClickSubject.getValue());
            case 1:
                CatchUpBrandsFragment.Companion companion2 = CatchUpBrandsFragment.Companion;
                BaseBundle arguments = catchUpBrandsFragment.getArguments();
                // A fragment created without an arguments bundle yields false rather than failing.
                return Boolean.valueOf(arguments != null ? arguments.getBoolean("HAS_BACK_BUTTON") : false);
            default:
                CatchUpBrandsFragment.Companion companion3 = CatchUpBrandsFragment.Companion;
                Activity activity = catchUpBrandsFragment.getActivity();
                if (activity != null) {
                    // Only reachable while the fragment is attached. A detached fragment has no
                    // activity, and the null return below leaves callers to handle a missing error
                    // view.
                    return (AbstractErrorView) activity.findViewById(com.global.player.R.id.error_screen);
                }
                return null;
        }
    }
}
