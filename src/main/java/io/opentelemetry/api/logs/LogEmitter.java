/*
 * Hands out builders for log records.
 */
package io.opentelemetry.api.logs;

public interface LogEmitter {
  LogBuilder OooO00o();
}
