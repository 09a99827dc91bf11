/*
 * Holds an immutable snapshot of class-keyed extras; the constructor copies the builder's map, so
 * later builder edits never show through.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtrasMap {
  public final Map<Class<?>, Object> extras;

  public ExtrasMap(ExtrasBuilder builder) {
    this.extras = Collections.unmodifiableMap(new HashMap<>(builder.extras));
  }

  public static final class ExtrasBuilder {
    final Map<Class<?>, Object> extras = new HashMap<>();

    ExtrasBuilder() {
    }
  }
}
