/*
 * Empty final class with no fields or methods.
 */
package device;

public final class DeviceHelper {
}
