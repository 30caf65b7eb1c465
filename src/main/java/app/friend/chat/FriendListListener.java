/*
 * Receives two friend lists, one of friends and one of recommendations.
 */
package app.friend.chat;

import com.norrira.games.service.entity.FriendData;

import java.util.List;

public interface FriendListListener {
    void showFriends(List<FriendData> list);
    void showRecommendations(List<FriendData> list);
}
