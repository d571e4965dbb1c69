/*
 * Keeps the given list of Glide model loaders by reference, without copying, in a package-visible
 * field.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

import java.util.List;

public class ModelLoaderList {
    final List<ModelLoader<Object, ?>> loaders;

    public ModelLoaderList(final List<ModelLoader<Object, ?>> loaders) {
        this.loaders = loaders;
    }
}
