/*
 * Likewise an empty final class, with no fields, methods or constructors declared.
 */
package com.norrira.games.common.manager;

public final class ManagerMarkerB {
}
