/*
 * Click handler whose behaviour is fixed at construction by the action byte, acting on the dialog
 * passed in. Action 0 routes by clicked view id to the two dialog buttons, the playback control or
 * the close view. Action 1 dismisses, action 2 launches the media session's activity, and any
 * other value toggles the dialog's expanded state. The listener keeps no state beyond these two
 * references; every branch reads or changes fields of the shared dialog.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.global.player.R;

public final class MediaRouteControlClickListener implements View.OnClickListener {
    public final byte action;
    public final androidx.mediarouter.app.k dialog;

    public MediaRouteControlClickListener(androidx.mediarouter.app.k dialog, byte action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays 0 unless a playback command is sent, and 0 suppresses the accessibility
        // announcement below.
        int announcement = 0;
        boolean isPlaying = true;
        // Value passed to w.n when a dialog button is clicked and k_2.h() is true. It is 1 for
        // button2 and becomes 2 for button1.
        int unselectReason = 1;
        switch (this.action) {
            case 0:
                androidx.mediarouter.app.k controlDialog = this.dialog;
                Context context = controlDialog.l;
                AccessibilityManager accessibilityManager = controlDialog.z1;
                int id = view.getId();
                if (id == android.R.id.button1 || id == android.R.id.button2) {
                    if (controlDialog.k_2.h()) {
                        if (id == android.R.id.button1) {
                            unselectReason = 2;
                        }
                        androidx.mediarouter.media.w.n(unselectReason);
                    }
                    // Either button dismisses the dialog, even when k_2.h() is false and n is
                    // skipped.
                    controlDialog.dismiss();
                } else if (id == R.id.mr_control_playback_ctrl) {
                    MediaControllerCompat mediaControllerCompat = controlDialog.W;
                    PlaybackStateCompat playbackStateCompat;
                    // Without both a controller and a cached playback state, the click does
                    // nothing.
                    if (mediaControllerCompat != null && (playbackStateCompat = controlDialog.Y) != null) {
                        // 3 is PlaybackStateCompat.STATE_PLAYING, so any other state counts as not
                        // playing.
                        if (playbackStateCompat.a != 3) {
                            isPlaying = false;
                        }
                        // Masks use PlaybackStateCompat bits: 514 is pause (2) plus play/pause
                        // (512), 1 is stop, and 516 is play (4) plus play/pause. Pause takes
                        // priority over stop. A playing session that allows neither gets no
                        // command and no announcement.
                        if (isPlaying && (playbackStateCompat.e & 514) != 0) {
                            mediaControllerCompat.a().a.pause();
                            announcement = R.string.mr_controller_pause;
                        } else if (isPlaying && (playbackStateCompat.e & 1) != 0) {
                            mediaControllerCompat.a().a.stop();
                            announcement = R.string.mr_controller_stop;
                        } else if (!isPlaying && (playbackStateCompat.e & 516) != 0) {
                            mediaControllerCompat.a().a.play();
                            announcement = R.string.mr_controller_play;
                        }
                        if (accessibilityManager != null && accessibilityManager.isEnabled() && announcement != 0) {
                            // 16384 is AccessibilityEvent.TYPE_ANNOUNCEMENT. It is sent only when
                            // accessibility is enabled and a command was issued.
                            AccessibilityEvent obtain = AccessibilityEvent.obtain(16384);
                            obtain.setPackageName(context.getPackageName());
                            obtain.setClassName(MediaRouteControlClickListener.class.getName());
                            obtain.getText().add(context.getString(announcement));
                            accessibilityManager.sendAccessibilityEvent(obtain);
                        }
                    }
                } else if (id == R.id.mr_close) {
                    controlDialog.dismiss();
                }
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                MediaControllerCompat mediaControllerCompat2 = this.dialog.W;
                if (mediaControllerCompat2 != null) {
                    // With no session activity the click is ignored and the dialog stays open.
                    PendingIntent sessionActivity = mediaControllerCompat2.a.a.getSessionActivity();
                    if (sessionActivity != null) {
                        try {
                            sessionActivity.send();
                            // Dismissal happens only after a successful send. A canceled intent is
                            // logged, and the dialog stays open.
                            this.dialog.dismiss();
                            return;
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("MediaRouteCtrlDialog", sessionActivity + " was not sent, it had been canceled.");
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                androidx.mediarouter.app.k toggleDialog = this.dialog;
                // Flips p1. G is set visible (0 is View.VISIBLE) only when expanding, and
                // collapsing leaves G's visibility unchanged here.
                boolean wasExpanded = toggleDialog.p1;
                toggleDialog.p1 = !wasExpanded;
                if (!wasExpanded) {
                    toggleDialog.G.setVisibility(0);
                }
                // w1 takes x1 when now expanded and y1 when collapsed, before s(true) is called
                // with the updated values.
                toggleDialog.w1 = toggleDialog.p1 ? toggleDialog.x1 : toggleDialog.y1;
                toggleDialog.s(true);
                return;
        }
    }
}
