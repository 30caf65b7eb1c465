/*
 * Runs the second step of a friend-list load: takes the players parsed by FriendListParseTask and
 * passes them, with that task's manager, callback and flag, to FriendsManager.handleFriendList. It
 * then stores the list in DataCache under "friends_list", or null when the list is empty.
 */
package app.friends;

import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.state.DataCache;

public class FriendListDispatchTask implements Runnable {

    public final FriendListParseTask parseTask;
    public final List<HallProtobuf.PlayerShowInfo> friends;

    public FriendListDispatchTask(FriendListParseTask parseTask, List<HallProtobuf.PlayerShowInfo> friends) {
        this.parseTask = parseTask;
        this.friends = friends;
    }

    @Override
    public void run() {
        List<HallProtobuf.PlayerShowInfo> infoList = friends;
        // Null and empty input both become a fresh empty list, so sortAndDeliverFriends always
        // gets a list it can iterate.
        if (null == infoList || infoList.isEmpty()) {
            infoList = new ArrayList<>();
        }
        // sort and deliver the friend data
        FriendsManager.handleFriendList(parseTask.manager, infoList, parseTask.callback,
                parseTask.onlineOnly);
        // cache friend list to memory
        if (infoList.isEmpty()) {
            DataCache.getInstance().put("friends_list", null);
            // On an empty list the callback is reached twice: first with an empty list from
            // sortAndDeliverFriends, then here with null.
            if (null != parseTask.callback) {
                parseTask.callback.onFriendsLoaded(null);
            }
            return;
        }
        DataCache.getInstance().put("friends_list", infoList);
    }

}
