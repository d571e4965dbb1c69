/*
 * Holds a destination and title pair and describes it as "destination=..., title=..."; a field
 * left unset prints as null.
 */
package unnamed;

public class DestinationEntry extends ObservableBase {
    public String destination;
    public String title;

    public DestinationEntry() {}

    public DestinationEntry(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final String describe() {
        return "destination=" + destination + ", title=" + title;
    }
}
