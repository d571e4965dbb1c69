/*
 * Offers two constructors that store nothing; the second passes its five strings on and uses the
 * value resolved from settings.provider as the sixth.
 */
package unnamed;

public class LocalizedTextBuilder {
    public LocalizedTextBuilder(String first, String second, String third, String fourth, String fifth, String sixth) {
    }

    public LocalizedTextBuilder(TextSettings settings, String first, String second, String third, String fourth, String fifth) {
        this(first, second, third, fourth, fifth, settings.provider.resolve());
    }
}
