/*
 * Holds a key parsing function together with an AesKeyBytes value; the constructor takes them in
 * the opposite order from the fields.
 */
package unnamed;

import com.google.crypto.tink.internal.KeyParser$KeyParsingFunction;

public final class KeyParserEntry {
  public final KeyParser$KeyParsingFunction parser;
  public final AesKeyBytes keySerializer;

  public KeyParserEntry(AesKeyBytes keySerializer, KeyParser$KeyParsingFunction parser) {
    this.parser = parser;
    this.keySerializer = keySerializer;
  }
}
