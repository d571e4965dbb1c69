/*
 * Holds what one profile install run needs: asset access, package and APK paths, the target
 * profile file, an executor for results and a diagnostics callback. The constructor picks a
 * per-SDK byte table once. openAssetStream opens profile assets, and postResult hands each outcome
 * to the executor. The operations, profileData and installed fields are mutable; installed starts
 * false.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public class ProfileInstallJob {

   public final String packageName;
   public final String profileName;
   public final AssetManager assets;
   public final String apkPath;
   public final Executor executor;
   public final ProfileInstaller$DiagnosticsCallback diagnosticsCallback;
   public final File profileFile;
   public final byte[] skipBytes;
   public ProfileOperation[] operations;
   public byte[] profileData;
   public boolean installed = false;
   
   public ProfileInstallJob(AssetManager assetManager, Executor executor, ProfileInstaller$DiagnosticsCallback diagnosticsCallback, String profileName, String packageName, String apkPath, File profileFile) {
      this.assets = assetManager;
      this.executor = executor;
      this.diagnosticsCallback = diagnosticsCallback;
      this.profileName = profileName;
      this.packageName = packageName;
      this.apkPath = apkPath;
      this.profileFile = profileFile;
      int sdkInt = Build.VERSION.SDK_INT;
      byte[] bytes;
      // Every SDK from 31 up shares one table, 26, 27 and 28 to 30 each have their own, and any
      // SDK below 26 leaves skipBytes null.
      if(sdkInt >= 31) {
         bytes = SkipBytesTable.SKIP_BYTES_31;
      } else {
         switch(sdkInt) {
         case 26:
            bytes = SkipBytesTable.SKIP_BYTES_26;
            break;
         case 27:
            bytes = SkipBytesTable.SKIP_BYTES_27;
            break;
         case 28:
         case 29:
         case 30:
            bytes = SkipBytesTable.SKIP_BYTES_28_TO_30;
            break;
         default:
            bytes = null;
         }
      }
      this.skipBytes = bytes;
   }

   public final FileInputStream openAssetStream(AssetManager assetsManager, String filePath) throws IOException {
      FileInputStream stream;
      try {
         FileInputStream opened = assetsManager.openFd(filePath).createInputStream();
         stream = opened;
      } catch (FileNotFoundException e) {
         String message = e.getMessage();
         // A missing file whose message mentions compressed triggers the callback's i(), and any
         // other missing file is silent; both return null, so callers must handle a null stream,
         // while other IOExceptions propagate.
         if(message != null && message.contains("compressed")) {
            diagnosticsCallback.i();
         }
         stream = null;
      }

      return stream;
   }

   public final void postResult(int code, Serializable data) {
      // Code and data are wrapped in a task that the executor runs, so delivery timing depends on
      // that executor.
      ProfileResultTask task = new ProfileResultTask(this, code, data);
      this.executor.execute(task);
   }
}
