/*
 * Supplies one value or action from the expanded playbar activity per kind. These are: sending a
 * cast-button intent, the stream id from the launch intent or from its lazy holder, the activity
 * itself, the injection parameter, the message bus, the presenter, a built dialog, or an inflated
 * speed selection binding.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.playbar.databinding.DialogPlaybackSpeedSelectionBinding;
import com.global.playbar.expanded.ExpandedPlaybarActivity;
import com.global.playbar.expanded.ExpandedPlaybarIntent;
import com.global.playbar.expanded.ExpandedPlaybarPresenter;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybarSpeedDialogSupplier implements Function0 {
    public final byte kind;
    public final ExpandedPlaybarActivity activity;

    public PlaybarSpeedDialogSupplier(ExpandedPlaybarActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind selects which of the activity's suppliers runs
        switch (this.kind) {
            case 0:
                // Emits a CastButtonClicked intent with false into the activity's intent stream
                // and yields Unit.
                this.activity.intents().onNext(new ExpandedPlaybarIntent.CastButtonClicked(false));
                return Unit.INSTANCE;
            case 1:
                Intent intent = this.activity.getIntent();
                Bundle extras;
                // Returns null when there is no intent or no extras; a "streamId" extra of another
                // type fails the cast.
                Serializable serializable = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getSerializable("streamId");
                return (StreamIdentifier) serializable;
            case 2:
                // Reads the lazily held stream id and wraps it with MediaUtils.createFromVarargs.
                return MediaUtils.createFromVarargs((StreamIdentifier) this.activity.streamId.getValue());
            case 3:
                return this.activity;
            case 4:
                return MediaUtils.createFromVarargs(this.activity.injectionParameter);
            case 5:
                return (IMessageBus) this.activity.messageBus.getValue();
            case 6:
                return (ExpandedPlaybarPresenter) this.activity.presenter.getValue();
            case 7:
                // Builds androidx.appcompat.app.c with the activity and the BaseDialog style and
                // returns its create() result.
                return new androidx.appcompat.app.c(this.activity, com.global.player.R.style.BaseDialog).create();
            default:
                // Kind 8, any higher kind and any negative kind inflate the speed selection
                // binding from the activity's inflater.
                return DialogPlaybackSpeedSelectionBinding.inflate(LayoutInflater.from(this.activity));
        }
    }
}
