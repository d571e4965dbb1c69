package unnamed;

/**
 * Default buffer capacity for buffered channels, read from a system property.
 */
public final class ChannelDefaults {

    public static final ChannelDefaults instance = new ChannelDefaults();
    /**
     * Read once at class initialization, so later changes to the property are not seen. The call
     * passes 64 as the default and 1 to 2147483646 as the bounds.
     */
    public static final int defaultBufferSize = (int) CommonUtils.getLongSystemProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
