/*
 * Contract a room screen implements so other code can read room facts, drive the room UI and feed
 * it room events. Synchronous getters answer identity, mode and seat questions. Server data comes
 * back as LiveData streams that the caller observes. The on-prefixed methods take state changes,
 * and the open and show methods raise shops, pickers, menus and dialogs over a given Fragment or
 * Context. It extends LifecycleListener, so an implementation also receives lifecycle calls.
 */
package app.room.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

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

import app.game.dialog.DialogHost;

import app.game.LifecycleListener;

import org.json.JSONException;

public interface RoomView2 extends LifecycleListener {
    String getRoomTitle();
    long getRoomId();
    long getOptimizationCode();
    void setSelectedTab(int id);
    void refreshRoom();
    void refreshCenter();
    void refreshState();
    void clearState();
    void updateRoomName(long roomId, String roomName);
    void exitRoom();
    /**
     * Both this and routeTo require a non-null RoomParam; routeTo also needs the non-null target
     * page.
     */
    void enterWithParam(@NonNull RoomParam roomParam);

    boolean isInteractive();
    boolean isMinimized();
    boolean isOwner();
    boolean hasSeat();
    int getSeatCount();
    int getMode();
    boolean canSpeak();
    boolean isFullscreen();
    void setFullscreen(boolean fullscreen);
    void setAutoPlay(boolean autoPlay);

    /**
     * Passes the minimized flag, a tag and the screen width and height together in one call.
     */
    void setPanelState(boolean minimized, String tag, int screenWidth, int screenHeight);
    void attachFragment(@NonNull Fragment fragment);
    void routeTo(@NonNull RoomParam param, @NonNull RoomRoutingPage target);

    DialogHost getDialogHost();
    void showFragment(Fragment fragment);
    void dismissDialogs();
    void showLoading();
    void hideLoading();
    boolean ensureContainer(@NonNull ViewGroup container);
    void showNotice(String notice);
    void hideNotice();
    void clearCache();
    void clearGifts();
    void setPassword(String password);

    LiveData<Boolean> observeFullscreen();
    /**
     * Keyed by an int room-center type, so this one method serves several boolean flags.
     */
    LiveData<Boolean> observeBoolean(int roomCenterType);

    LiveData<RoomInfoOfUserModel> observeUserRoomInfo(long userId);
    /**
     * Declares JSONException, so every caller must catch it or propagate it.
     */
    String buildRoomJson() throws JSONException;
    /**
     * Both the route and the raw request bytes must be non-null; the gateway result arrives
     * through the returned LiveData, not as a direct value.
     */
    LiveData<RoomApiGatewayResult> requestGateway(@NonNull String route, @NonNull byte[] bytes);
    LiveData<List<RoomInfo2GameModel>> observeRoomList(int mode, boolean allowMiniProgram);
    LiveData<List<Integer>> observeObtainTypes(@NonNull RoomNewObtainType roomNewObtainType);
    LiveData<String> observeRoomLink(long userId, int mode, boolean allowMiniProgram);

    /**
     * Takes a single roomId plus a list of room ids and a mode, and answers with one
     * RoomCenterIntDefReply.
     */
    LiveData<RoomCenterIntDefReply> requestCenterInfo(long roomId, List<Long> roomIds, int mode);
    LiveData<List<UserPropHonorReplyData>> observeHonors(long userId, int mode);
    LiveData<List<GiftCollectionRecordData>> observeGiftRecords(int mode);
    LiveData<List<GetSendPropUserRankingReplyData>> observeRankings(int mode);
    LiveData<GetUserSupportRoomInfoDeply> observeSupportInfo(long userId);
    void setMicEnabled(boolean micEnabled);

    /**
     * Deprecated. Unlike most methods here, it takes boxed Long ids and seven loose parameters
     * instead of a RoomParam.
     */
    @Deprecated
    void joinRoom(Long userId, Long targetUserId, String roomName, String cover, String password, int mode, String source);
    void onRoomId(Long roomId);
    void attachPanel(Fragment panelFragment);

