package app.friends.dialog;

import android.app.Activity;
import android.os.Bundle;

import app.game.ServiceRegistry;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.service.entity.FriendData;

/**
 * Entry point that opens the chat with a specific friend.
 *
 * <p>The class is a {@link BaseDetailDialog} subtype, but it is not shown
 * as a dialog here: {@link #openChatListWithFriend} routes through the
 * gateway to open the conversation. A null host {@link Activity} makes the
 * call do nothing.</p>
 */
public abstract class FriendChatLauncher extends BaseDetailDialog {

    /**
     * Opens the chat with a specific friend. Delegates to
     * {@link #openChatListWithFriend(Activity, FriendData, boolean, boolean)}.
     *
     * @param hostActivity   activity that should own the resulting view
     * @param friend         friend to chat with (must be non-null)
     * @param useLegacyAnim  not used
     */
    public static void openChatList(Activity hostActivity, FriendData friend, boolean useLegacyAnim) {
        // This always passes true for isFromChatList. useLegacyAnim is forwarded but has no
        // effect.
        openChatListWithFriend(hostActivity, friend, useLegacyAnim, true);
    }

    /**
     * Opens the chat conversation for {@code friend}, always marking the
     * navigation as coming from the chat list, and forwards it through the
     * gateway. Returns immediately if the host activity is null.
     *
     * @param hostActivity     activity that should host the view
     * @param friend           friend data used to identify the target chat room
     * @param useLegacyAnim    not used
     * @param isFromChatList   not used
     */
    public static void openChatListWithFriend(Activity hostActivity, FriendData friend, boolean useLegacyAnim, boolean isFromChatList) {
        // Defensive guard against being invoked without a valid activity.
        if (hostActivity == null) {
            return;
        }
        Bundle extras = new Bundle();
        // This value is always true, whatever isFromChatList argument the caller passed.
        extras.putBoolean("isFromChatList", true);
        // friend must be non-null; a null friend throws here, after the activity check.
        ServiceRegistry.getInstance().getPreferences().openUserInfo(friend.getIdx(), extras);
    }

    /**
     * Calls the {@link BaseDetailDialog} constructor with a null context.
     */
    protected FriendChatLauncher() {
        super(null);
    }
}
