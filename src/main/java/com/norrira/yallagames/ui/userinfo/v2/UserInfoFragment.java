/*
 * Shows a player's profile card. initViews reads the fragment arguments into entry flags, picks
 * the Player to show, wires five child views and binds them all to that one Player. Each time the
 * page is shown, loadAccountInfo first renders from a cached account response, then fetches a
 * fresh one from the API. The fresh response is cached, copied into the shared Player by
 * applyAccountData, and the views are rebound. For the user's own profile, applyAccountData also
 * writes level, avatar, medal and signature data back into the session stores, and
 * onUserInfoChange keeps the Player and the cached response in step. The UserManager registration
 * made in initViews is undone in onDestroyView.
 */
package com.norrira.yallagames.ui.userinfo.v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.service.entity.AccountMedalInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.AccountBaseInfo;
import com.norrira.yallagames.entity.AccountGameInfo;
import com.norrira.yallagames.entity.AccountUserData;
import com.norrira.yallagames.gameservice.AccountUserDataKt;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.dialog.BrowsingHistoryDialog;
import com.norrira.yallagames.ui.userinfo.view.UserArchiveInfoView;
import com.norrira.yallagames.ui.userinfo.view.UserBasicInfoView;
import com.norrira.yallagames.ui.userinfo.view.UserFriendOptionView;
import com.norrira.yallagames.ui.userinfo.view.UserGameInfoView;
import com.norrira.yallagames.ui.userinfo.view.UserRoomInfoView;

import java.util.ArrayList;
import java.util.List;

import app.core.SessionHub;
import app.session.UserManager;
import event.Message2;
import event.MessageBus;
import tracking.ApiClient;
import tracking.EventReporter;
import tracking.CollectionUtils2;
import analytics.SoundManager;

import app.state.DataCache;

import app.util2.ViewUtils;
import app.database.DatabaseManager;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Every child view binds the same userInfoItem and player, so any change to those two objects
 * shows only after refreshViews runs again.
 */
public class UserInfoFragment extends BaseFragment {

    /**
     * Assigned only when the arguments carry a nonzero idx. onShow, onHide and onDestroyView
     * dereference these views without checks, so the fragment expects to be opened with such
     * arguments.
     */
    public UserBasicInfoView basicInfoView;
    public UserGameInfoView gameInfoView;
    public UserArchiveInfoView archiveInfoView;
    public UserRoomInfoView roomInfoView;
    public UserFriendOptionView friendOptionView;

    /**
     * The single Player shared by all child views. applyAccountData and onUserInfoChange mutate it
     * in place rather than replacing it.
     */
    public Player player;
    /**
     * Holds the entry-source flags read from the arguments, and is passed to every bind call.
     */
    public UserInfoItem userInfoItem = new UserInfoItem();
    /**
     * True only when the requested idx equals the current user's idx. It selects which cache
     * loadAccountInfo reads and writes, and whether the visitors entry is shown.
     */
    public boolean isSelf;
    /**
     * Bundle.getLong returns 0 when the key is absent, so this is never null after initViews and
     * reaches roomInfoView as 0.
     */
    public Long currentRoomId;//房间id

    /**
     * Stays empty unless supplied. When empty, finishCurrent posts nothing.
     */
    public String enterPath = "";