    /**
     * Each of these event methods carries an int state or case value; the three seat list methods
     * also pass a list of integers named byModes.
     */
    void onNoticeUpdated(int state, String caseValue);
    void onSeatsUpdated(int state, List<Integer> byModes);
    void onSeatUsersUpdated(int state, List<Integer> byModes);
    void onSeatLocksChanged(int state, List<Integer> byModes);
    void onStateChanged(int state);
    void onSeatChanged(int caseValue);
    void onGiftSent(Long roomId, String caseValue);
    void onOwnerChanged(Long caseValue);
    void onUserLevelChanged(long userId, int caseValue);

    /**
     * Context, host fragment and target player must all be non-null; mode and defaultMic are plain
     * ints.
     */
    void showPlayerCard(@NonNull Context context, @NonNull Fragment fragmentHost, @NonNull Player target, int mode, int defaultMic);

    /**
     * Opens the royal mic ripple picker over the given page.
     */
    void openRoyalMicRipple(@NonNull Fragment fragment);

    /**
     * Opens the royal mic seat effect picker over the given page.
     */
    void openRoyalMicSitEffect(@NonNull Fragment fragment);

    /**
     * Opens the car shop; a positive shopId selects that car, and newObtainIds (may be null) are the
     * ids shown as newly obtained.
     */
    void openCarShop(int shopId, List<Integer> newObtainIds);

    /**
     * Opens the profile card shop, as openCarShop does for cars.
     */
    void openProfileCardShop(int shopId, List<Integer> newObtainIds);

    /**
     * Opens the entry effect shop, as openCarShop does for cars.
     */
    void openEnterEffectShop(int shopId, List<Integer> newObtainIds);

    /**
     * Opens the room theme shop for the given source page, at the given theme (0 for none).
     */
    void openRoomThemeShop(String source, int themeId);

    /**
     * Opens the club ranking page of the room (its url comes with the room's activities).
     */
    void openClubRank(Long roomId, String url);

    /**
     * byState is a boxed Boolean, so it may be passed as null, while state is a primitive int.
     */
    void showSeatMenu(@NonNull Context context, @NonNull Fragment fragment, int state, Boolean byState);
    /**
     * Takes three non-null binding strings and a Listener2. Listener2 has callbacks only for the
     * first two strings, so bindBackpack has no matching callback.
     */
    void showPopup(@NonNull View actionLoading, @NonNull String bindSendGift, @NonNull String bindSendProp, @NonNull String bindBackpack, @NonNull Listener2 listener);
    void sendMessage(@NonNull String type, String value, @NonNull String category);
    void showWarning(String message);
    void showError(String message);
    void notifyText(@NonNull String baseUrl);
    void onSeatPositionChanged(int initialOffset, int baseMargin);
    void resetState();
    /**
     * Reports through ResultCallback, which has onSuccess carrying the RoomInfoPlayerIn and a
     * separate onComplete; the lifecycle owner is passed alongside.
     */
    void observePlayerIn(LifecycleOwner lifecycleOwner, int state, ResultCallback<RoomInfoPlayerIn> resultCallback);
    /**
     * Plays over the supplied non-null host ViewGroup using the private chat gift message; trimmed
     * is a boxed Boolean and may be null.
     */
    void showGiftAnimation(@NonNull Context context, @NonNull ViewGroup host, @NonNull ChatIM.PrivateChatGift privateChatGift, String secondField, Boolean trimmed);

    /**
     * Whether the current room is locked with a password, as the text the H5 pages read
     * (WebDialog).
     */
    String isPwRoom();

    /**
     * Two-callback listener taken by showPopup; each callback receives one string, named after the
     * first and second binding strings of that call.
     */
    interface Listener2 {
        void onFirst(String bindSendGift);

        void onSecond(String bindSendProp);
    }
}
