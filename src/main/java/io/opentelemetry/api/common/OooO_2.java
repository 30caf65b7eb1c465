package io.opentelemetry.api.common;

/** Helper methods for putting string and long values into an {@link AttributesBuilder}. */
public final class OooO_2 {

  /**
   * Builds a STRING-typed key from the plain name on every call.
   */
  public static AttributesBuilder OooO0O0(AttributesBuilder builder, String key, String value) {
    return builder.OooO0Oo(OooO0OO_2.OooO0o0(key), value);
  }

  /**
   * Stores the value under a LONG-typed key built from the name.
   */
  public static AttributesBuilder OooO00o(AttributesBuilder builder, String key, long value) {
    return builder.OooO0Oo(OooO0OO_2.OooO0OO(key), value);
  }
}
