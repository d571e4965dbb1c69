/*
 * Computes a relative path from a base, the second parameter, to a target after normalizing both.
 * When the base climbs out through leading ".." names that the target does not share, it returns
 * null and reports an error.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

object PathUtils {
    /**
     * When the normalized base equals this empty path, the target comes back as is unless the two
     * are equal.
     */
    val EMPTY_PATH: Path = Paths.get("")
    val PARENT_PATH: Path = Paths.get("..")

    fun relativize(target: Path, path: Path): Path? {
        val parentPathNormalized = path.normalize()
        val pathNormalized = target.normalize()
        // Path.relativize throws IllegalArgumentException when only one path is absolute, and that
        // happens before the check below.
        val relativePathNormalized = parentPathNormalized.relativize(pathNormalized)

        // Every leading ".." of the base must also lead the target, else no relative path exists.
        for (i in 0 until minOf(parentPathNormalized.nameCount, pathNormalized.nameCount)) {
            val name = parentPathNormalized.getName(i)
            if (name != PARENT_PATH) {
                break
            }
            if (pathNormalized.getName(i) != PARENT_PATH) {
                ErrorReporter.report("Unable to compute relative path")
                // Example: base "../a" and target "b" differ at index 0, so the result is null.
                return null
            }
        }

        var result = pathNormalized
        // Example: base "" and target "x" skip this block and return "x".
        if (pathNormalized == parentPathNormalized || parentPathNormalized != EMPTY_PATH) {
            val relativeString = relativePathNormalized.toString()
            val separator = relativePathNormalized.fileSystem.separator
            result = if (kotlin.text.d.m(relativeString, separator, false)) {
                relativePathNormalized.fileSystem.getPath(
                    StringOps.strip(relativePathNormalized.fileSystem.separator.length, relativeString)
                )
            } else {
                relativePathNormalized
            }
        }
        return result
    }
}
