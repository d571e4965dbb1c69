/*
 * A no-argument function that builds one of two UI objects from the share content's context,
 * picked by the kind given at construction.
 */
package unnamed;

import android.view.LayoutInflater;

import com.global.sharecontent.ShareContent;
import com.global.sharecontent.databinding.ShareStreamDialogBinding;

import kotlin.jvm.functions.Function0;

public final class ShareStreamDialogFactory implements Function0 {
    public final ShareContent content;
    public final byte kind;

    public ShareStreamDialogFactory(ShareContent content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the result of create on a new c built from the context and the BaseDialog
        // style; any other kind inflates a new ShareStreamDialogBinding, so each invoke returns a
        // fresh object.
        switch (this.kind) {
            case 0:
                return new androidx.appcompat.app.c(this.content.getContext(), com.global.player.R.style.BaseDialog).create();
            default:
                return ShareStreamDialogBinding.inflate(LayoutInflater.from(this.content.getContext()));
        }
    }
}
