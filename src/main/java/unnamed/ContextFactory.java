/*
 * Lazily produces objects derived from a context, with a type byte fixed at construction choosing
 * which one: inflated dialog views, the context itself, data-store files, the cache directory, a
 * disk cache under the cache directory, and a few helper-built values. Each invoke call builds its
 * result again from the stored context; this class keeps no result between calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import coil.disk.DiskCache;

import com.global.core.storage.SecureDataStore;
import com.global.media_service.impl.utils.ImageUriProviderImpl;
import com.global.ui_components.appbar.TopAppBarKt;
import com.global.ui_components.dialog.CustomAlertDialog;
import com.global.ui_components.dialog.MessageDialog;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ContextFactory implements Function0 {
    /**
     * Branch selector for invoke. Values 0 to 10 each map to a specific result, and any other
     * value falls to the default branch.
     */
    public final byte type;
    public final Context context;

    public ContextFactory(Context context, byte b) {
        this.type = b;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        switch (this.type) {
            case 0:
                CustomAlertDialog.Companion alertCompanion = CustomAlertDialog.Companion;
                // Inflates with a null parent, so no parent layout params are applied to the root
                // view at this point.
                return LayoutInflater.from(context).inflate(com.global.player.R.layout.view_alert_dialog, (ViewGroup) null);
            case 1:
                return context;
            case 2:
                // Cases 2 and 3 resolve different file names under the aqs directory, so the two
                // data stores use separate files.
                return SnapshotUtils.dataStoreFile(context, "aqs/sessionConfigsDataStore.data");
            case 3:
                return SnapshotUtils.dataStoreFile(context, "aqs/sessionDataStore.data");
            case 4:
                Bitmap.Config[] configArr = BitmapUtils.SUPPORTED_CONFIGS;
                File cacheDir = context.getCacheDir();
                // mkdirs makes sure the directory exists before it is handed out. Its boolean
                // result is ignored because an already existing directory also reports false.
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    return cacheDir;
                }
                // A null cache directory goes to throwIllegalState with the message cacheDir ==
                // null and is not handed out as a result.
                XAeadProtoSerialization.throwIllegalState("cacheDir == null");
                return null;
            case 5:
                // Same steps as case 4, reached through a separate selector value.
                Bitmap.Config[] configArr2 = BitmapUtils.SUPPORTED_CONFIGS;
                File cacheDir2 = context.getCacheDir();
                if (cacheDir2 != null) {
                    cacheDir2.mkdirs();
                    return cacheDir2;
                }
                XAeadProtoSerialization.throwIllegalState("cacheDir == null");
                return null;
            case 6:
                int i2 = ImageUriProviderImpl.$r8$clinit;
                DiskCache.a_2 builder = new DiskCache.a_2();
                File cacheDir3 = context.getCacheDir();
                // getClass acts as a null check here, so a missing cache directory fails with
                // NullPointerException before any path is built.
                cacheDir3.getClass();
                // The builder is pointed at a media_images subfolder of the cache directory and
                // given the numeric settings 0.0 and 52428800 before it is built.
                builder.a = FilePath.Factory.fromFile(FilePath.factory, FileUtils2.resolveFile(cacheDir3, "media_images"));
                builder.c = 0.0d;
                builder.f_2 = 52428800L;
                return builder.a();
            case 7:
                MessageDialog.Companion messageCompanion = MessageDialog.Companion;
                return LayoutInflater.from(context).inflate(com.global.player.R.layout.view_message_dialog, (ViewGroup) null);
            case 8:
                return TypeRenderUtils.create(context);
            case 9:
                int i4 = SecureDataStore.$r8$clinit;
                return CommonUtils.getPreferencesFile(context, "secure_store");
            case 10:
                float dimension = TopAppBarKt.appBarDimension;
                return context;
            default:
                float dimension2 = TopAppBarKt.appBarDimension;
                // Wraps a new type-10 factory with ValueProviders.fromFactory; that factory's
                // invoke returns this same context.
                return ValueProviders.fromFactory(new ContextFactory(context, (byte) 10));
        }
    }
}
