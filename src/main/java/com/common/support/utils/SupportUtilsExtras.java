/*
 * Declares a final class with no members, fields or methods.
 */
package com.common.support.utils;

public final class SupportUtilsExtras {
}
