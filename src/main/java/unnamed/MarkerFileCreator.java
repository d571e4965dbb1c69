/*
 * Creates an empty file with a given name inside a CrashFileStore's root directory, logging an
 * error instead of throwing when creation fails.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class MarkerFileCreator {
    public final String fileName;
    public final CrashFileStore directory;

    public MarkerFileCreator(String fileName, CrashFileStore directory) {
        this.fileName = fileName;
        this.directory = directory;
    }

    public final void createMarkerFile() {
        String name = this.fileName;
        try {
            CrashFileStore directory = this.directory;
            directory.getClass();
            // createNewFile leaves an existing file as it is, so repeat calls change nothing. Only
            // an IOException reaches the log.
            new File(directory.rootDir, name).createNewFile();
        } catch (IOException e) {
            SdkLogger.instance.error("Error creating marker: " + name, e);
        }
    }
}
