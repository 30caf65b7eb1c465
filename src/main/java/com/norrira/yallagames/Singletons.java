package com.norrira.yallagames;

import java.util.List;

/**
 * Utility class for creating singleton immutable collections.
 */
public final class Singletons {
  /**
   * A null item throws NullPointerException, because toUnmodifiableList rejects null elements.
   */
  public static <T> List<T> toSingletonList(T item) {
    return UnmodifiableLists.toUnmodifiableList((T[]) new Object[] {item});
  }
}
