/*
 * Supplies values for a localization activity, with the variant byte fixed at construction
 * choosing which: a wrapped brand settings detail, the detail read from the launching intent, the
 * presenter, or the message bus.
 */
package unnamed;

import com.global.guacamole.messages.IMessageBus;
import com.global.localization.presenters.LocalizationPresenter;
import com.global.localization.views.LocalizationActivity;
import com.global.settings.api.domain.BrandSettingsDetail;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class LocalizationProvider implements Function0 {
    public final byte variant;
    public final LocalizationActivity activity;

    public LocalizationProvider(LocalizationActivity localizationActivity, byte variant) {
        this.variant = variant;
        this.activity = localizationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.variant;
        LocalizationActivity localizationActivity = this.activity;
        switch (b) {
            case 0:
                // Wraps the activity's current brand settings detail through
                // MediaUtils.createFromVarargs.
                return MediaUtils.createFromVarargs((BrandSettingsDetail) localizationActivity.brandSettingsDetail.getValue());
            case 1:
                LocalizationActivity.Companion companion = LocalizationActivity.INSTANCE;
                // Keeps the extra only when it is a BrandSettingsDetail; a missing or wrongly
                // typed extra becomes null.
                Serializable serializableExtra = localizationActivity.getIntent().getSerializableExtra("brand_settings_detail");
                BrandSettingsDetail typed = null;
                if (!(serializableExtra instanceof BrandSettingsDetail)) {
                    serializableExtra = null;
                }
                typed = (BrandSettingsDetail) serializableExtra;
                if (typed != null) {
                    return typed;
                }
                // A null detail is reported through ErrorLogger2 with the activity; the null
                // return after it is reached only if that call returns.
                ErrorLogger2.throwIllegalStateWithMessage(localizationActivity, "No brand settings URL provided to LocalizationActivity: ");
                return typed;
            case 2:
                return (LocalizationPresenter) localizationActivity.presenter.getValue();
            // Covers 3 and every other value.
            default:
                LocalizationActivity.Companion companion2 = LocalizationActivity.INSTANCE;
                return (IMessageBus) localizationActivity.messageBus.getValue();
        }
    }
}
