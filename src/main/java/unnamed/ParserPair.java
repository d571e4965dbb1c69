/*
 * Immutable pair of an AesKeyBytes key parser and a Tink parameters parsing function, taken by the
 * constructor in reverse field order.
 */
package unnamed;

import com.google.crypto.tink.internal.ParametersParser$ParametersParsingFunction;

public final class ParserPair {
  public final ParametersParser$ParametersParsingFunction parsingFunction;
  public final AesKeyBytes keyParser;

  public ParserPair(AesKeyBytes keyParser,
      ParametersParser$ParametersParsingFunction parsingFunction) {
    this.parsingFunction = parsingFunction;
    this.keyParser = keyParser;
  }
}
