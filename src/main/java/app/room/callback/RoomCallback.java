package app.room.callback;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.norrira.games.service.entity.ActivityShareInfo;
import com.norrira.games.service.entity.CelebrityShareInfo;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.entity.RoomActivityShareInfo;
import com.norrira.games.service.entity.RoomPreActivityShareInfo;
import com.norrira.games.service.entity.RoomShareInfo;
import com.norrira.proto.ChatIM;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.game.LifecycleListener;

/**
 * Room-screen callback surface. It also extends LifecycleListener, so every implementer must
 * handle those events as well as the room events declared here.
 */
public interface RoomCallback extends LifecycleListener {
    /**
     * Receives the result of loadFriendList asynchronously, instead of a return value.
     */
    public interface FriendsCallback {
        public void onFriendsLoaded(List<FriendData> friends);
    }

    public void showToast(String content);
    public void showUserCard(Player player);
    public void setUserMicState(String uid, boolean open);
    public void onSeatUpdated(int seatIndex, int action);
    public void onPlayerJoined(Player player);
    public void onMicVolumeChanged(int index, int volume);

    public void showGiftEffect(int giftId);
    public void showPrivateGift(ChatIM.PrivateChatGift info, Player from, int num);

    /**
     * The answer arrives later through NumberCallback, not as a return value, so callers must not
     * expect it synchronously.
     */
    public void requestNumber(NumberCallback callback);
    public int getIndexOfUser(String uid);
    public boolean checkStateOfUser(String uid, int which);

    public boolean isFollowing(String uid);
    public boolean isRoomLocked(String roomId);
    public void onNoticeChanged(int level);

    public void openUserProfile(String uid);
    public void onRoomOwnerChanged(int oldId, int newId);
    public void onRoomLevelUp(int level);
    public void onRoomClosed();
    public void showKickedTip(int opId);
    public void onSeatStateChanged(int n);
    public boolean isUserMuted(String uid, int which);

    public void showRoomShare(RoomShareInfo info);

    public void dismissDialog();
    public void showUserTip(String uid);

    public void onRoomTypeChanged(int type);
    public void showRoomActivityShare(RoomActivityShareInfo info);
    public void showPreActivityShare(RoomPreActivityShareInfo info);
    public void showCelebrityShare(CelebrityShareInfo info);
    public void showActivityShare(ActivityShareInfo info);

    public boolean isUserBlocked(String uid);
    public Fragment createDialogFragment(View.OnClickListener listener, DialogFragment dialog);
    public void loadFriendList(FriendsCallback callback);
    /**
     * LiveData counterpart to loadFriendList. Observers receive the friend list on the main thread
     * while their lifecycle is active.
     */
    public LiveData<List<FriendData>> getFriendListLiveData();

    public void showGameInvite(Player p, long roomId, int opt, int roomType, HallProtobuf.GameType gameType, String gameName, boolean isBigImg, boolean isRecentlyGame);
    public void showGameJoinTip(Player p, long roomId, int roomType, int way, HallProtobuf.GameType gameType, String gameName);
    /**
     * The numbered result arguments are positional. Implementations and callers must agree on the
     * order, because the names carry no meaning.
     */
    public void showGameResult(Player ex, int res1, int res2, long res3, int res4, int res5, int res6, HallProtobuf.GameType gameType);
    /**
     * The extra arguments are positional like showGameResult's. Keep the argument order identical
     * on both sides.
     */
    public void showGameRoomInvite(Player ex, String content, int option, int mode, long roomId, int extra1, int extra2, int extra3, HallProtobuf.GameType gameType);

    /** True while voice messages are off for the private chat (the chat page hides its record entry). */
    public boolean isVoiceRecordDisabled();
    /** Opens the private-chat gift panel for player at the given gift and count; the gift picked is sent to player. */
    public void showGiftPanel(Context context, Fragment fragment, Player player, int giftId, int giftNum);
    /** Marks the game invite that starts now as sent from the chat page. */
    public void setInviteFromChat(boolean inviteFromChat);

    /** True while the user chats in anonymous mode (the chat page's sending controls are closed then). */
    public boolean isAnonymousMode();
    /** Tells the user that an action is not open in anonymous mode. */
    public void showAnonymousModeTip();

    /** True while group chat is open (the friends page's create-group entry works only then). */
    public boolean isGroupChatEnabled();
    /** True when the user may create no more groups. */
    public boolean isCreateGroupLimited();
    /** Tells the user that the group creation limit is reached. */
    public void showCreateGroupLimitDialog();

}
