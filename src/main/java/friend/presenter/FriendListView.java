/*
 * Declares the view that receives the friend list to display and exposes a context.
 */
package friend.presenter;

import com.norrira.games.service.entity.FriendData;

import java.util.List;

import app.mvp.ContextProvider;

public interface FriendListView extends ContextProvider {
    void showFriends(List<FriendData> friends);
}
