/*
 * Callback invoked with a CompletedDownload; $id selects what it does. With id 0, it opens the
 * download's destination links right away, either through a single launch intent or through a
 * built back stack, depending on whether nav3 is enabled. Any other id posts a notification that
 * the download is complete, with its tap target chosen the same way, or logs and reports a null
 * download.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.global.db.CompletedDownload;
import com.global.downloads.mydownloads.DownloadLoggerKt;
import com.global.downloads.storage.DownloadStatusReceiver;
import com.global.guacamole.data.bff.navigation.Link;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadStatusHandler implements Function1 {
    /**
     * 0 opens the download; any other value posts a notification.
     */
    public final byte $id;
    public final Context $context;
    public final DownloadStatusReceiver this$0;

    public DownloadStatusHandler(DownloadStatusReceiver downloadStatusReceiver, Context context, byte b) {
        this.$id = b;
        this.this$0 = downloadStatusReceiver;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte id;
        DownloadStatusReceiver downloadStatusReceiver;
        CompletedDownload completedDownload2 = (CompletedDownload) obj;
        id = this.$id;
        Intent intent = null;
        downloadStatusReceiver = this.this$0;
        Context context = this.$context;
        switch (id) {
            case 0: {
                int stableFlags = DownloadStatusReceiver.stableFlags;
                Link[] links = DownloadStatusReceiver.linksFor(completedDownload2, context);
                Intent launchIntent = DownloadStatusReceiver.createLaunchIntent(links, context);
                // The launch intent is always built but used only when nav3 is enabled; otherwise
                // the links are started as a back stack of activities.
                if (downloadStatusReceiver.navigationModeProvider.isNav3Enabled()) {
                    intent = launchIntent;
                }
                if (intent != null) {
                    context.startActivity(intent);
                } else {
                    downloadStatusReceiver.buildBackStack(links, context).startActivities();
                }
                return Unit.a;
            }
            default: {
                int stableFlags = DownloadStatusReceiver.stableFlags;
                // A null download is logged and reported as an exception, and no notification is
                // shown.
                if (completedDownload2 == null) {
                    DownloadLoggerKt.getLogger().d("DownloadStatusReceiver - Download Complete for Download complete but not found in database.");
                    downloadStatusReceiver.analyticsLogger.logException(new Exception("Download complete but not found in database"));
                } else {
                    // A permission check result of 0 means granted; without the grant, nothing is
                    // posted.
                    if (ReceiverRegistrar.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        Link[] linksForDownload = DownloadStatusReceiver.linksFor(completedDownload2, context);
                        // The episode id's hash serves as the request code, so different episodes
                        // get separate pending intents unless their hashes collide.
                        int iHashCode = completedDownload2.getEpisodeId().hashCode();
                        Intent intentCreateLaunchIntent = DownloadStatusReceiver.createLaunchIntent(linksForDownload, context);
                        if (!downloadStatusReceiver.navigationModeProvider.isNav3Enabled()) {
                            intentCreateLaunchIntent = null;
                        }
                        // The tap target follows the same nav3 choice as id 0: a direct activity
                        // intent, or a pending intent from the built back stack.
                        PendingIntent activity = intentCreateLaunchIntent != null ? PendingIntent.getActivity(context, iHashCode, intentCreateLaunchIntent, 201326592) : downloadStatusReceiver.buildBackStack(linksForDownload, context).getPendingIntent(iHashCode, 201326592);
                        NotificationManagerCompat notificationManagerCompatFrom = NotificationManagerCompat.from(context);
                        String episodeId = completedDownload2.getEpisodeId();
                        // The channel id is the package name followed by ".downloads".
                        String strD = Strings.concat(context.getPackageName(), ".downloads");
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            // An existing channel is registered again as it is; a new one gets
                            // importance 4, lockscreen visibility 1 and a badge.
                            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(strD);
                            if (notificationChannel == null) {
                                notificationChannel = new NotificationChannel(strD, "Downloads", 4);
                                notificationChannel.setLockscreenVisibility(1);
                                notificationChannel.setShowBadge(true);
                            }
                            notificationManager.createNotificationChannel(notificationChannel);
                        }
                        androidx.core.app.g gVar = new androidx.core.app.g(context, strD);
                        gVar.E = 1;
                        gVar.m = 2;
                        // small notification icon
                        gVar.Q.icon = 2131231844;
                        gVar.e_3 = androidx.core.app.g.b(completedDownload2.getTitle());
                        gVar.f_2 = androidx.core.app.g.b(context.getString(com.global.player.R.string.download_progress_complete));
                        gVar.e(16, true);
                        gVar.h = activity;
                        // The tag is the episode id and the id is 3, so a repeat completion of one
                        // episode replaces its notification while different episodes each keep
                        // their own.
                        notificationManagerCompatFrom.notify(episodeId, 3, gVar.a());
                    }
                }
                return Unit.a;
            }
        }
    }
}
