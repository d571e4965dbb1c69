/*
 * Serves as one checked-change listener for two screens; kind picks how target and binding are
 * cast and what happens. Kind 0 pushes the HD radio switch state into the general settings view
 * holder's intent stream, and any other kind recolors the share dialog's toggle label. A caller
 * must pair the kind with matching target and binding types, or the cast throws ClassCastException
 * on the first toggle.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.global.design_system.legacy.AttributeResolver;
import com.global.player.R;
import com.global.settings.databinding.SettingsItemGeneralBinding;
import com.global.settings.ui.SettingsIntent;
import com.global.settings.ui.adapter.GeneralSettingsViewHolder;
import com.global.sharecontent.ShareContent;
import com.global.sharecontent.databinding.ShareStreamDialogBinding;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final byte kind;
    public final Object target;
    public final ViewBinding binding;
    
    public SettingsCheckedListener(final Object o, final ViewBinding viewBinding, final byte kind) {
        this.kind = kind;
        this.target = o;
        this.binding = viewBinding;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final byte kind = this.kind;
        final ViewBinding binding = this.binding;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final GeneralSettingsViewHolder generalSettingsViewHolder = (GeneralSettingsViewHolder)target;
                final SettingsItemGeneralBinding settingsItemGeneralBinding = (SettingsItemGeneralBinding)binding;
                final int typeId = GeneralSettingsViewHolder.TYPE_ID;
                compoundButton.getClass();
                // Sends the hdRadioSwitch's checked state, read from the binding rather than the
                // callback flag, as a new intent.
                generalSettingsViewHolder.intents.onNext(new SettingsIntent.HdRadioEnabledChanged(settingsItemGeneralBinding.hdRadioSwitch.isChecked()));
                return;
            }
            default: {
                final ShareContent shareContent = (ShareContent)target;
                final ShareStreamDialogBinding shareStreamDialogBinding = (ShareStreamDialogBinding)binding;
                final int styleId = ShareContent.STYLE_ID;
                compoundButton.getClass();
                int textSecondary;
                // Checked gives the label the interactive primary color and unchecked the
                // secondary text color, both resolved from theme attributes against the share
                // content's context, so they follow the active theme.
                if (b) {
                    final AttributeResolver instance = AttributeResolver.instance;
                    final int drawableRes = R.attr.DesignSystem_Color_interactivePrimaryDefault;
                    textSecondary = instance.resolveColor(drawableRes, shareContent.context());
                }
                else {
                    textSecondary = AttributeResolver.instance.resolveColor(R.attr.DesignSystem_Color_textSecondary, shareContent.context());
                }
                shareStreamDialogBinding.toggleLabel.setTextColor(textSecondary);
                break;
            }
        }
    }
}
