/*
 * Handles a change of the checked button in the playback speed radio group. The listener reads the
 * button's tag as a float and sends it as a PlaybackSpeedSelected intent while the activity's
 * speed dialog is showing. It then dismisses that dialog if the dialog is still showing.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.global.logger.api.android_logger.Logger;
import com.global.playbar.expanded.ExpandedPlaybarActivity;
import com.global.playbar.expanded.ExpandedPlaybarIntent;

public final class PlaybackSpeedSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final ExpandedPlaybarActivity activity;

    public PlaybackSpeedSelectionListener(ExpandedPlaybarActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Logger logger = ExpandedPlaybarActivity.logger;
        radioGroup.getClass();
        View view = radioGroup.findViewById(checkedId);
        view.getClass();
        Object tag = ((RadioButton) view).getTag();
        tag.getClass();
        // The tag must be a String holding a float; "1.5", for example, gives 1.5f. A non-numeric
        // tag throws NumberFormatException, and a null tag already fails at the getClass call
        // above.
        float speed = Float.parseFloat((String) tag);
        ExpandedPlaybarActivity activity = this.activity;
        // The intent is sent only while the dialog is showing, so a checked change made while it
        // is hidden sends nothing.
        if (((PlaybackSpeedDialog) activity.playbackSpeedDialog.getValue()).isShowing()) {
            activity.getIntents().onNext(new ExpandedPlaybarIntent.PlaybackSpeedSelected(speed));
        }
        if (((PlaybackSpeedDialog) activity.playbackSpeedDialog.getValue()).isShowing()) {
            ((PlaybackSpeedDialog) activity.playbackSpeedDialog.getValue()).dismiss();
        }
    }
}
