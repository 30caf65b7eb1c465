/*
 * Static helpers that open a friend's chat through the lobby view held by SessionHub. The
 * constructor is protected and passes null to BaseDialog.
 */
package app.share;

import android.app.Activity;
import android.os.Bundle;

import app.core.SessionHub;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.service.entity.FriendData;

public class ChatListLauncher extends BaseDialog {
    protected ChatListLauncher() {
        super(null);
    }

    public static void launchChatList(Activity activity, FriendData friend, boolean isAllies) {
        openChatWithFriend(activity, friend, isAllies, true);
    }

    public static void openChatWithFriend(Activity activity, FriendData friend, boolean isAllies, boolean clearUnread) {
        if (activity == null) {
            return;
        }
        // The bundle marks the chat as opened from the chat list, and only the friend's idx is
        // passed along.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromChatList", true);
        SessionHub.getInstance().getLobbyView().openPage(friend.getIdx(),bundle);
    }
}
