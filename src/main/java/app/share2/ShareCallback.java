/*
 * Contract, as a SessionListener, for the sharing flow. Callers ask whether a share type, target
 * or platform is allowed. They then start a share of a room, activity, celebrity, player, game
 * result, invite or plain text, and report progress, results, errors and cancellation back to it.
 * Counts and a badge number are pushed in through setters. The friend list arrives through the
 * FriendsCallback set with setShareListener or through the LiveData from getFriendsLiveData, while
 * GotNumCallback listeners are added separately with addGotNumListener.
 */
package app.share2;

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

import app.core.SessionListener;

public interface ShareCallback extends SessionListener {

    /** 查询某種分享類型是否可用（目標型別碼) 。 */
    boolean isShareAllowed(String shareType, int targetType);

    /** 開關/控制某種分享類型 。 */
    void setShareEnabled(String shareType, boolean enabled);
    /**
     * Takes a GotNumCallback, whose onGotNum reports four int codes.
     */
    void addGotNumListener(GotNumCallback listener);
    void onShareProgress(int progress, int state);
    void showShareResult(int result);
    void shareRoom(RoomShareInfo info);
    void dismissShareDialog();
    void copyShareLink(String platform);
    void showShareError(int errorCode);
    void clearShareState();
    void onShareTypeSelected(int shareType);
    void sharePrivateGift(ChatIM.PrivateChatGift gift, Player player, int type);
    /**
     * Argument order is userId, gameId, roomId, while shareGameInvite takes gameId, roomId,
     * userId, so check positions when calling either.
     */
    void sharePlayerGame(Player player, long userId, int gameId, int roomId,
                         HallProtobuf.GameType gameType, String action, boolean announce,
                         boolean result);
    void shareToChannel(String channel);
    void showShareCount(int count);
    void shareActivity(ActivityShareInfo info);
    boolean isShareSupported(String shareType);
    boolean canShareTo(String platform, int contentType);
    void shareCelebrity(CelebrityShareInfo info);
    void setShareCounts(int currentCount, int totalCount);

    /**
     * 创建分享弹窗
     */
    Fragment createShareFragment(
            View.OnClickListener sharedCallback, DialogFragment dialogFragment);

    /** 以類型碼為 key 取得單一分享計數。 */
    int getShareCount(String platform);

    void shareGameResult(Player player, String roomName, int roomId, int roundStatus,
                         long userId, int gameId, int category, int roomCount,
                         HallProtobuf.GameType gameType);
    void shareMatchInvite(Player player, long userId, int gameId, int roomId,
                          HallProtobuf.GameType gameType, String roomName);
    /**
     * Typed as FriendsCallback, so this listener only carries friend-list loads through
     * onFriendsLoaded.
     */
    void setShareListener(FriendsCallback listener);
    void onShareCancelled(int errorCode);
    boolean hasShared(String shareType);

    void updateShareBadge(int badgeCount);
    void setShareRange(int startIndex, int endIndex);
    void sharePreActivity(RoomPreActivityShareInfo info);
    void shareRoomActivity(RoomActivityShareInfo info);
    void sharePlayer(Player player);
    void shareText(String text);
    void shareGameInvite(Player player, int gameId, int roomId, long userId,
                         int senderId, int receiverId, int countdown,
                         HallProtobuf.GameType gameType);
    boolean isShareAvailable(String shareType);
    LiveData<List<FriendData>> getFriendsLiveData();

    void shareWithFriend(Player player);

    /**
     * Callback for a loaded friend list, an alternative to observing getFriendsLiveData.
     */
    interface FriendsCallback {
        void onFriendsLoaded(List<FriendData> friendsList);
    }
}
