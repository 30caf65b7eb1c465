/*
 * Builds Attributes from zero, one or two key/value pairs, or returns a builder for more. Pairs
 * with a null or empty key, or a null value, are dropped rather than rejected.
 */
package io.opentelemetry.api.common;

/** Utilities to generate {@link Attributes} instances. */
public final class OooO0o_2 {

  /**
   * Every empty result returns this one shared instance.
   */
  public static Attributes OooO0O0() {
    return ArrayBackedAttributes.OooO0OO;
  }

  /**
   * A null key, an empty key name or a null value gives the empty instance. Otherwise the pair is
   * stored as a flat key, value array.
   */
  public static <T> Attributes OooO0OO(AttributeKey<T> key, T value) {
    if (key == null
        || key.getKey().isEmpty()
        || value == null) {
      return OooO0O0();
    }

    return new ArrayBackedAttributes(new Object[] {key, value});
  }

  /** Keeps the entries sorted by key; on equal keys the second value wins. */
  public static <T, U> Attributes OooO0Oo(AttributeKey<T> firstKey, T firstValue,
      AttributeKey<U> secondKey, U secondValue) {
    // If either pair is invalid, the result is the single-pair result for the other one, which may
    // itself be empty.
    if (firstKey == null
        || firstKey.getKey().isEmpty()
        || firstValue == null) {
      return OooO0OO(secondKey, secondValue);
    }

    if (secondKey == null
        || secondKey.getKey().isEmpty()
        || secondValue == null) {
      return OooO0OO(firstKey, firstValue);
    }

    if (firstKey.getKey().equals(secondKey.getKey())) {
      return OooO0OO(secondKey, secondValue);
    } else if (firstKey.getKey().compareTo(secondKey.getKey()) > 0) {
      // For example, keys "b" then "a" are stored as a, value, b, value.
      return new ArrayBackedAttributes(
          new Object[] {secondKey, secondValue, firstKey, firstValue});
    }
    return new ArrayBackedAttributes(new Object[] {firstKey, firstValue, secondKey, secondValue});
  }

  /** Returns the builder for {@link Attributes}. */
  public static AttributesBuilder OooO00o() {
    return new ArrayBackedAttributesBuilder();
  }
}