    @Override
    public int setView() {
        return R.layout.fragment_user_info_v2;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registration lets onUserInfoChange receive updates, and it must be paired with the
        // unregister call in onDestroyView.
        UserManager.getInstance().addListener(this);
        EventReporter.reportEvent("Me_profile", null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when "idx" is missing, and a 0 skips all view setup below.
            int playerId = bundle.getInt("idx");
            userInfoItem.isFromGame = bundle.getBoolean("isFromGame", false);
            userInfoItem.isFromMainHeader = bundle.getBoolean("isFromMainHeader", false);
            userInfoItem.isFromRank = bundle.getBoolean("isFromRank", false);
            userInfoItem.isFromVip = bundle.getBoolean("isFromVip", false);
            userInfoItem.isFromFriendList = bundle.getBoolean("isFromFriendList", false);
            userInfoItem.isFromChatList = bundle.getBoolean("isFromChatList", false);
            userInfoItem.isFromChatRoom = bundle.getBoolean("isFromChatRoom", false);
            userInfoItem.isFromFbFriendList = bundle.getBoolean("isFromFbFriendList", false);
            userInfoItem.isSuperOrPatrolAdmin = bundle.getBoolean("isSuperOrPatrolAdmin", false);
            userInfoItem.isFromViewerHistory = bundle.getBoolean("isFromViewerHistory", false);
            userInfoItem.isFromGroupChat = bundle.getBoolean("is_from_group_chat", false);
            currentRoomId = bundle.getLong("roomId");
            enterPath = bundle.getString("Key_UserInfoFragment_EnterPath", "");
            // The own player comes from the session, and its signature is restored from
            // preferences at once, so it shows before the network response arrives.
            if (playerId == UserManager.getInstance().getBasicInfo().getIdx()) {
                player = UserManager.getInstance().getSelfPlayer();
                player.setSignature(loadSignature());
            }

            if (playerId != 0) {

                // Another user's Player may be absent from UserManager, in which case this yields
                // null and the fallback below applies.
                if (playerId != UserManager.getInstance().getBasicInfo().getIdx()) {
                    player = UserManager.getInstance().getFriendPlayer(playerId);
                    isSelf = false;
                } else {
                    isSelf = true;
                }
                userInfoItem.isMe = isSelf;
                // Fallback Player carrying only the idx, enough for binding and for the profile
                // request in loadAccountInfo.
                if (player == null) {
                    player = new Player();
                    player.setIdx(playerId);
                }
                if ((userInfoItem.isFromFriendList
                        || userInfoItem.isFromFbFriendList) && !isSelf) {
                    //从好友列表打开他人资料卡
                    EventReporter.trackEventCode(10263);
                }
                if ((userInfoItem.isFromChatList) && !isSelf) {
                    //从私聊列表打开他人资料卡
                    EventReporter.trackEventCode(10266);
                }
                // Closing goes through finishCurrent, so the entry path is posted back just as it
                // is on back press.
                findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundManager.playCloseSound();
                        finishCurrent();
                    }
                });

                basicInfoView = findViewById(R.id.user_basic_view);
                gameInfoView = findViewById(R.id.user_game_view);
                archiveInfoView = findViewById(R.id.user_archive_view);
                roomInfoView = findViewById(R.id.user_room_view);
                friendOptionView = findViewById(R.id.user_option_view);

