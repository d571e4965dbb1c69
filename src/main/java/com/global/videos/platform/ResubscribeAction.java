/*
 * Acts as an RxJava action that, each time it runs, waits for the controller's next lifecycle
 * state and passes it to a StationUnsubscribeConsumer built from the stored station id, key and
 * controller.
 */
package com.global.videos.platform;

import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;


/**
 * Re-subscribes the controller for one station and key. Any earlier subscription made by this
 * action is disposed first, so at most one stays live per action.
 */
public final class ResubscribeAction implements Action {
    public final int $stationId;
    public final ScarletBrandHubSocketController.SubscriptionKey $subscriptionKey;
    public final ScarletBrandHubSocketController this$0;
    /**
     * Holds the pending lifecycle subscription, and is set back to null once that subscription
     * terminates, so a non-null value means one is still waiting.
     */
    private Disposable disposable;

    public ResubscribeAction(int stationId, ScarletBrandHubSocketController.SubscriptionKey subscriptionKey, ScarletBrandHubSocketController controller) {
        this.this$0 = controller;
        this.$subscriptionKey = subscriptionKey;
        this.$stationId = stationId;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        Disposable disposable;
        ScarletBrandHubSocketController controller = this.this$0;
        disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // The controller gives lifecycle states as an RxJava 2 observable, so it is converted to
        // RxJava 3 before only its first element is taken.
        Observable value = controller.getLifecycleStates$guacamole();

        this.disposable = Rx3ExtensionsKt.toRx3Observable(value).firstElement().doAfterTerminate(() -> this.disposable = null).subscribe(new StationUnsubscribeConsumer(this.$stationId, this.$subscriptionKey, controller));
    }
}
