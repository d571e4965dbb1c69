// Stand-in for the unserved Sourcepoint consent SDK (cmplibrary): only what this app calls. There is
// no consent service behind it: loading a message or the privacy manager answers with onError.
package com.sourcepoint.cmplibrary

/** Drives a natively drawn consent message. */
interface NativeMessageController
