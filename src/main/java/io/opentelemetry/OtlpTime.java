package io.opentelemetry;

/**
 * Clock that the telemetry code reads instead of the system clock.
 */
public interface OtlpTime {
    long currentTimeMillis();
}
