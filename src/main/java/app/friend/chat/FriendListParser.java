/*
 * Runs on a worker thread for parseFriendListAsync: it unzips the friend-list bytes, parses them
 * as a FriendList message and posts a FriendListCallback with the players to the main thread.
 */
package app.friend.chat;

import com.google.protobuf.ByteString;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;
import java.util.List;

import app.share2.ShareCallback;
import util.MainThreadHelper;
import app.util2.GzipUtils;

public class FriendListParser implements Runnable {
    public final FriendsPresenter presenter;
    public final ByteString data;
    public final ShareCallback.FriendsCallback callback;
    public final boolean filterInvitableOnly;

    public FriendListParser(FriendsPresenter presenter, ByteString data, ShareCallback.FriendsCallback callback, boolean filterInvitableOnly) {
         this.presenter = presenter;
        this.data = data;
        this.callback = callback;
        this.filterInvitableOnly = filterInvitableOnly;
    }

    @Override
    public void run() {
        byte[] friendStr = data.toByteArray();
        try {
            byte[] unzipByte = GzipUtils.gunzip(friendStr);
            List<HallProtobuf.PlayerShowInfo> players = HallProtobuf.FriendList.parseFrom(unzipByte).getPlayerListList();
            //主线程分发
            MainThreadHelper.runOnMainThread(new FriendListCallback(this, players));
        } catch (IOException e) {
            // A failure to unzip or parse is only printed, and no FriendListCallback is posted, so
            // the caller's callback is never called.
            e.printStackTrace();
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

}
