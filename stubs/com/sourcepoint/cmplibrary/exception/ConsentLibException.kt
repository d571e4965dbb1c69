// Stand-in for the unserved Sourcepoint consent SDK (cmplibrary): only what this app calls. There is
// no consent service behind it: loading a message or the privacy manager answers with onError.
package com.sourcepoint.cmplibrary.exception

/** A failure of the consent library. */
open class ConsentLibException(message: String) : RuntimeException(message)

/** A failure to draw a consent message. */
class RenderingAppException(message: String) : ConsentLibException(message)
