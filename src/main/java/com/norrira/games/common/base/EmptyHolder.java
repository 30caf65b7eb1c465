/*
 * Final class with no fields or methods.
 */
package com.norrira.games.common.base;

public final class EmptyHolder {
}
