/*
 * Supplies values for a PlaylistDetailFragment as a no-argument Kotlin function, with the byte tag
 * picking which value. Most tags read from the fragment's argument Bundle or Activity and return
 * null when these are absent. One tag builds a nested provider for the playlist href, and one
 * sends a play-button intent instead of returning data. The fragment must have arguments or an
 * Activity attached by the time invoke runs, or callers receive null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.global.error.AbstractErrorView;
import com.global.playlists.views.detail.PlaylistDetailFragment;
import com.global.playlists.views.detail.PlaylistDetailIntent;
import com.global.playlists.views.detail.PlaylistDetailPresenter;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentArgumentProvider implements Function0 {

    public final byte tag;

    public final PlaylistDetailFragment fragment;

    public FragmentArgumentProvider(PlaylistDetailFragment playlistDetailFragment, byte b) {
        this.tag = b;
        this.fragment = playlistDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                PlaylistDetailFragment.Companion companion = PlaylistDetailFragment.companion;
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    // getString returns null when the key is absent, so a missing title reaches
                    // the caller as null, just as missing arguments do.
                    return arguments.getString("PLAYLIST_TITLE");
                }
                return null;
            case 1:
                PlaylistDetailFragment.Companion companion2 = PlaylistDetailFragment.companion;
                // The nested provider gets tag 6, which falls to the default branch below, so it
                // reads PLAYLIST_HREF from the arguments. Both it and the fragment's playlistHref
                // value go to createFromVarargs.
                return MediaUtils.createFromVarargs(new FragmentArgumentProvider(this.fragment, (byte) 6), (Serializable) this.fragment.playlistHref.getValue());
            case 2:
                PlaylistDetailFragment.Companion companion3 = PlaylistDetailFragment.companion;
                Bundle arguments2 = this.fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2.getSerializable("REFERRER_PARAMETERS");
                }
                return null;
            case 3:
                // Returns the fragment's lazily held presenter; reading it here creates it on
                // first use.
                return (PlaylistDetailPresenter) this.fragment.presenter.getValue();
            case 4:
                PlaylistDetailFragment.Companion companion4 = PlaylistDetailFragment.companion;
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    // Looks the error screen up in the whole Activity layout rather than in the
                    // fragment's own view.
                    return (AbstractErrorView) activity.findViewById(com.global.player.R.id.error_screen);
                }
                return null;
            case 5:
                PlaylistDetailFragment.Companion companion5 = PlaylistDetailFragment.companion;
                PublishSubject publishSubject = (PublishSubject) this.fragment.intentSubject.getValue();
                // Emits to whoever subscribes to the fragment's intent subject, and returns Unit
                // because this tag acts rather than supplying a value.
                publishSubject.onNext(PlaylistDetailIntent.PlayButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                PlaylistDetailFragment.Companion companion6 = PlaylistDetailFragment.companion;
                Bundle arguments3 = this.fragment.getArguments();
                if (arguments3 != null) {
                    return arguments3.getString("PLAYLIST_HREF");
                }
                return null;
        }
    }
}
