/*
 * Holds one shared ConfigStore built at class initialization over a PreviewLambdaProvider with tag
 * 19.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final ConfigStore dispatcher = new ConfigStore(new PreviewLambdaProvider((byte) 19));
}
