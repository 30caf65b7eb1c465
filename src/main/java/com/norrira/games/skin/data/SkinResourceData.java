/*
 * An empty class with no fields or methods.
 */
package com.norrira.games.skin.data;

public class SkinResourceData {
}
