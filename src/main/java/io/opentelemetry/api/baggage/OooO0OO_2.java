package io.opentelemetry.api.baggage;

/** Helper class for internal {@link BaggageEntryMetadata} methods. */
public final class OooO0OO_2 {

  /** Returns the default entry metadata. */
  public static BaggageEntryMetadata OooO00o() {
    // Returns the same shared field on every call rather than creating new metadata.
    return ImmutableEntryMetadata.OooO00o;
  }
}
