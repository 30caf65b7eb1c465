/*
 * Describes a user: readiness, two Player accessors, nickname, ids, token, session key, VIP flag,
 * level, rank and score, while also extending SessionListener.
 */
package app.user;

import com.norrira.games.service.entity.Player;

import app.core.SessionListener;

public interface User extends SessionListener {

    boolean isReady();
    Player getMe();
    String getNickName();
    long getPrettyId();
    String getUserToken();
    boolean isVip();
    String getSessionKey();
    int getLevel();
    int getRank();
    Player getPlayer();
    int getScore();
}
