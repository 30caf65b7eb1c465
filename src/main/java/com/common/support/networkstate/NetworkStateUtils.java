/*
 * Declares a final class with no members, fields or methods.
 */
package com.common.support.networkstate;

public final class NetworkStateUtils {
}
