/*
 * Turns a manage-subscription click and the current account settings state into an Observable: the
 * action becomes a one-item stream, passes through a published side-effect selector, and is then
 * mapped to the result.
 */
package com.global.user.ui.settings;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class ManageSubscriptionClickMapper implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OnManageSubscriptionClickedAction onManageSubscriptionClickedAction = (OnManageSubscriptionClickedAction) obj;
        AccountSettingsState accountSettingsState = (AccountSettingsState) obj2;
        // Both getClass() calls act as null checks, and the state is not read after this.
        onManageSubscriptionClickedAction.getClass();
        accountSettingsState.getClass();
        Observable just = Observable.just(onManageSubscriptionClickedAction);
        just.getClass();
        // With publish(selector), the selector can subscribe several times while the single-item
        // source runs only once.
        Observable publish = just.publish(new AccountSettingsPresenter$_init_$lambda$0$7$$inlined$addSideEffect$1());
        publish.getClass();
        Observable map = publish.map(AccountSettingsPresenter$1$8$2.INSTANCE);
        map.getClass();
        return map;
    }
}
