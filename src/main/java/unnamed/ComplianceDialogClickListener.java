/*
 * Routes a click to one of three handlers on the stored compliance dialog, chosen by the variant
 * fixed at construction, so one listener class can serve the accept, decline and close controls.
 * The clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.global.myradio.views.MyRadioComplianceDialog;

public final class ComplianceDialogClickListener implements View.OnClickListener {
    public final byte variant;
    public final MyRadioComplianceDialog dialog;
    public ComplianceDialogClickListener(MyRadioComplianceDialog dialog, byte variant) {
        this.variant = variant;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        byte variant = this.variant;
        MyRadioComplianceDialog dialog = this.dialog;
        // The code is fixed per listener at construction and never changes, so each instance
        // always triggers the same handler.
        switch (variant) {
            case 0: {
                MyRadioComplianceDialog.Companion companion = MyRadioComplianceDialog.Companion;
                dialog.onAcceptClick();
                return;
            }
            case 1: {
                MyRadioComplianceDialog.Companion companion = MyRadioComplianceDialog.Companion;
                dialog.onDeclineClick();
                return;
            }
            // Every code other than 0 and 1 closes through onCloseClick, so an unexpected code
            // acts like the close control.
            default: {
                MyRadioComplianceDialog.Companion companion = MyRadioComplianceDialog.Companion;
                dialog.onCloseClick();
                return;
            }
        }
    }
}
