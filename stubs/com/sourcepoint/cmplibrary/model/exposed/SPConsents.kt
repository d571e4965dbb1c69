// Stand-in for the unserved Sourcepoint consent SDK (cmplibrary): only what this app calls. There is
// no consent service behind it: loading a message or the privacy manager answers with onError.
package com.sourcepoint.cmplibrary.model.exposed

/** The consents given, per campaign; only GDPR is used. */
class SPConsents(val gdpr: SPGDPRConsent?)

class SPGDPRConsent(val consent: GDPRConsent)

/** [euconsent] is the IAB TCF consent string. */
class GDPRConsent(val euconsent: String)
