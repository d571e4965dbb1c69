/*
 * Decides whether EXIF orientation is applied for a given policy and MIME type. RESPECT_ALL always
 * applies it and IGNORE never does. RESPECT_PERFORMANCE applies it only for MIME types in the
 * fixed set, and a null MIME type counts as not in the set. Any other policy is reported through
 * ErrorReporter2 and gives false.
 */
package unnamed;

import coil.decode.ExifOrientationPolicy;

import java.util.Set;

public abstract class OrientationPolicies {

    private static final Set<String> RESPECT_PERFORMANCE_MIME_TYPES = ArrayUtils.toSet(new String[]{"image/jpeg",
            "",
            "image/heic",
            "image/heif"});

    public static final boolean shouldRespectOrientation(final ExifOrientationPolicy policy, final String mimeType) {
        switch (policy) {
            case RESPECT_ALL: {
                return true;
            }
            case IGNORE: {
                return false;
            }
            case RESPECT_PERFORMANCE: {
                return mimeType != null && RESPECT_PERFORMANCE_MIME_TYPES.contains(mimeType);
            }
            default: {
                ErrorReporter2.report();
                return false;
            }
        }
    }
}
