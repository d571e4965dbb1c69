/*
 * Checked-change listener shared by two kinds of views, with variant choosing how target is read.
 * Variant 0 treats target as a BrandSpecificSettingsViewHolder and routes the toggle to its
 * BrandSettingsViewListener. Any other variant treats target as a BrandSelectorListItem and copies
 * the checked state into it. The variant must match the target's type, or the cast in
 * onCheckedChanged throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.global.core.permissions.PermissionsUtilsKt;
import com.global.notification.push.optin.BrandSelectorListItem;
import com.global.notification.push.optin.PushOptInBrandSelectorViewHolder;
import com.global.settings.brand.views.BrandSettingsViewListener;
import com.global.settings.brand.views.adapter.BrandSpecificSettingsViewHolder;

public final class BrandSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final byte variant;
    public final Object target;

    public BrandSettingsCheckListener(byte variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        byte b = this.variant;
        Object obj = this.target;
        Object view = compoundButton;
        switch (b) {
            case 0:
                BrandSpecificSettingsViewHolder brandSpecificSettingsViewHolder = (BrandSpecificSettingsViewHolder) obj;
                int i = BrandSpecificSettingsViewHolder.STABILITY;
                // Throws NullPointerException if the button is null.
                view.getClass();
                Context context = brandSpecificSettingsViewHolder.binding.getRoot().getContext();
                context.getClass();
                // With notification permission granted, the new state goes to the listener.
                // Without it, the listener is asked to request permission and the checked state is
                // not passed on. A missing listener makes either path do nothing.
                if (PermissionsUtilsKt.hasNotificationsPermission(context)) {
                    BrandSettingsViewListener listener = brandSpecificSettingsViewHolder.getListener();
                    if (listener != null) {
                        listener.onPushNotificationSettingChanged(z);
                        return;
                    }
                    return;
                }
                BrandSettingsViewListener permissionListener = brandSpecificSettingsViewHolder.getListener();
                if (permissionListener != null) {
                    permissionListener.requestNotificationsPermission();
                    return;
                }
                return;
            default:
                BrandSelectorListItem brandSelectorListItem = (BrandSelectorListItem) obj;
                int i2 = PushOptInBrandSelectorViewHolder.STABILITY;
                view.getClass();
                brandSelectorListItem.setEnabled(z);
                return;
        }
    }
}
