/*
 * Two static helpers that take a UserManager listener and a GameUser, but both bodies are empty,
 * so calling either has no effect.
 */
package app.session;

import com.norrira.games.user.data.GameUser;

public final class UserInfoNotifier {
    public static void notifyUserInfoChanged(
            UserManager.UserInfoListener userInfoListener,
            GameUser user,
            boolean isLocal) {
    }

    public static void notifyUserSwitched(
            UserManager.UserInfoListener userInfoListener,
            GameUser user) {
    }
}
