/*
 * Declares an empty final class with no members.
 */
package com.norrira.games.common.view.wheel;

public final class WheelUtils {
}
