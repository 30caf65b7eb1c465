/*
 * Empty final class that DeviceVerifier's constructor accepts but never reads.
 */
package device;

public final class DeviceVerifierToken {
}
