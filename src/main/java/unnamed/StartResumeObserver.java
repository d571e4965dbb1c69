/*
 * A lifecycle observer that resumes a waiting coroutine with Unit when the owner reaches the
 * started state.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Result;
import kotlin.Unit;

public final class StartResumeObserver implements DefaultLifecycleObserver {

    public final kotlinx.coroutines.b continuation;

    public StartResumeObserver(kotlinx.coroutines.b continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Unit is wrapped as a successful Result. onStart is the only callback shown that resumes
        // the continuation.
        this.continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }
}
