package io.opentelemetry.api.logs;

import io.opentelemetry.api.Configuration;
import io.opentelemetry.api.listener.OnDestroyListener;

public interface LogEmitterProvider {
  LogEmitterBuilder OooO0Oo(String instrumentationScopeName);


  void OooO00o(Configuration configuration);

  /**
   * May return null; NorriraOpenTelemetry checks for null before calling onDestroy().
   */
  OnDestroyListener OooO0OO();
}