                // The first bind uses whatever the Player already holds. Full data arrives later
                // through loadAccountInfo, triggered from onShow.
                refreshViews();
                View visitorView = findViewById(R.id.ll_visitors);
                // The visitors entry appears only on the user's own profile.
                visitorView.setVisibility(isSelf ? View.VISIBLE : View.GONE);
                visitorView.setOnClickListener(v -> onVisitorsClick(v));
            }
        }
    }

    @Override
    public void finishCurrent() {
        super.finishCurrent();

        // Only a non-empty path is posted, on the "125" channel, as a Bundle under the same key it
        // arrived with.
        if (!TextUtils.isEmpty(enterPath)){
            Bundle bundle = new Bundle();
            bundle.putString("Key_UserInfoFragment_EnterPath",enterPath);
            LiveEventBus.get("125", Bundle.class).post(bundle);
        }
    }

    private void onVisitorsClick(View v){
        // A fast repeat tap returns early, so a double tap cannot open two dialogs.
        if (ViewUtils.isFastClick()){
            return;
        }
        EventReporter.trackEventType2(100107);
        SoundManager.playClick();
        BrowsingHistoryDialog dialog = new BrowsingHistoryDialog(requireContext());
        dialog.setBindFragment(this);
        dialog.show();
    }

    /**
     * Two phases: render from cache right away if possible, then request fresh data. Example: for
     * another player with idx 42 and no "user_account_info" cache yet, phase one only creates an
     * empty LruCache holding at most 50 entries keyed by idx. When the response arrives, entry 42
     * is stored, and the next onShow renders it at once.
     */
    private void loadAccountInfo() {

        if (isSelf) {
            // The self cache is keyed per account, for example "me_account_info_42", so switching
            // accounts never shows another user's data.
            AccountUserData accountUserData = (AccountUserData) DataCache.getInstance().get("me_account_info_" + UserManager.getInstance().getBasicInfo().getIdx());
            if (accountUserData != null) {
                applyAccountData(accountUserData);
                refreshViews();
                refreshArchive();
            }
        } else {
            LruCache<Integer, AccountUserData> lruCache = (LruCache<Integer, AccountUserData>) DataCache.getInstance().get("user_account_info");
            // A cache created here is empty, so nothing is rendered until the network response
            // comes in.
            if (lruCache == null) {
                lruCache = new LruCache<>(50);
                DataCache.getInstance().put("user_account_info", lruCache);
            } else {
                AccountUserData accountUserData = lruCache.get(player.getIdx());
                if (accountUserData != null) {
                    applyAccountData(accountUserData);
                    refreshViews();
                    refreshArchive();
                }
            }
        }

        // Started before the request with id 600016 and reported with the same id in onSuccess.
        // The callback overrides no failure path, so on error the cached render, if any, stays on
        // screen.
        ProxyDomainManager.getInstance().startProxyReport(600016);

        ApiClient.<ApiService>createPrimaryApi(ApiService.class).accountProfileInfo(player.getIdx()).enqueue(new SimpleApiResultCallback<AccountUserData>() {
            @Override
            public void onSuccess(AccountUserData res) {
                super.onSuccess(res);

                ProxyDomainManager.getInstance().reportProxyEvent(600016);
                if (isSelf) {
                    DataCache.getInstance().put("me_account_info_" + UserManager.getInstance().getBasicInfo().getIdx(), res);
                    // Only the user's own profile pushes the converted response to the game service.
                    SessionHub.getInstance().getInviteController().syncUserInfo(AccountUserDataKt.toUserInfoSnapshot(res));
                } else {
                    LruCache<Integer, AccountUserData> lruCache = (LruCache<Integer, AccountUserData>) DataCache.getInstance().get("user_account_info");
                    // This repeats the creation check because the cache entry may have vanished
                    // from DataCache between the request and the response.
                    if (lruCache == null) {
                        lruCache = new LruCache<>(50);
                        lruCache.put(player.getIdx(), res);
                        DataCache.getInstance().put("user_account_info", lruCache);
                    } else {
                        lruCache.put(player.getIdx(), res);
                    }

                }

                // The raw response is cached before it is applied, so the next cached render
                // replays exactly what the server sent.
                applyAccountData(res);
                refreshViews();
                refreshArchive();
            }
        });
    }

    private void refreshArchive() {
        archiveInfoView.loadData();

    }

    /**
     * roomInfoView receives currentRoomId after bind, on every refresh.
     */
    private void refreshViews() {
        basicInfoView.bindPlayer(userInfoItem, player);
        gameInfoView.applyRoyalStyle(userInfoItem, player);
        roomInfoView.applyRoyalStyle(userInfoItem, player);
        roomInfoView.setCurrentRoomId(currentRoomId);
        friendOptionView.bindPlayer(userInfoItem, player);
        archiveInfoView.applyRoyalStyle(userInfoItem, player);
    }

    @Override
    public void onEventMainThread(Message2 msg) {
        super.onEventMainThread(msg);

        // Codes 92 and 143 both reload account data and 83 only rebinds. Code 33 closes with
        // finish rather than finishCurrent, so no entry path is posted.
        switch (msg.what) {
            case 92:
                loadAccountInfo();
                break;
            case 143:
                loadAccountInfo();
                break;
            case 83:
                refreshViews();
                break;
            case 33:
                finish();
                break;
        }
    }


    @Override
    public void onShow() {
        super.onShow();
        // The archive view is notified and data reloaded on every show, so returning to the page
        // refreshes the profile.
        archiveInfoView.refreshMedalUnlock();
        loadAccountInfo();
    }

    @Override
    public void onHide() {
        super.onHide();
        // basicInfoView closes its popups on hide and again in onDestroyView.
        basicInfoView.dismissPopups();
    }

    @Override
    public boolean needReceiveNotice() {
        // Notices are suppressed while a game is being played or the user is in a chat room.
        if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
            return false;
        }
        if (SessionHub.getInstance().getSettingsController().hasRoom()) {
            return false;
        }
        return true;
    }

    @Override
    public int customMusicResourceId() {
        // Priority order: a chat room or voice room picks the chat room track, else a VIP entry
        // picks the VIP track, else the base class default.
        return SessionHub.getInstance().getSettingsController().hasRoom() ? R.raw.bgm_chatroom : userInfoItem.isFromVip ? R.raw.bgm_viproom : super.customMusicResourceId();
    }

    @Override
    public boolean isCanPlayBgMusic() {
        return !SessionHub.getInstance().getRoomManager().isGameRunning();
    }

    @Override
    public String pageEventReturnValue() {
        // Returns "" for the user's own profile or a null player, otherwise the idx as text, so
        // idx 42 gives "42".
        return player != null && player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx() ? "" : player != null ? player.getIdx() + "" : "";
    }

    @Override
    public int pageEventId() {
        return 100024;
    }

    /**
     * Rewrites the stored chat session with the freshly loaded Player. It skips the user's own
     * profile and system accounts. The side of the last message that is not the current user is
     * replaced by player, the session is saved, and events 88 and 104 are posted.
     */
    private void updateChatSession() {
        if (player.getIdx() != UserManager.getInstance().getBasicInfo().getIdx()
                && !UserManager.getInstance().isSystemAccount(player.getIdx())) {
            ChatSessionModel chatSessionModel = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getSessionModel(ChatMsg.generateSessionId(UserManager.getInstance().getSelfPlayer().getIdx(), player.getIdx()));
            if (chatSessionModel != null) {
                ChatMsg chatMsg = ChatMsg.createMsg(chatSessionModel);
                if (chatMsg != null) {
                    if (chatMsg.getFromPlayer().getIdx() == UserManager.getInstance().getSelfPlayer().getIdx()) {
                        chatMsg.setToPlayer(player);
                    } else {
                        chatMsg.setFromPlayer(player);
                    }
                    ChatSessionModel dbModel = ChatMsg.createChatSessionDBModel(chatMsg);
                    if (dbModel != null) {
                        DatabaseManager.getInstance().getDatabase().getChatSessionDao().updateChatSesionDBDao(dbModel);
                    }
                    //发广播告诉外面更改
                    MessageBus.post(88);
                    MessageBus.post(104);
                }
            }
        }
    }

    /**
     * Copies the response onto the shared player. baseInfo and gameInfo are used without null
     * checks, so the response must contain both. For the user's own profile it also writes back to
     * the session stores.
     */
    private void applyAccountData(AccountUserData accountUserData) {
        AccountBaseInfo baseInfo = accountUserData.getBaseInfo();
        AccountGameInfo accountGameInfo = accountUserData.getGameInfo();
        //设置是否展示皇室头像
        player.setRoyVisibility(baseInfo.isVisibility());
        player.setRoyalAlbumHide(baseInfo.isRoyalAlbumStat());
        //设置头像挂件
        player.setPendent(accountUserData.getBaseInfo().getPendant());
        player.setDataCard(accountUserData.getBaseInfo().getDataCard());
        player.setBackground(accountUserData.getBaseInfo().getBackground());
        // 设置用户是否显示皇室头像框
        player.setRoyalFrameVisible(accountUserData.getBaseInfo().getRoyalFrameVisible() == 1);
        //礼物橱的排序模式
        player.setGiftSortMode(baseInfo.getGiftOrder());
        player.setTotalCount(accountGameInfo.getTotalCount());
        player.setTotalWinPercent(accountGameInfo.getTotalWinPercent());
        player.setCountry(baseInfo.getNationalId());
        //勋章
        player.setMedalCountInfo(accountUserData.getMedalCountInfo());
        //设置等级
        player.setLevel(baseInfo.getLevelId());
        player.setExperience(baseInfo.getExperience());
        player.setMaxExp(baseInfo.getMaxExp());
        //铭牌
        player.setWearNameplateInfo(baseInfo.getWearNameplateInfo());
        //设置性别
        player.setSex(baseInfo.getGender());
        player.setNickName(baseInfo.getName());
        //设置皇室等级
        player.setRealRoyLevel(baseInfo.getRoyalLevel());
        boolean isOwn = player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx();
        player.setFaceUrl(baseInfo.getAvatar());
        player.setFaceId(baseInfo.getAvatarFrameId());
        player.setPrettyId(baseInfo.getShowNumId());
        player.setStars(baseInfo.getStartNum());
        player.setVip(baseInfo.isVip());
        player.setVipLevel(baseInfo.getVipType());
        player.setVipVisible(baseInfo.getVipVisible());
        player.setLeague(accountGameInfo.getCurrentSegmentId());
        player.setOfficial(baseInfo.isOffical());
        player.setHideNation(baseInfo.isHideNation());
        player.setAccountMedalInfoList(accountUserData.getMedalList());
        player.setSignature(baseInfo.getBio());

        player.setCurrentSegmentId(accountGameInfo.getCurrentSegmentId());
        player.setHighestSegmentId(accountGameInfo.getHighestSegmentId());
        //金币和钻石
        player.setMoney(baseInfo.getGoldNum());
        player.setDiamond(baseInfo.getDiamondNum());
        player.setRealRoyLevel(baseInfo.getRoyalLevel());
        player.setUniqueIdLevel(baseInfo.getPrettyNumberLevel());

        player.setStars(baseInfo.getStartNum());
        player.setGiftObtainedTimeSpan(baseInfo.getGiftObtainedTimeSpan());
        player.setRoyalLevelNameAnimation(baseInfo.isRoyalLevelNameAnimation());
        // The birthday is expected as two parts split on "-", first the month then the day: "7-15"
        // sets month 7 and day 15. Any other part count leaves both unchanged. With "07-x" the
        // month is set to 7 before the day parse throws, and the exception is only printed. An
        // empty value resets both to 0.
        if (!TextUtils.isEmpty(baseInfo.getBirthDay())) {
            String[] strs = baseInfo.getBirthDay().split("-");
            if (strs != null && strs.length == 2) {
                try {
                    player.setBirthMonth(Integer.parseInt(strs[0]));
                    player.setBirthDay(Integer.parseInt(strs[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            player.setBirthDay(0);
            player.setBirthMonth(0);
        }

        // The session's stored royal level is updated only when the current user's pretty id
        // matches this response's showNumId and the levels differ.
        if (SessionHub.getInstance().getShopService().getPrettyId() == baseInfo.getShowNumId()
                && SessionHub.getInstance().getShopService().getRank() != baseInfo.getRoyalLevel()) {
            UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
            userGameInfo.setRoyalLevel(baseInfo.getRoyalLevel());
            userGameInfo.setRealRoyLevel(baseInfo.getRoyalLevel());
            UserManager.getInstance().setGameInfo(userGameInfo);
        }

        player.setAccountGameRateInfoList(accountGameInfo.getGameRateInfos());
        player.setAccountGameRecordsInfoList(accountGameInfo.getGameRecords());
        player.setFreezeStatus(baseInfo.isFreezeStatus());
        // Runs on every apply, including renders from cache.
        updateChatSession();
        // isOwn compares the player's idx directly and is computed separately from isSelf.
        if (isOwn) {
            saveSignature(baseInfo.getBio());
            player.setPlayerEditInfo(baseInfo.getEditInfo());
            // The ban list is cached only when edit info is present; otherwise any earlier cached
            // list remains.
            if (baseInfo.getEditInfo() != null) {
                DataCache.getInstance().put("user_info_ban_edit_list", baseInfo.getEditInfo().getInfoEditBanList());
            }

            //勋章
            List<AccountMedalInfo> lightMedalLevelList = accountUserData.getMedalList();
            // A null or empty medal list clears the worn medals. Otherwise each medal's id and
            // current rank are cast to int.
            if (CollectionUtils2.isEmpty(lightMedalLevelList)) {
                UserManager.getInstance().getGameInfo().setMedalWearInfoList(null);
            } else {
                List<Player.MedalWearInfo> medalWearInfoList = new ArrayList<>();
                for (AccountMedalInfo medal : lightMedalLevelList) {
                    Player.MedalWearInfo medalWearInfo = new Player.MedalWearInfo();
                    medalWearInfo.setMedalId((int) medal.getId());
                    medalWearInfo.setRank((int) medal.getCurrentRank());
                    medalWearInfoList.add(medalWearInfo);
                }
                UserManager.getInstance().getGameInfo().setMedalWearInfoList(medalWearInfoList);
            }
            //奖牌
            UserManager.getInstance().getGameInfo().setMedalGoldNum(accountUserData.getMedalCountInfo() != null ? accountUserData.getMedalCountInfo().getGoldCount() : 0);

            //头像和头像框
            UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
            boolean isChangeUserBasic = false;
            // Head image and frame are copied into the session only when either differs, yet
            // updateUserInfo is called either way so experience is always saved.
            isChangeUserBasic = isChangeUserBasic || !TextUtils.equals(userBasicInfo.getHeadImage(), baseInfo.getAvatar());
            isChangeUserBasic = isChangeUserBasic || userBasicInfo.getFaceId() != baseInfo.getAvatarFrameId();
            if (isChangeUserBasic) {
                userBasicInfo.setHeadImage(baseInfo.getAvatar());
                userBasicInfo.setFaceId(baseInfo.getAvatarFrameId());

            }

            //等级
            UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
            userGameInfo.setExperience(baseInfo.getExperience());
            userGameInfo.setMaxExp(baseInfo.getMaxExp());

            UserManager.getInstance().updateUserInfo(userGameInfo, userBasicInfo, null, null,
                    false);
        }

    }

    /**
     * The signature is stored together with the uid that saved it and is returned only for that
     * same uid. A saved uid of 42 while 7 is signed in gives "".
     */
    public String loadSignature() {
        int savedUid = (int) Sputils.getValue("sp_user_info_signature_uid", 0);
        return savedUid == UserManager.getInstance().getBasicInfo().getIdx()
                ? (String) Sputils.getValue("sp_user_info_signature", "") : "";
    }

    public void saveSignature(String signature) {
        // A null signature is stored as "", so loadSignature always returns a non-null string.
        Sputils.putEncodedApply("sp_user_info_signature", (signature == null) ? "" : signature);
        Sputils.putEncodedApply("sp_user_info_signature_uid", UserManager.getInstance().getBasicInfo().getIdx());
    }

    @Override
    public void onBackPressed() {
        // Back press takes the same path as the close button, so the entry path is posted.
        finishCurrent();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        basicInfoView.dismissPopups();
        // Pairs with the register call in initViews.
        UserManager.getInstance().removeListener(this);
    }


    @Override
    public void onShow(Class<? extends BaseFragment> playedFragment) {
        super.onShow(playedFragment);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        if (gameUser == null) {
            return;
        }
        UserBasicInfo userBasicInfo = gameUser.getUserBasicInfo();
        UserGameInfo userGameInfo = gameUser.getUserGameInfo();

        if (userBasicInfo == null || player.getIdx() != userBasicInfo.getIdx()) {
            return;
        }

        player.setFaceUrl(userBasicInfo.getHeadImage());
        player.setFaceId(userBasicInfo.getFaceId());
        player.setDiamond(userGameInfo.getDiamond());
        player.setMoney(userGameInfo.getGold());
        refreshViews();
        // The cached response is patched so that the next cached render in loadAccountInfo does
        // not bring back the old avatar. The key is the current user's own, so it only matches
        // when viewing oneself.
        AccountUserData accountUserData = (AccountUserData) DataCache.getInstance().get("me_account_info_" + UserManager.getInstance().getBasicInfo().getIdx());
        if (accountUserData != null) {
            AccountBaseInfo baseInfo = accountUserData.getBaseInfo();
            if (baseInfo != null) {
                baseInfo.setAvatar(userBasicInfo.getHeadImage());
                baseInfo.setAvatarFrameId(userBasicInfo.getFaceId());
            }
        }
    }
}
