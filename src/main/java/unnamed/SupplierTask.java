/*
 * Supplies media3 player objects from two stored inputs chosen by the type byte. Type 0 builds a
 * media source from a data source factory, type 1 attaches a surface to a copy of a player state,
 * and any other type rebuilds a player state with recomputed position suppliers. Each call builds
 * a new object.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.media3.common.SimpleBasePlayer$PositionSupplier;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

// Produces one of several values, selected by type, from the two stored objects.
public final class SupplierTask implements Supplier {
    public final byte type;
    public final Object first;
    public final Object second;

    public SupplierTask(final Object first, final Object second, final byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        final Object obj = this.first;
        final Object second = this.second;
        switch (this.type) {
            case 0 -> {
                // The second input must be a DataSource.Factory and the first a
                // DefaultMediaSourceFactory.a_2, whose a field is passed along.
                androidx.media3.exoplayer.source.k defaultMediaSource = new androidx.media3.exoplayer.source.k((DataSource.Factory) second,
                        ((DefaultMediaSourceFactory.a_2) obj).a);
                return defaultMediaSource;
            }
            case 1 -> {
                androidx.media3.common.i builder = ((PlayerState) obj).buildUpon();
                // The state is copied through buildUpon and only x is replaced, using the
                // SurfaceView's holder, so the original PlayerState is left unchanged.
                builder.x = androidx.media3.common.j.t(((SurfaceView) second).getHolder());
                return new PlayerState(builder);
            }
            default -> {
                androidx.media3.common.j player = (androidx.media3.common.j) obj;
                PlayerState playerState = (PlayerState) second;
                androidx.media3.common.i builder = playerState.buildUpon();
                builder.d = 1;
                builder.N = SimpleBasePlayer$PositionSupplier.S;
                TimelineWindow offset = player.window;
                // The current content position is read once from the state's supplier, adjusted
                // through j.p with the player's window, and frozen into a PositionHolder, while
                // the ad position supplier is carried over unchanged.
                long position = androidx.media3.common.j.p(playerState.contentPositionSupplier.get(), playerState, offset);
                PositionHolder holder = new PositionHolder(position);
                builder.L = holder;
                builder.M = playerState.adPositionSupplier;
                builder.i = false;
                return new PlayerState(builder);
            }
        }
    }
}
