/*
 * File helpers for copying a file or creating a directory at a destination, deleting a tree
 * children-first, and resolving a child path against a base. Each method works straight on
 * java.io.File and reports failure through exceptions or a boolean result.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.FileWalkDirection;
import kotlin.io.NoSuchFileException;
import kotlin.text.StringsKt;

public class FileUtils2 extends FileWalkUtils {
    /**
     * A missing source throws, and an existing destination is deleted first. A directory source
     * only creates the target directory, without copying its contents. A file source is streamed
     * in 8192-byte chunks after the parent directories are created.
     */
    public static void copyFile(File file, File file2) throws IOException {
        if (!file.exists()) {
            throw new NoSuchFileException(file, null, "The source file doesn't exist.", 2, null);
        }
        if (file2.exists() && !file2.delete()) {
            throw new FileAlreadyExistsException(file, file2, "Tried to overwrite the destination, but failed to delete it.");
        }
        if (!file.isDirectory()) {
            File parentFile = file2.getParentFile();
            if (parentFile != null) {
                // The mkdirs result is ignored here; if the directories could not be made, opening
                // the output stream fails instead.
                parentFile.mkdirs();
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    StreamUtils.copy(fileInputStream, fileOutputStream, 8192);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Closes the output while keeping th as the main error, then rethrows it. The
                    // outer catch then closes the input the same way.
                    CloseableUtils.closeFinally(fileOutputStream, th);
                    throw th;
                }
                // If this close fails, its exception reaches the outer catch, which still closes
                // the input stream.
                fileOutputStream.close();
            } catch (Throwable th) {
                CloseableUtils.closeFinally(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
        } else if (!file2.mkdirs()) {
            throw new FileSystemException(file, file2, "Failed to create target directory.");
        }
    }

    /**
     * Walks bottom-up so that children are removed before their directories. It continues past
     * failures and returns false if any visited entry still exists afterwards.
     */
    public static boolean deleteRecursively(File file) {
        file.getClass();
        FileWalkDirection fileWalkDirection = FileWalkDirection.BOTTOM_UP;
        fileWalkDirection.getClass();
        FileWalk fileWalk = new FileWalk(file, fileWalkDirection);
        BaseIterator iterator = fileWalk.new WalkIterator();
        boolean z = true;
        while (iterator.hasNext()) {
            File file2 = (File) iterator.next();
            // delete is evaluated before z, so every entry is still tried after an earlier
            // failure. An entry that no longer exists counts as success.
            z = (file2.delete() || !file2.exists()) && z;
        }
        return z;
    }

    /**
     * Returns the child path unchanged when it already has a root prefix. Otherwise it joins the
     * child to the base's string form.
     */
    public static File resolveFile(File file, String str) {
        file.getClass();
        File file2 = new File(str);
        String path = file2.getPath();
        path.getClass();
        char c2 = File.separatorChar;
        // Length of the root prefix; a positive value means the path is already rooted.
        int length = 0;
        int iQ = StringsKt.Q(path, c2, 0, 4);
        if (iQ == 0) {
            // When iQ is 0, a second separator character extends the prefix through two more
            // StringsKt.Q positions. Without one, the prefix is a single character.
            if (path.length() > 1 && path.charAt(1) == c2) {
                int i2 = StringsKt.Q(path, c2, 2, 4);
                if (i2 >= 0) {
                    int i3 = StringsKt.Q(path, c2, i2 + 1, 4);
                    length = i3 >= 0 ? i3 + 1 : path.length();
                } else {
                    length = 1;
                }
            } else {
                length = 1;
            }
        } else if (iQ > 0 && path.charAt(iQ - 1) == ':') {
            length = iQ + 1;
        } else if (iQ == -1 && StringsKt.N(path, ':')) {
            length = path.length();
        }
        if (length > 0) {
            return file2;
        }
        String string = file.toString();
        string.getClass();
        // No separator is inserted when the base is empty or when StringsKt.N holds for it.
        // Example: base "dir" and child "x" give "dir", the separator, then "x".
        if (string.length() == 0 || StringsKt.N(string, c2)) {
            return new File(new StringBuilder(string).append(file2).toString());
        }
        return new File(new StringBuilder(string).append(c2).append(file2).toString());
    }
}
