/*
 * Declares a final class with no fields, methods or nested types.
 */
package app.theme.rooms;

public final class RoomThemeHolderF {
}
