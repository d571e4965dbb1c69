/*
 * Helpers for a recursive path copy. validateFileName rejects dot and dot-dot entry names.
 * resolveCopyTarget maps each source entry to a path under the target root and, in normal mode,
 * refuses results that escape the normalized root or change how many name elements they have when
 * moved to another file system. handleCopyError resolves the target in lenient mode and then asks
 * a caller callback whether to stop the walk or skip the subtree, and rethrow lets any throwable
 * propagate unwrapped.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.io.path.IllegalFileNameException;
import kotlin.io.path.OnErrorResult;
import kotlin.jvm.functions.Function3;

public class RecursiveCopyKt extends PathOperationsBase {

    // Rejects entries named "." or "..", with or without a trailing separator.
    public static final void validateFileName(Path path) throws IllegalFileNameException {
        // getFileName is null for a path with no name elements, such as a root, and such a path
        // passes the check.
        Path fileName = path.getFileName();
        String name = null;

        if (fileName != null) {
            name = fileName.toString();
        }

        if (name == null) {
            name = "";
        }

        switch (name) {
            case ".":
            case "..":
            case "./":
            case ".\\":
            case "../":
            case "..\\":
                throw (new IllegalFileNameException(path));
        }
    }

    // Maps a source entry to its place under targetRoot; unless isErrorHandler is set,
    // refuses targets that end up outside normalizedTargetRoot.
    public static final Path resolveCopyTarget(Path base, Path targetRoot, Path normalizedTargetRoot, Path source, boolean isErrorHandler) {
        try {
            Path relativePath;
            try {
                // relativePath is the source relative to base; an IllegalArgumentException from
                // that step is rethrown with both paths appended to its message.
                relativePath = PathUtils.getBase(source, base);
            } catch (IllegalArgumentException e) {
                throw (new IllegalArgumentException(e.getMessage() + "\nthis path: " + source + "\nbase path: " + base, (Throwable) e));
            }

            Path path = targetRoot;
            // Paths on the same file system can be resolved against each other directly.
            if (source.getFileSystem() == targetRoot.getFileSystem()) {
                path = targetRoot.resolve(relativePath);
            } else if (relativePath.getNameCount() > 0) {
                String first = relativePath.getName(0).toString();
                int i = 0;
                // The first name is passed on its own and the rest fill array, so a relative a/b/c
                // gives first "a" and array ["b", "c"].
                int count = relativePath.getNameCount() - 1;
                String[] array = new String[count];

                while (i < count) {
                    array[i] = relativePath.getName(i + 1).toString();
                    ++i;
                }

                // The target lives on another file system, so the relative path is rebuilt there part by part.
                Path converted = targetRoot.getFileSystem().getPath(first, Arrays.copyOf(array, count));
                Path path2 = targetRoot.resolve(converted);
                // This check compares how many names the target adds under targetRoot with how
                // many the source has under base: with base at 2 names, source at 4, targetRoot at
                // 3 and path2 at 6, 3 differs from 2 and the copy is refused.
                if (!isErrorHandler && converted.getNameCount() != relativePath.getNameCount()) {
                    int targetRootCount = targetRoot.getNameCount();
                    int baseCount = base.getNameCount();

                    if ((path2.getNameCount() - targetRootCount) != (source.getNameCount() - baseCount)) {
                        String sourceParts = CollectionsKt.U(relativePath, ", ", "[", "]", new ErrorLogConsumer((byte) 8), 24);
                        String targetParts = CollectionsKt.U(converted, ", ", "[", "]", new ErrorLogConsumer((byte) 9), 24);
                        throw (new IllegalFileNameException(source, path2, StringConcat.concat("Source path, when resolved in the target directory, has a different number of name elements (parts relative to the source root: ", sourceParts, ") than the target path (parts relative to the target root: ", targetParts, ").")));
                    }
                }

                path = path2;
            }

            // Normalizing folds away . and .. elements, so an entry that climbs above the target
            // root fails startsWith and is rejected; lenient mode skips this so error callbacks
            // still receive a target.
            if (!isErrorHandler && !path.normalize().startsWith(normalizedTargetRoot)) {
                throw (new IllegalFileNameException(source, path, "Copying files to outside the specified target directory is prohibited. The directory being recursively copied might contain an entry with an illegal name."));
            }

            return path;
        } catch (Throwable thrown) {
            // Every throwable, including the IllegalFileNameException raised above, passes through
            // rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    public static final FileVisitResult handleCopyError(Function3 onError, Path base, Path targetRoot, Path normalizedTargetRoot, Path source, Exception exception) {
        // Lenient mode means an entry that escapes the root or has a mismatched name count still
        // reaches the callback instead of throwing here.
        Path fromDirectory = resolveCopyTarget(base, targetRoot, normalizedTargetRoot, source, true);
        OnErrorResult result = (OnErrorResult) onError.invoke(source, fromDirectory, exception);
        // Only TERMINATE and SKIP_SUBTREE map to visit results; any other OnErrorResult goes to
        // ErrorReporter2.fail, and null comes back only if that call returns.
        switch (result) {
            case TERMINATE:
                return FileVisitResult.TERMINATE;
            case SKIP_SUBTREE:
                return FileVisitResult.SKIP_SUBTREE;
            default:
                ErrorReporter2.fail();
                return null;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
