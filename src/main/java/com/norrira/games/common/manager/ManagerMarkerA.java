/*
 * A final class with no members, declaring nothing for other code to use.
 */
package com.norrira.games.common.manager;

public final class ManagerMarkerA {
}
