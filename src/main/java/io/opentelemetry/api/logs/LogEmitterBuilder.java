/*
 * Produces a LogEmitter once the builder is configured.
 */
package io.opentelemetry.api.logs;

public interface LogEmitterBuilder {
  LogEmitter build();
}
