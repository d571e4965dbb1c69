/*
 * Declares two Glide load options, each keyed by its string name: a decode format that defaults to
 * DecodeFormat.DEFAULT and a disable-animation flag that defaults to false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifOptions {
    public static final LoadOption decodeFormatOption = LoadOption.of(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final LoadOption disableAnimationOption = LoadOption.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
