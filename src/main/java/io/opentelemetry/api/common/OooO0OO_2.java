package io.opentelemetry.api.common;

import io.opentelemetry.api.internal.InternalAttributeKeyImpl;

import java.util.List;

/**
 * Factory class for {@link AttributeKey}s for different types.
 *
 * @see AttributeKey
 */
public final class OooO0OO_2 {

  /**
   * Returns a {@link AttributeKey} for attributes with string values.
   *
   * @param key the key for the label.
   * @return a {@link AttributeKey} for attributes with string values.
   */
  public static AttributeKey<String> OooO0o0(String key) {
    // Each factory pairs the name with the AttributeType that matches its generic value type. Keep
    // the two in step when adding a factory.
    return InternalAttributeKeyImpl.OooO0O0(key, AttributeType.STRING);
  }

  /**
   * Returns a {@link AttributeKey} for attributes with Boolean values.
   *
   * @param key the key for the label.
   * @return a {@link AttributeKey} for attributes with Boolean values.
   */
  public static AttributeKey<Boolean> OooO00o(String key) {
    return InternalAttributeKeyImpl.OooO0O0(key, AttributeType.BOOLEAN);
  }

  /**
   * Returns a {@link AttributeKey} for attributes with long values.
   *
   * @param key the key for the label.
   * @return a {@link AttributeKey} for attributes with long values.
   */
  public static AttributeKey<Long> OooO0OO(String key) {
    // Integer-valued attributes use this long key, as OooO_2.OooO00o does.
    return InternalAttributeKeyImpl.OooO0O0(key, AttributeType.LONG);
  }

  /**
   * Returns a {@link AttributeKey} for attributes with double values.
   *
   * @param key the key for the label.
   * @return a {@link AttributeKey} for attributes with double values.
   */
  public static AttributeKey<Double> OooO0O0(String key) {
    return InternalAttributeKeyImpl.OooO0O0(key, AttributeType.DOUBLE);
  }

  /**
   * Returns a {@link AttributeKey} for attributes with array of string values.
   *
   * @param key the key for the label.
   * @return a {@link AttributeKey} for attributes with string array values.
   */
  public static AttributeKey<List<String>> OooO0Oo(String key) {
    // Array values are carried as List<String>, not as String[].
    return InternalAttributeKeyImpl.OooO0O0(key, AttributeType.STRING_ARRAY);
  }

}
