package com.global.core.view.refresh;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.global.core.behavioral.fragment.IBehaviorFragment;
import com.global.core.behavioral.lifecycle.behaviors.AbstractFragmentBehavior;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;

/**
 * Pull to refresh of a fragment: the SwipeRefreshLayout with the given id in the fragment's view,
 * found when the fragment starts. State set before that (or while stopped) is applied then.
 */
public class RefreshBehavior extends AbstractFragmentBehavior implements RefreshHandlable {

    private final int swipeRefreshId;
    private final PublishSubject<Unit> refreshes = PublishSubject.create();
    private SwipeRefreshLayout layout;
    private boolean loading;
    private boolean enabled = true;
    private SwipeRefreshLayout.OnChildScrollUpCallback scrollUpCallback;

    public RefreshBehavior(@IdRes int swipeRefreshId) {
        this.swipeRefreshId = swipeRefreshId;
    }

    @Override
    public void onStart(IBehaviorFragment lifecycleable) {
        View view = lifecycleable.getFragment().getView();
        layout = view == null ? null : view.findViewById(swipeRefreshId);
        if (layout != null) {
            layout.setOnRefreshListener(() -> refreshes.onNext(Unit.INSTANCE));
            apply();
        }
    }

    @Override
    public void onStop(IBehaviorFragment lifecycleable) {
        layout = null;
    }

    @Override
    public Observable<Unit> getObservable() {
        return refreshes.hide();
    }

    public boolean getLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        apply();
    }

    @Override
    public void enablePullToRefresh(boolean enabled) {
        this.enabled = enabled;
        apply();
    }

    /** Lets a content view that scrolls on its own tell the layout when it can still scroll up. */
    public void setOnChildScrollUpCallback(SwipeRefreshLayout.OnChildScrollUpCallback callback) {
        scrollUpCallback = callback;
        apply();
    }

    private void apply() {
        if (layout == null) return;
        layout.setRefreshing(loading);
        layout.setEnabled(enabled);
        if (scrollUpCallback != null) layout.setOnChildScrollUpCallback(scrollUpCallback);
    }
}
