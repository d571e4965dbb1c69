/*
 * Implements Tink's registry insecure key creator type and declares no members.
 */
package unnamed;

import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;

public final class InsecureKeyDeriver implements MutableKeyDerivationRegistry.InsecureKeyCreator {
}
