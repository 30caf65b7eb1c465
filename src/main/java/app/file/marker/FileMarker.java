/*
 * Declares an empty final class with no members.
 */
package app.file.marker;

public final class FileMarker {
}
