/*
 * No-op log emitter provider. Any name yields the same builder, whose emitters discard everything.
 */
package io.opentelemetry.api.logs;

import io.opentelemetry.api.Configuration;
import io.opentelemetry.api.listener.OnDestroyListener;

public class DefaultLogEmitterProvider implements LogEmitterProvider {
  public static final LogEmitterProvider OooO00o = new DefaultLogEmitterProvider();

  public static final LogEmitterBuilder OooO0O0 = new NoopLogEmitterBuilder();

  private DefaultLogEmitterProvider() {}

  public static LogEmitterProvider OooO0O0() {
    return OooO00o;
  }

  /**
   * The name is ignored, so any name gets the same shared builder.
   */
  @Override
  public LogEmitterBuilder OooO0Oo(String instrumentationName) {
    return OooO0O0;
  }

  /**
   * The configuration is not stored or applied.
   */
  @Override
  public void OooO00o(Configuration configuration) {

  }

  /**
   * Returns no listener, so NorriraOpenTelemetry's teardown skips this provider.
   */
  @Override
  public OnDestroyListener OooO0OO() {
    return null;
  }

  public static class NoopLogEmitterBuilder implements LogEmitterBuilder {

    private NoopLogEmitterBuilder() {}

    @Override
    public LogEmitter build() {
      return DefaultLogEmitter.OooO0O0();
    }
  }
}
