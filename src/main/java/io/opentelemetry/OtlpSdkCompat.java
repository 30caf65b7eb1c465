/*
 * Contract for asking whether the runtime is above level N.
 */
package io.opentelemetry;

public interface OtlpSdkCompat {

    boolean isAboveN();
}
