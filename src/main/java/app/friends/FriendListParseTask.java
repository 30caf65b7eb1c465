/*
 * Runs the first step of a friend-list load, handed to ThreadUtils.runOnSingleThreadPool by
 * FriendsManager.parseFriendsInBackground. It copies the ByteString into a byte array, gunzips it,
 * parses a FriendList and passes its players to a new FriendListDispatchTask through
 * ThreadUtils.postToMain.
 */
package app.friends;

import com.google.protobuf.ByteString;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;

import app.room.callback.RoomCallback;
import app.util2.GzipUtils;
import app.util2.ThreadUtils;

public class FriendListParseTask implements Runnable {

    /**
     * The dispatch task reads manager, callback and onlineOnly back through its parseTask
     * reference, so these are the values used for the whole load.
     */
    public final FriendsManager manager;

    /**
     * Not null when built by parseFriendsInBackground, which returns before creating a task for
     * null data.
     */
    public final ByteString data;
    public final RoomCallback.FriendsCallback callback;
    public final boolean onlineOnly;

    public FriendListParseTask(FriendsManager manager, ByteString data,
                               RoomCallback.FriendsCallback callback, boolean onlineOnly) {
        this.manager = manager;
        this.data = data;
        this.callback = callback;
        this.onlineOnly = onlineOnly;
    }

    @Override
    public void run() {
        byte[] buffer = data.toByteArray();
        try {
            // On any decode or parse failure, the stack trace is printed and an empty
            // friend list is dispatched so the callback is still called.
            HallProtobuf.FriendList result = HallProtobuf.FriendList.parseFrom(GzipUtils.gunzip(buffer));
            // Passes this task along so the dispatch step reuses the same manager, callback and
            // onlineOnly flag.
            ThreadUtils.postToMain(new FriendListDispatchTask(this, result.getPlayerListList()));
        } catch (IOException e) {
            e.printStackTrace();
            ThreadUtils.postToMain(new FriendListDispatchTask(this, HallProtobuf.FriendList.getDefaultInstance().getPlayerListList()));
        } catch (Exception e) {
            e.printStackTrace();
            ThreadUtils.postToMain(new FriendListDispatchTask(this, HallProtobuf.FriendList.getDefaultInstance().getPlayerListList()));
        }
    }

}
