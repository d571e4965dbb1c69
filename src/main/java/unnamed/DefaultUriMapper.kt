package unnamed

import android.net.Uri
import com.global.guacamole.types.Mapper

/** Maps a stream URL to the Uri the player opens; [kind] is the case number the call site selects. */
class DefaultUriMapper(@Suppress("unused") private val kind: Byte) : Mapper<String, Uri> {
    override fun map(value: String): Uri = Uri.parse(value)
}
