/*
 * Fluent builder for a log record that is sent with emit.
 */
package io.opentelemetry.api.logs;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.context.Context;

public interface LogBuilder {
  /**
   * Each setter returns a LogBuilder so the calls can be chained before the final emit.
   */
  LogBuilder OooO00o(Severity severity);

  LogBuilder OooO0O0(String body);

  LogBuilder OooO0OO(Attributes attributeMap);

  LogBuilder OooO0Oo(Context context);

  void emit();
}
