/*
 * Declares the contract of the room feature as a SessionListener: entering, leaving and routing
 * between rooms, room settings, seats, gifts, rankings and UI hooks. Results that arrive later
 * come back as LiveData for callers to observe; observePlayers reports through a Callback2
 * instead, and showShareDialog through the nested RoomCallback. Parameters marked @NonNull must
 * not be null, while boxed ones such as the Long room ids can carry null to an implementation.
 */
package app.room.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.SessionListener;
import app.ui.window.WindowBinder;

import com.norrira.games.service.entity.Player;
import com.norrira.games.service.entity.RoomNewObtainType;
import com.norrira.games.service.entity.RoomParam;
import com.norrira.games.service.entity.RoomRoutingPage;
import com.norrira.games.service.ludochat.data.RoomApiGatewayResult;
import com.norrira.games.service.ludochat.data.RoomInfo2GameModel;
import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel;
import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn;
import com.norrira.proto.ChatIM;
import com.norrira.proto.GetSendPropUserRankingReplyData;
import com.norrira.proto.GetUserSupportRoomInfoDeply;
import com.norrira.proto.GiftCollectionRecordData;
import com.norrira.proto.RoomCenterIntDefReply;
import com.norrira.proto.UserPropHonorReplyData;

import java.util.List;

import org.json.JSONException;

public interface RoomService2 extends SessionListener {

    void enterRoom(@NonNull RoomParam entryParam);
    void leaveRoom(Long roomId);
    /**
     * Takes the page to return to alongside the same RoomParam type that enterRoom accepts.
     */
    void routeToRoom(@NonNull RoomParam entryParam, @NonNull RoomRoutingPage returnTarget);
    void joinRoom(Long userRoomRelId);

    void joinRoomByCode(String roomToken);
    void updateRoomName(Long roomId, String nickName);
    void showRoomInvite(@NonNull String shareUrl, String shareContent, @NonNull String roomCode);
    /**
     * The outcome comes back through RoomCallback's onConfirm or onCancel, each carrying one
     * String.
     */
    void showShareDialog(@NonNull View actionView, @NonNull String scenario, @NonNull String dialogHtml, @NonNull String personalLogo, @NonNull RoomCallback callback);
    void attachFragment(@NonNull Fragment roomFragment);
    void openProfile(@NonNull Context context, @NonNull Fragment owner, @NonNull Player profile, int teamId, int flag);
    void detachRoomFragment(Fragment roomFragment);
    void attachRoomFragment(Fragment roomFragment);
    void openUrl(String targetUrl);
    void openInvite(@NonNull Context context, @NonNull Fragment fragment, int inviterId, Boolean inviteByAd);

    /**
     * Methods returning LiveData deliver values asynchronously, and only to observers whose
     * lifecycle is active.
     */
    LiveData<Boolean> observeFlag(int roomId);
    LiveData<RoomInfoOfUserModel> observeRoomInfo(long userRoomRelId);
    void notifyRoomChanged();
    LiveData<List<RoomInfo2GameModel>> observeRoomList(int operation, boolean requestAll);
    void refreshRoomList();
    void setLoading(boolean uiLoading);
    void refresh();

    void updateRoomStatus(int fieldType, String code);
    String getRoomCode();
    /**
     * Declared to throw JSONException, so callers must handle a failure while the JSON is built.
     */
    String buildRoomJson() throws JSONException;
    void setRoomType(int teamType);
    void updateRoomConfig(boolean roomLockStatus, String password, int teamUserRelId, int afterType);
    void setRoomPassword(long contentType, String roomCode);
    void setRoomTitle(String afterNum);
    void startRoomTimer();
    long getRoomTime();
    void setRoomSlot(int afterNum);
    void setRoomMode(int currentIdx);
    void setRoomSeat(long ownerId, int ownerIdx);
    void sendRoomMessage(String status);
    void showGiftAnimation(@NonNull Context context, @NonNull ViewGroup giftContainer, @NonNull ChatIM.PrivateChatGift sendGift, String roomCode, Boolean rewardUser);
    void onRoomClosed();
    /**
     * Returns the WindowBinder type that UiHelper.createHelper hands out.
     */
    WindowBinder getRoomViewHelper();
    void setSeatAvailability(int teamUserRelId, List<Integer> afterSil);
    void setRank(int afterPosition, int beforePosition);

    LiveData<GetUserSupportRoomInfoDeply> observeSupportRoom(long t);
    LiveData<String> observeRoomText(long dialogTag, int phoneScreen, boolean inviteFriend);
    void setSeatIds(int phoneScreen, List<Integer> seatIds);
    void setSeatOrder(int teamUserRelId, List<Integer> inviteFriend);
    /**
     * Unlike the observe methods, results arrive through Callback2.onResult or onError, with a
     * LifecycleOwner passed alongside.
     */
    void observePlayers(LifecycleOwner lifecycleOwner, int teamType, Callback2<RoomInfoPlayerIn> callback);

    LiveData<List<GiftCollectionRecordData>> observeGifts(int giftType);
    LiveData<List<Integer>> observeObtainTypes(@NonNull RoomNewObtainType gift);
    void clearGifts();
    /**
     * Marked deprecated, so new callers should avoid it.
     */
    @Deprecated
    void reportRoomEvent(Long event, Long roomId, String onesRegistered, String normalParam, String rate, int luckIn, String wallet);
    void clearSelection();
    int getGiftCount();
    LiveData<List<GetSendPropUserRankingReplyData>> observeRanking(int isLuckyRecord);
    LiveData<List<UserPropHonorReplyData>> observeHonor(long phoneScreen, int rank);
    LiveData<RoomCenterIntDefReply> observeRoomReply(long ownerId, List<Long> roomRelId, int ownerIdx);
    /**
     * Takes a gateway path and a raw byte body, both non-null, and exposes the
     * RoomApiGatewayResult as LiveData.
     */
    LiveData<RoomApiGatewayResult> requestApiGateway(@NonNull String path, @NonNull byte[] body);
    void setMuted(boolean muted);

    void logout();
    boolean isRoomOpen();
    boolean isRoomLocked();
    int getRoomCount();
    void resetState();
    void setReady(boolean ready);
    LiveData<Boolean> observeReady();
    boolean isRoomVisible();
    boolean hasRoom();
    boolean isRouting();
    void onResumeRoom();
    void dismissDialog();
    boolean canShowIn(@NonNull ViewGroup target);
    /** A back press on a page: the room's overlays shown in root close; true when one was open. */
    boolean handleBack(@NonNull ViewGroup root);
    /** Reports an entry into the room from another page, with that page's path code (EnterRoomPathCodes). */
    void reportEnterRoom(String roomId, String extra, String pathCode);
    /** Opens the pin-on-top page (the top card purchase) from a shop. */
    void openPinOnTop();
    /** Opens the room lock purchase page. */
    void openRoomLockShop();
    boolean canEnterRoom();
    void showDialog();
    long getOptimizationCode();
    void onRoomMessage(@NonNull String message);

    /**
     * Two-outcome callback used by showShareDialog.
     */
    interface RoomCallback {
        void onConfirm(String pages);
        void onCancel(String roomCode);
    }
}
