/*
 * Two-argument callback that saves a download state for an id, with the variant byte choosing the
 * catch-up episodes table (0) or the podcasts table (any other value); it always returns Unit.
 */
package unnamed;

import com.global.db.DownloadState;
import com.global.downloads.mydownloads.DownloadsModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadStateUpdater implements Function2 {
    public final byte variant;
    public final DownloadsModelImpl model;

    public DownloadStateUpdater(DownloadsModelImpl downloadsModelImpl, byte variant) {
        this.variant = variant;
        this.model = downloadsModelImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        DownloadsModelImpl downloadsModelImpl = this.model;
        // Unboxing the id throws NullPointerException when it is null.
        Long lv = (Long) obj;
        switch (b) {
            case 0:
                long jLongValue = lv.longValue();
                DownloadState downloadState = (DownloadState) obj2;
                // getClass() serves as a null check, so a null state throws before the DAO is
                // called.
                downloadState.getClass();
                downloadsModelImpl.catchupEpisodesDao.updateDownloadState(jLongValue, downloadState);
                break;
            // Every non-zero variant lands here.
            default:
                long jLongValue2 = lv.longValue();
                DownloadState downloadState2 = (DownloadState) obj2;
                downloadState2.getClass();
                downloadsModelImpl.podcastsDao.updateDownloadState(jLongValue2, downloadState2);
                break;
        }
        return Unit.INSTANCE;
    }
}
