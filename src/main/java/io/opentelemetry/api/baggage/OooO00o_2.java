package io.opentelemetry.api.baggage;

import io.opentelemetry.context.Context;

/**
 * Utilities for working with baggage in a context.
 *
 * <p>APIs on this class are used to set whole baggage objects in Context and read whole objects
 * from the {@link Context}.
 */
public final class OooO00o_2 {

  /**
   * Applies the given baggage content to the given context.
   *
   * @param baggage The baggage to be stored in context.
   * @param context The context to store baggage in.
   * @return The new {@code Context} with baggage in it.
   */
  public static Context OooO00o(Baggage baggage, Context context) {
    // Stores the baggage under BaggageContextKey.OooO00o, the same key that OooO0Oo reads.
    return context.OooO0o(BaggageContextKey.OooO00o, baggage);
  }

  /**
   * Create an empty {@link BaggageBuilder} object.
   *
   * @return {@link BaggageBuilder} object.
   */
  public static BaggageBuilder OooO0O0() {
    return ImmutableBaggage.OooOo0o();
  }

  /**
   * Returns an empty {@link Baggage} object.
   *
   * @return {@link Baggage} object.
   */
  public static Baggage OooO0OO() {
    return ImmutableBaggage.OooOo();
  }

  /**
   * Returns the {@link Baggage} from the specified context.
   *
   * @param context The context to get baggage from.
   * @return The {@link Baggage} stored in the context, or an empty baggage if not set.
   */
  public static Baggage OooO0Oo(Context context) {
    // A context without baggage gives null here. The shared empty baggage is returned in its
    // place, so callers do not have to check for null.
    Baggage baggage = context.OooO0Oo(BaggageContextKey.OooO00o);
    return baggage != null ? baggage : OooO0OO();
  }
}
