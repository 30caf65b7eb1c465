/*
 * Contract for writing a debug-level message string.
 */
package io.opentelemetry;

public interface OtlpLog {
    void logD(String message);
}
