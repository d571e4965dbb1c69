/*
 * Builds, once at class load, a single regex-backed parser held in the static field, from a small
 * grammar of combinators.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.text.Regex;

public abstract class Ipv6AddressPattern {
    /**
     * Set only by the static initializer and shared by all callers.
     */
    public static final HeaderRegexParser ipv6Pattern;

    // Matches a dotted IPv4 address or a bracketed IPv6 address
    static {
        // The dotted branch chains four digit fragments with literal dots between them, each
        // fragment wrapped in DelegatingGrammar.
        RegexFragment firstDigits = new RegexFragment("\\d");
        SequencePattern firstPart = ObservableUtils.then(new DelegatingGrammar(firstDigits), new NamedValue2("."));
        RegexFragment secondDigits = new RegexFragment("\\d");
        SequencePattern secondPart = ObservableUtils.then(ObservableUtils.then(firstPart, new DelegatingGrammar(secondDigits)), new NamedValue2("."));
        RegexFragment thirdDigits = new RegexFragment("\\d");
        SequencePattern thirdPart = ObservableUtils.then(ObservableUtils.then(secondPart, new DelegatingGrammar(thirdDigits)), new NamedValue2("."));
        RegexFragment fourthDigits = new RegexFragment("\\d");
        SequencePattern ipv4Address = ObservableUtils.then(thirdPart, new DelegatingGrammar(fourthDigits));

        // Each bracketed character may be a digit, A to F, a to f, or a colon, and the whole
        // alternation is wrapped as one DelegatingGrammar between the brackets.
        AlternativePattern hexCharacter = ObservableUtils.or(
                ObservableUtils.or(
                        ObservableUtils.or(new RegexFragment("\\d"), new CharRangePattern('A', 'F')),
                        new CharRangePattern('a', 'f')
                ),
                new NamedValue2(":")
        );
        DelegatingGrammar hexCharacters = new DelegatingGrammar(hexCharacter);
        AlternativePattern address = ObservableUtils.or(
                ipv4Address,
                ObservableUtils.then(
                        ObservableUtils.then(new NamedValue2("["), hexCharacters),
                        new NamedValue2("]")
                )
        );

        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // The map filled during compilation is handed to the parser along with the compiled Regex,
        // so both come from one compile call.
        String regex = PatternCompiler.compile(address, linkedHashMap, 0, 6).source;
        ipv6Pattern = new HeaderRegexParser(new Regex(regex), linkedHashMap);
    }
}
