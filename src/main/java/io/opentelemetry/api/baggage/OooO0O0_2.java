package io.opentelemetry.api.baggage;

/** Helper class for internal {@link BaggageBuilder} methods. */
public final class OooO0O0_2 {

  /** Convenience helper for putting values with default metadata. */
  public static BaggageBuilder OooO00o(BaggageBuilder builder, String key, String value) {
    // Every entry put through this helper gets the shared default metadata from OooO0OO_2.
    return builder.OooO0O0(key, value, OooO0OO_2.OooO00o());
  }
}
