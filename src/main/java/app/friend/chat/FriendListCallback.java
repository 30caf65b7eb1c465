/*
 * Runs on the main thread with the parsed players, hands them to sortAndDispatchFriends (an empty
 * list in place of null), then caches them under friends_list.
 */
package app.friend.chat;

import java.util.ArrayList;
import java.util.List;

import app.state.DataCache;

public class FriendListCallback implements Runnable {
    public final FriendListParser parser;
    public final List players;

    public FriendListCallback(FriendListParser parser, List players) {
        this.parser = parser;
        this.players = players;
    }

    @Override
    public void run() {
        List friendList = players;
        if (null == friendList || friendList.isEmpty()) {
            friendList = new ArrayList<>();
        }
        //排好友默认列表顺序
        FriendsPresenter.sendFriendList(parser.presenter, friendList, this.parser.callback, parser.filterInvitableOnly);
        // With no friends the callback is called twice, first with an empty list and then with
        // null here, and the cached entry is set to null.
        if (friendList.isEmpty()) {//好友列表为空
            DataCache.getInstance().put("friends_list", null);
            if (null != this.parser.callback) {
                this.parser.callback.onFriendsLoaded(null);
            }
            return;
        }
        //如果好友数量不为空
        DataCache.getInstance().put("friends_list", friendList);
    }
}
