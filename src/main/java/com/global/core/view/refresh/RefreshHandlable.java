package com.global.core.view.refresh;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

/** A screen's pull to refresh, as presenters drive it. */
public interface RefreshHandlable {

    /** Emits each time the user pulls to refresh. */
    Observable<Unit> getObservable();

    /** Shows or hides the refresh indicator. */
    void setLoading(boolean loading);

    void enablePullToRefresh(boolean enabled);
}
