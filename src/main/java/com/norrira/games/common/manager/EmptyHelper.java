/*
 * Declares a final class with no members of its own.
 */
package com.norrira.games.common.manager;

public final class EmptyHelper {
}
