package app.room;

/**
 * Session event hooks; both are empty.
 */

public final class SessionEvents {
    /**
     * No-op: neither the listener nor the room id is used.
     */
    public static void notifySessionEnd(RoomListener listener, long room) {
    }
    public static void notifySessionStart(RoomListener listener,long room) {

    }
}
