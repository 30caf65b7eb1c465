package app.room;

import com.norrira.games.user.data.GameUser;

/**
 * User information notification hook; empty.
 */
public final class RoomUserInfoNotifier{
    /**
     * Does nothing with the listener or user; calls have no effect.
     */
    public static void notifyUserInfo(RoomPlatformListener listener,GameUser user) {
    }
}
