/*
 * Adapts one-argument callbacks onto an IBrandSettingsView. A kind byte, fixed at construction,
 * picks which view update invoke applies to the incoming value, and every branch returns Unit.a.
 */
package unnamed;

import com.global.settings.brand.presenters.BrandSettingsPresenter;
import com.global.settings.brand.views.IBrandSettingsView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrandSettingsViewUpdater implements Function1 {
    public final byte kind;
    public final IBrandSettingsView view;

    public BrandSettingsViewUpdater(IBrandSettingsView iBrandSettingsView, byte kind) {
        this.kind = kind;
        this.view = iBrandSettingsView;
    }

    /**
     * The presenter argument is not stored. Kind is fixed at 2, so invoke takes the default branch
     * and treats its argument as a list of legal links.
     */
    public BrandSettingsViewUpdater(IBrandSettingsView iBrandSettingsView, BrandSettingsPresenter brandSettingsPresenter) {
        this.kind = 2;
        this.view = iBrandSettingsView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        IBrandSettingsView view = this.view;
        switch (kind) {
            case 0:
                Boolean enabled = (Boolean) obj;
                // A null value is skipped rather than passed on, whereas kind 1 fails on null at
                // getClass.
                if (enabled != null) {
                    view.setPushNotificationSetting(enabled);
                    return Unit.a;
                }
                return Unit.a;

            case 1:
                Boolean visible = (Boolean) obj;
                visible.getClass();
                view.setPushNotificationsVisible(visible);
                return Unit.a;
            default:
                List list = (List) obj;
                list.getClass();
                view.hideErrorPage();
                view.setLegalLinks(list);
                return Unit.a;
        }
    }
}
