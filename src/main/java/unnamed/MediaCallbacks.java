/*
 * A small callback object that pairs a boolean with a target and implements several listener
 * interfaces. Each callback method casts the target to the type it expects, so only the method
 * that matches the target passed to the constructor may be called. The flag has a different
 * meaning in each use: whether topics are looked up, the second argument to setAudioAttributes, an
 * option of the live-restart data source, the timeline change reason, or the stored
 * proxy_retention preference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSource;
import androidx.media3.session.MediaSessionStub;

import com.global.media_service.impl.datasources.LiveRestartDataSource;
import com.global.media_service.impl.player.StreamMediaSourceFactory;
import com.global.media_service.impl.utils.HdAuthGenerator;
import com.google.android.gms.tasks.OnSuccessListener;
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopicStore;

import java.util.Map;

public final class MediaCallbacks implements ListenerSet.Event, Consumer, OnSuccessListener, RemoteConfigTopicStore, DataSource.Factory {
    public final boolean flag;
    public final Object target;

    public MediaCallbacks(boolean enabled, RemoteConfigSource source) {
        this.flag = enabled;
        this.target = source;
    }

    public MediaCallbacks(Object target, boolean enabled) {
        this.flag = enabled;
        this.target = target;
    }

    /**
     * Any nonzero int becomes true, so a reason such as 2 is replayed as 1 in invoke.
     */
    public MediaCallbacks(PlaybackSnapshot snapshot, int i) {
        this.flag = i != 0;
        this.target = snapshot;
    }

    @Override
    public ConfigTopic a(RemoteConfigTopic configTopic) {
        RemoteConfigSource source = (RemoteConfigSource) this.target;
        com.revenuecat.purchases.t.a_2 companion = com.revenuecat.purchases.t.c;
        if (this.flag) {
            RemoteConfigSnapshot config = source.getConfig();
            Map<String, ConfigTopic> topics = config != null ? config.getTopics() : null;
            if (topics != null) {
                return topics.get(configTopic.getWireName());
            }
            return null;
        }
        return null;
    }

    @Override
    public void accept(Object obj) {
        // The target must be the audio attributes and the argument must be the player; the flag is
        // passed through unchanged as the second argument of setAudioAttributes.
        AudioAttributesSpec attributes = (AudioAttributesSpec) this.target;
        androidx.media3.common.a_2 player = (PlayerControl) obj;
        int i = MediaSessionStub.u;
        player.setAudioAttributes(attributes, this.flag);
    }

    @Override
    public DataSource createDataSource() {
        StreamMediaSourceFactory streamMediaSourceFactory = (StreamMediaSourceFactory) this.target;
        // Each call builds a new data source from the factory's current user agent and a new
        // HdAuthGenerator over its installation id provider.
        LiveRestartDataSource liveRestartDataSource = new LiveRestartDataSource(streamMediaSourceFactory.userAgentProvider.getUserAgent(), new HdAuthGenerator(streamMediaSourceFactory.installationIdProvider), this.flag);
        // Responses from the new source are passed back to the owning factory through a
        // ResponseForwarder of kind 0.
        liveRestartDataSource.setOnNewResponseListener(new ResponseForwarder(streamMediaSourceFactory, (byte) 0));
        return liveRestartDataSource;
    }

    @Override
    public void invoke(Object obj) {
        PlaybackSnapshot snapshot = (PlaybackSnapshot) this.target;
        Player.Listener listener = (Player.Listener) obj;
        int i = androidx.media3.exoplayer.h.s0;
        // The flag is turned back into an int reason: true gives 1 and false gives 0.
        listener.onTimelineChanged(snapshot.timeline, this.flag ? 1 : 0);
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        Context context = (Context) this.target;
        boolean enabled = this.flag;
        // The Void task result is ignored. apply writes the preference asynchronously, so the
        // value may not be on disk yet when this method returns.
        SharedPreferences.Editor edit = SdkUtils.getSharedPrefs(context).edit();
        edit.putBoolean("proxy_retention", enabled);
        edit.apply();
    }
}
