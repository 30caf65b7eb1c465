/*
 * Every emitter and builder here is a shared singleton whose methods either return the same object
 * or do nothing.
 */
package io.opentelemetry.api.logs;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.context.Context;

/**
 * No-op {@link LogEmitter}; every builder it hands out ignores all input and emits nothing.
 */
class DefaultLogEmitter implements LogEmitter {
  /**
   * Shared instance returned by OooO0O0 and by the no-op emitter builder.
   */
  public static final LogEmitter OooO00o = new DefaultLogEmitter();

  public static final LogBuilder OooO0O0 = new NoopLogBuilder();

  private DefaultLogEmitter() {}

  public static LogEmitter OooO0O0() {
    return OooO00o;
  }

  @Override
  public LogBuilder OooO00o() {
    return OooO0O0;
  }

  public static final class NoopLogBuilder implements LogBuilder {

    private NoopLogBuilder() {}

    /**
     * Each setter returns the same builder, so chained calls still type-check and end in a no-op
     * emit.
     */
    @Override
    public LogBuilder OooO00o(Severity severity) {
      return this;
    }

    @Override
    public LogBuilder OooO0O0(String body) {
      return this;
    }

    @Override
    public LogBuilder OooO0OO(Attributes attributeMap) {
      return this;
    }

    @Override
    public LogBuilder OooO0Oo(Context context) {
      return this;
    }

    @Override
    public void emit() {

    }
  }
}
