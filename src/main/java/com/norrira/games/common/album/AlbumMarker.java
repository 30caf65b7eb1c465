/*
 * Empty type; AlbumSession has a constructor that takes one and ignores it.
 */
package com.norrira.games.common.album;

public final class AlbumMarker {
}
