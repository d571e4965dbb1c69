/*
 * create makes a fresh PrimaryService and InternetProbe and returns them in a new ServicePair, so
 * each call yields new instances rather than shared ones.
 */
package unnamed;

public final class ServicePair {

    public PrimaryService first;

    public InternetProbe second;

    public static ServicePair create() {
        ServicePair pair = new ServicePair();
        pair.first = new PrimaryService();
        pair.second = new InternetProbe();
        PrimaryService first = pair.first;
        InternetProbe second = pair.second;
        ServicePair result = new ServicePair();
        result.first = first;
        result.second = second;
        return result;
    }
}
