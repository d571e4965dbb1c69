/*
 * Copies the builder's experiments into a new, unmodifiable map at construction. Later changes to
 * the builder therefore do not reach it.
 */
package unnamed;

import com.bumptech.glide.GlideExperiments$Experiment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable set of enabled experiments, keyed by experiment class.
 */
public final class GlideExperiments {

  private final Map<Class<?>, GlideExperiments$Experiment> experiments;

  public GlideExperiments(ExperimentsBuilder builder) {
    experiments = Collections.unmodifiableMap(new HashMap<>(ExperimentsBuilder.getExperiments(builder)));
  }

  /**
   * Only the exact Class key matches. A subclass of an enabled experiment class is not found.
   */
  public final boolean hasExperiment(Class experimentClass) {
    return experiments.containsKey(experimentClass);
  }
}
