package unnamed

import android.content.res.Resources
import java.util.HashMap

/**
 * Cache of image vectors keyed by theme and resource id.
 */
class ImageVectorCache {
    /**
     * Key is a data class, so equal themes and ids find the same entry.
     */
    data class Key(val theme: Resources.Theme, val id: Int)
    data class ImageVectorEntry(val imageVector: VectorImage, val configFlags: Int)
    val cache = HashMap<Key, ImageVectorEntry>()
}
