/*
 * Offers a static register hook that accepts a RoomService2 implementation.
 */
package app.room.api;

public final class RoomUtils {
    public static void register(RoomService2 callback) {
    }
}
