/*
 * Shows a player profile screen: the signed-in user's own profile, where name, bio, avatar, sex,
 * country and birthday can be edited, or another player's profile, with add/delete friend,
 * message, report, mute and join-room actions. initViews reads the launch flags from the
 * arguments, picks a Player from UserManager, snapshots it into originalPlayer, and then starts
 * independent requests for gifts, chat-room info and the account profile. Each callback writes
 * into player, roomInfo or accountData and re-runs refreshViews, which rebuilds every visibility
 * rule from those fields and the launch flags. Edits change player. checkDataChange compares
 * player with originalPlayer to set the dataChange flag, and saveProfile writes confirmed server
 * values back into originalPlayer and UserManager. The destroyed flag, set in onDestroyView, stops
 * late network callbacks from touching views.
 */
package com.norrira.yallagames.ui.userinfo.modify;

import app.game.ServiceRegistry;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.dialog.ImagePreviewDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.AccountResult;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.entity.PlayerGift;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.data.ReportData;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.service.entity.AccountMedalInfo;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.GameWinRate;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.ludochat.data.PlayerChatRoomInfo;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.ludochat.service.RoomService2;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;
import com.norrira.yallagames.databinding.FragmentUserInfoBinding;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.dialog.SexSelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.SessionHub;
import app.lobby.ui.ResultCallback;
import app.player.edit.EditSignDialog;
import app.player.edit.GiftAdapter;
import app.player.edit.BirthdayPickerDialog;
import app.player.edit.NameEditDialog;
import app.session.UserManager;
import event.Message2;
import event.MessageBus;

import analytics.ApiClient2;
import analytics.CupResources;
import tracking.CollectionUtils2;
import analytics.ProfileTextStyler;
import tracking.SoundManager;
import analytics.StarIconResolver;
import analytics.SurfingIconProvider;
import tracking.ToastUtil;
import tracking.ButtonStateHelper;
import tracking.EventReporter;
import app.state.DataCache;

import util.Logger;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;
import app.util2.KeyboardUtils;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import config.AppConfig2;

import app.database.DatabaseManager;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 用户信息界面
 */
public class UserInfoFragment extends BaseFragment implements View.OnClickListener, UserManager.UserInfoListener {
    /**
     * Bound from mRootView in bindViews, which initViews calls before anything else; every other
     * method assumes this is non-null.
     */
    public FragmentUserInfoBinding binding;
    /**
     * Created in setupGiftList over giftList itself, so loadGifts refills that same list and only
     * calls notifyDataSetChanged. Replacing the list object would leave the adapter rendering the
     * old one.
     */
    public BaseQuickAdapter giftAdapter;
    /**
     * Shared with giftAdapter; it is cleared and refilled in place, never reassigned.
     */
    public List<PlayerGift> giftList = new ArrayList<>();
    /**
     * Report/mute popup built by showMoreMenu; a second tap on the option icon dismisses it.
     * onHide and onDestroyView dismiss it so it cannot outlive the screen.
     */
    public PopupWindow menuPopup;
    /**
     * Working copy that the UI edits and that loadAccountProfile fills from the server; bound to
     * the layout through binding.setPlayer in refreshViews.
     */
    public Player player;
    /**
     * Baseline for checkDataChange and the source of idx for friend checks, reporting, muting,
     * medals and copying the ID. It is re-snapshotted after every profile load and patched after
     * successful name, signature and profile saves, so a change is pending only between an edit
     * and its confirmation.
     */
    public Player originalPlayer;
    /**
     * Last profile response; stays null until loadAccountProfile succeeds. updateRoomInfoViews and
     * updateMedalVisibility read null as "profile not loaded yet" and defer part of their work.
     */
    public AccountResult.AccountData accountData;
    public PlayerChatRoomInfo roomInfo;
    /**
     * Set only when viewing yourself. It supplies the name-change counters and the birthday gift
     * time span; the birthday click does nothing while it is null.
     */
    public AccountResult.AccountData selfAccountData;
    /**
     * Dismissed in onHide and onDestroyView whenever it is non-null.
     */
    public PopupWindow optionPopup;
    /**
     * Read from the fragment arguments in initViews. Together with the other isFrom flags it
     * decides which panels and buttons the update*Visibility methods show.
     */
    public boolean isFromMainHeader;
    /**
     * Comes from the arguments, but updateDeleteFriendVisibility also forces it to true for a
     * friend whose ftype is 2. The delete confirmation checks it to record event 10159.
     */
    public boolean isFromFbFriendList;
    /**
     * Recomputed in updateAddFriendVisibility on every refresh; the stored value only carries the
     * last result.
     */
    public boolean showAddFriend;
    /**
     * Starts true. refreshViews passes it to binding.setShowDelete before
     * updateDeleteFriendVisibility recomputes it, so the binding always receives the previous
     * refresh's value; on the first refresh that is this initial true.
     */
    public boolean showDeleteFriend = true;
    /**
     * Starts true and, like showDeleteFriend, reaches binding.setShowUserId one refresh behind
     * updateOtherIdNameVisibility.
     */
    public boolean showOtherIdName = true;
    public boolean showGoldDiamond;
    public boolean showMeInfo;
    public boolean isFromVip;
    /**
     * True only when the idx argument equals the signed-in user's idx.
     */
    public boolean isSelf;
    public boolean isFriend;
    /**
     * Set in onDestroyView and read through isDestroyed by the network callbacks so they return
     * before touching binding.
     */
    public boolean destroyed;
    public boolean isFromChatList;
    public boolean isFromFriendList;
    public boolean isFromChatRoom;
    /**
     * 0 means not muted; the mute button flips it between 0 and 1 and sends it to the room page
     * script.
     */
    public int muteStatus;
    /**
     * Room the caller came from, taken from the arguments; when it is above 0 and equals the
     * profile's room id, the join-room button only closes this screen.
     */
    public long roomId;
    public boolean isFromRank;
    /**
     * Recorded from onShow(Class); nothing in this class reads it.
     */
    public Class lastShownFragment;
    public boolean isFromGame = false;

    /**
     * One-shot hook that loadAccountProfile calls after it stores accountData. updateRoomInfoViews
     * installs it when the profile is still missing.
     */
    public interface RoomInfoUpdateListener {
        void onRoomInfoUpdated();
    }


    @Override
    public boolean isDataBindLayout() {
        return true;
    }

    @Override
    public int setView() {
        return R.layout.fragment_user_info;
    }

    /**
     * The order below matters. bindViews must come first, the arguments come next, then the Player
     * is chosen and snapshotted, and only then can refreshViews and the async loads run, because
     * they read player and originalPlayer.
     */
    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        EventReporter.reportEvent("Me_profile", null);
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when idx is absent; the block below is guarded on a non-zero idx,
            // so with no idx nothing is loaded and no listener is registered.
            int userIdx = args.getInt("idx");
            isFromGame = args.getBoolean("isFromGame", false);
            isFromMainHeader = args.getBoolean("isFromMainHeader", false);
            isFromRank = args.getBoolean("isFromRank", false);
            isFromVip = args.getBoolean("isFromVip", false);
            isFromFriendList = args.getBoolean("isFromFriendList", false);
            isFromChatList = args.getBoolean("isFromChatList", false);
            isFromChatRoom = args.getBoolean("isFromChatRoom", false);
            isFromFbFriendList = args.getBoolean("isFromFbFriendList", false);
            muteStatus = args.getInt("muteStatus", 0);
            roomId = args.getLong("roomId");
            //查看的是自己
            if (userIdx == UserManager.getInstance().getBasicInfo().getIdx()) {
                isSelf = true;
                // The self Player gets the signature stored on the device. loadSavedSignature
                // returns it only if the same account saved it, otherwise an empty string.
                player = UserManager.getInstance().getSelfPlayer();
                player.setSignature(loadSavedSignature());
                //经验超过上限时清零
                if (player.getExperience() > player.getMaxExp()) {
                    // Example: experience 1200 with maxExp 1000 leaves both at 0; the server
                    // values from loadAccountProfile later replace them.
                    player.setExperience(0);
                    player.setMaxExp(0);
                }
            }
            if (userIdx != 0) {
                if (userIdx != UserManager.getInstance().getBasicInfo().getIdx()) {
                    // The friend cache has an entry only for friends. A stranger falls through to
                    // the blank Player below, which carries just the idx until the profile
                    // response arrives.
                    player = UserManager.getInstance().getFriendPlayer(userIdx);
                }
                if (player == null) {
                    player = new Player();
                    player.setIdx(userIdx);
                }
                UserManager.getInstance().addListener(this);
                // Snapshot taken before the first refreshViews, which reads originalPlayer's idx
                // for the friend check; running them in the other order would throw on the null
                // snapshot.
                originalPlayer = player.copy();
                // Held false until loadAccountProfile succeeds and sets it to true; a failed
                // profile request leaves it false.
                binding.setShowReady(false);
                refreshViews();
                binding.setUserGameInfo(UserManager.getInstance().getGameInfo());
                // Official and VIP flags from the cached Player are cleared after the first
                // render; they come back only from the server profile.
                player.setOfficial(false);
                player.setVipLevel(0);
                player.setVip(false);
                // The adapter must exist before loadGifts, whose success callback calls
                // notifyDataSetChanged on it.
                setupGiftList();
                // These three requests run in parallel and can finish in any order. Each callback
                // re-renders only what it owns, and refreshRoomInfo and the "visible" tags cover
                // the cases where the room info arrives before the account profile.
                loadGifts();
                loadRoomInfo();
                loadAccountProfile();
                MessageBus.post(56);
                // Returns at once for other players; for yourself it drives the new-medal red dot.
                checkMedalUnlocked();
                setupFingerGuide();
                // Minimum medal background height: 100dp on your own profile, 153dp on someone
                // else's.
                binding.rlMedalBg.setMinimumHeight(ScreenUtils.dpToPxApp(isSelf
                        ? 100 : 153));
                binding.ivHeadView.setLoop(true);
                binding.ivOtherHeadView.setLoop(true);

                // The full-size avatar preview checks the signed-in user's own royal level
                // (UserManager game info), not the viewed player's, and shows originalPlayer's
                // face URL.
                binding.ivOtherHeadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().getGameInfo().getRealRoyLevel() >= 1) {//贵族等级不低于一级时，点击弹出大图
                            ImagePreviewDialog dialog = new ImagePreviewDialog(getActivityContext());
                            dialog.setImageUrl(originalPlayer.getFaceUrl());
                            dialog.show();
                        }
                    }
                });
                updateRankBadgeLayout();
                refreshRoomInfo();

                if (isSelf) {
                    // Edit bans cached by the last own-profile load are applied now, so the ban
                    // icons show before the network answer; loadAccountProfile refreshes both the
                    // icons and the cache.
                    List<AccountResult.EditBanInfo> infoEditBanList = (List<AccountResult.EditBanInfo>) DataCache.getInstance().get("user_info_ban_edit_list");
                    if (CollectionUtils2.isNotEmpty(infoEditBanList)) {
                        applyEditBans(infoEditBanList);
                    }
                }
                // Applied to both name views with whatever player holds now; on first open that is
                // cached data, and the profile response only re-applies the royal level text to
                // tvOtherName.
                ProfileTextStyler.applyRoyalNameStyle(player.getIdx(), player.isRoyalLevelNameAnimation(), binding.etUsername,
                        player.getRealRoyLevel());
                ProfileTextStyler.applyRoyalNameStyle(player.getIdx(), player.isRoyalLevelNameAnimation(), binding.tvOtherName,
                        player.getRealRoyLevel());

                binding.rlBirthdaySelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Needs selfAccountData for the gift time span, so the birthday picker
                        // cannot open until your own profile has loaded once.
                        if (selfAccountData == null) {
                            return;
                        }
                        EventReporter.trackEventCode(10167);
                        BirthdayPickerDialog dialog = new BirthdayPickerDialog(player, selfAccountData.getGiftObtainedTimeSpan(), getActivityContext());
                        dialog.setListener(new BirthdayPickerDialog.DateListener() {
                            @Override
                            public void onDateSelected(String select) {
                                // The picked text is only shown here; this callback does not
                                // change player.
                                binding.tvBirthDay.setText(select);
                            }
                        });
                        dialog.show();
                    }
                });
            }
        }
    }


    /**
     * Loads the viewed player's account profile over Retrofit, using the idx as a string. On
     * success it copies the server fields into player, and for yourself it also syncs the avatar
     * into UserManager. It then binds win rates and medals, re-snapshots originalPlayer,
     * re-renders and marks the screen ready. Failures are ignored, so the screen keeps its cached
     * values and showReady stays false. Event 92 in onEventMainThread calls it again.
     */
    private void loadAccountProfile() {
        Address address = ApiClient2.createService(Address.class);
        address.accountProfileInfo(String.valueOf(player.getIdx())).send(new retrofit2.Callback<AccountResult>() {
            @Override
            public void onResponse(
                    retrofit2.Call<AccountResult> call, retrofit2.Response<AccountResult> response
            ) {
                if (response != null && response.getData() != null) {
                    AccountResult result = response.getData();
                    AccountResult.AccountData data = result.getData();
                    if (data != null) {
                        // The destroyed check runs only after a non-null body; an empty response
                        // returns without touching anything.
                        if (isDestroyed(UserInfoFragment.this)) {
                            return;
                        }
                        player.setCountry(data.getNationalId());
                        player.setLevel(data.getLevelId());
                        player.setExperience(data.getExperience());
                        player.setMaxExp(data.getMaxExp());
                        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                        gameInfo.setExperience(data.getExperience());
                        gameInfo.setMaxExp(data.getMaxExp());
                        UserManager.getInstance().setGameInfo(gameInfo);
                        player.setSex(data.getGender());
                        data.getName();
                        player.setNickName(data.getName());
                        ProfileTextStyler.applyRoyalLevelText(binding.tvOtherName, data.getRoyalLevel());

                        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
                        // Only your own avatar is written back, and only when the URL differs, so
                        // UserManager listeners are not notified for nothing.
                        if (isSelf && !TextUtils.equals(userBasicInfo.getHeadImage(), data.getAvatar())) {
                            userBasicInfo.setHeadImage(data.getAvatar());
                            UserManager.getInstance().setBasicInfo(userBasicInfo);
                        }
                        player.setFaceUrl(data.getAvatar());
                        player.setFaceId(data.getAvatarFrameId());
                        player.setPrettyId(data.getShowNumId());
                        player.setStars(data.getStartNum());
                        player.setVip(data.isVip());
                        player.setVipLevel(data.getVipType());
                        player.setLeague(data.getCurrentSegmentId());
                        player.setOfficial(data.isOffical());

                        player.setAccountMedalInfoList(data.getAccountMedalInfoList());
                        player.setSignature(data.getSignature());
                        player.setCurrentSegmentId(data.getCurrentSegmentId());
                        player.setHighestSegmentId(data.getHighestSegmentId());
                        player.setMoney(data.getGoldNum());
                        player.setDiamond(data.getDiamondNum());
                        player.setRealRoyLevel(data.getRoyalLevel());
                        player.setUniqueIdLevel(data.getPrettyNumberLevel());
                        player.setStars(data.getStartNum());
                        player.setBanEditBirthDay(data.isBanEditBirthday());
                        player.setRoyalLevelNameAnimation(data.isRoyalLevelNameAnimation());
                        // The birthday is expected as two dash-separated numbers, month first. For
                        // example "07-15" gives month 7 and day 15, while "1990-07-15" has three
                        // parts and is skipped. A non-numeric part throws inside the try, which is
                        // caught and printed, and any month already set by parseInt stays.
                        if (!TextUtils.isEmpty(data.getBirthday())) {
                            String[] birthdays = data.getBirthday().split("-");
                            if (birthdays != null && birthdays.length == 2) {
                                try {
                                    player.setBirthMonth(Integer.parseInt(birthdays[0]));
                                    player.setBirthDay(Integer.parseInt(birthdays[1]));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Birthday description rules: yourself with no birthday gets the
                        // G_1370_001 string. Others with visibility off get "--". Others with
                        // visibility on and no birthday get G_1370_001. A present birthday leaves
                        // the description unchanged here.
                        if (isSelf) {
                            if (TextUtils.isEmpty(data.getBirthday())) {
                                player.setBirthDayDescription(ResourceUtils.getString(R.string.G_1370_001));
                            }
                        } else {
                            if (!data.isBirthdayVisibility()) {
                                //生日不可见，显示--
                                player.setBirthDayDescription("--");
                            } else {
                                // 生日可见
                                if (TextUtils.isEmpty(data.getBirthday())) {
                                    player.setBirthDayDescription(ResourceUtils.getString(R.string.G_1370_001));
                                }
                            }
                        }

                        // When the shop service's pretty id matches this profile's shown number,
                        // the profile is the signed-in user's. A royal level that differs from the
                        // local one is then pushed into UserManager's game info, setting both
                        // royalLevel and realRoyLevel.
                        int currentPrettyId = SessionHub.getInstance().getShopService().getPrettyId();
                        //如果是自己的号码
                        if (currentPrettyId == data.getShowNumId()) {
                            int currentRoyalLevel = SessionHub.getInstance().getShopService().getRank();
                            //如果本地的贵族等级与服务器不一致
                            if (currentRoyalLevel != data.getRoyalLevel()) {
                                UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
                                userGameInfo.setRoyalLevel(data.getRoyalLevel());
                                userGameInfo.setRealRoyLevel(data.getRoyalLevel());
                                UserManager.getInstance().setGameInfo(userGameInfo);
                            }
                        }

                        // Win rates and medals are bound first, then the snapshot is taken after
                        // every field has been copied. Because of that order, checkDataChange
                        // starts from "no change"; a snapshot taken earlier would report the
                        // server values as edits.
                        updateWinRates(data.getGameRatePercentList());
                        updateMedalViews(data.getAccountMedalInfoList());
                        setOriginalPlayer(UserInfoFragment.this, player.copy());
                        // This refresh still sees the previous accountData, which is null on first
                        // load, because accountData is assigned only after it.
                        // updateMedalVisibility therefore takes its "not loaded" branch, and the
                        // listener call below finishes the job.
                        refreshViewsFor(UserInfoFragment.this);
                        binding.setShowReady(true);
                        // Rewrites the stored chat session of a non-friend with the freshly loaded
                        // player data.
                        updateChatSession();
                        accountData = data;
                        if (isSelf) {
                            selfAccountData = data;
                            saveSignature(data.getSignature());
                            applyEditBans(data.getInfoEditBanList());
                            // Cached under the same key that initViews reads, so the next open
                            // shows the ban icons at once.
                            DataCache.getInstance().put("user_info_ban_edit_list", data.getInfoEditBanList());
                        }
                        // Runs the deferred part of updateRoomInfoViews when it was installed
                        // before the profile existed. The listener is never cleared, so every
                        // later profile reload runs it again.
                        if (roomInfoListener != null) {
                            roomInfoListener.onRoomInfoUpdated();
                        }
                    }
                }

            }

            @Override
            public void onFailure(
                    retrofit2.Call<AccountResult> call, Throwable t
            ) {

            }
        });

    }

    /**
     * Binds the layout and routes every listed view through onClick to handleClick.
     * setupFingerGuide later replaces ivFinger's listener, and ivOtherHeadView gets its own
     * listener in initViews.
     */
    private void bindViews() {
        binding = FragmentUserInfoBinding.bind(mRootView);
        binding.ivClose.setOnClickListener(this);
        binding.ivEdit.setOnClickListener(this);
        binding.ivFinger.setOnClickListener(this);
        binding.ivHeadView.setOnClickListener(this);
        binding.rlSexSelect.setOnClickListener(this);
        binding.rlCountrySelect.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnOption.setOnClickListener(this);
        binding.btnMsg.setOnClickListener(this);
        binding.tvJoinRoom.setOnClickListener(this);
        binding.ivOption.setOnClickListener(this);
        binding.ivAsk.setOnClickListener(this);
        binding.tvEnterMedal.setOnClickListener(this);
        binding.llEditName.setOnClickListener(this);
        binding.ivCopy.setOnClickListener(this);
        binding.ivCopyOther.setOnClickListener(this);
        binding.llAddFriend.setOnClickListener(this);
        binding.flIntroduce.setOnClickListener(this);
        binding.tvId.setOnClickListener(this);
        binding.tvOtherId.setOnClickListener(this);
        binding.llMedalList.setOnClickListener(this);
        binding.flOtherUserIntroduce.setOnClickListener(this);
        binding.ivLeagueMy.setOnClickListener(this);
        binding.ivLeagueHighest.setOnClickListener(this);
    }

    /**
     * Records a different event name for your own profile and for someone else's, then calls the
     * lobby view's openLogin with the viewed player's idx.
     */
    private void onMedalClick() {
        EventReporter.reportEvent(isSelf ? "Medal_Click_profile" : "Medal_Click_otherprofile", null);
        SessionHub.getInstance().getLobbyView().openLogin(originalPlayer.getIdx());
    }

    /**
     * Only runs for your own profile. It is called from initViews and again from every onShow(),
     * so the medal dot updates when you return from another screen.
     */
    private void checkMedalUnlocked() {
        if (!isSelf) {
            return;
        }
        ApiClient2.createService(ApiService.class).getAccountHasMedalUnLock().send(new BaseResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean hasNewMedal) {
                super.onSuccess(hasNewMedal);
                if (isDestroyed(UserInfoFragment.this)) {
                    return;
                }
                // With no new medal, both the binding flag and the red dot are cleared.
                if (!hasNewMedal) {
                    binding.setShowNewMedal(Boolean.FALSE);
                    binding.ivRedDotMedal.setVisibility(View.INVISIBLE);
                    return;
                }
                binding.setShowNewMedal(Boolean.TRUE);
                // With a new medal, the binding flag is always set, but the red dot is shown only
                // when the screen was not opened from a game or VIP room.
                if (!isFromGame && !isFromVip) {
                    binding.ivRedDotMedal.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 第一次新用户提示隐藏
     */
    private void hideNewUserRedDot() {
        // Only on your own profile. The preference key is per account ("head_new_user_red_dot_"
        // plus idx) and defaults to true, so the guide hides and the flag flips to false only the
        // first time; event 98 is posted on every call.
        if (originalPlayer.getIdx() == UserManager.getInstance().getSelfPlayer().getIdx()) {
            if ((boolean) Sputils.getValue("head_new_user_red_dot_" + UserManager.getInstance().getBasicInfo().getIdx(), true)) {
                Sputils.putEncodedApply("head_new_user_red_dot_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
                binding.ffGuideDescription.setVisibility(View.GONE);
                binding.ivFinger.setVisibility(View.GONE);
                binding.ivFinger.stopAnimation(true);
            }
            MessageBus.post(98);
        }
    }


    /**
     * Rebuilds the whole screen from player, originalPlayer and the launch flags. Every async
     * callback, checkDataChange and event 83 call it, so it must stay safe to run repeatedly and
     * in any order with the network callbacks.
     */
    private void refreshViews() {
        // setSignature是服务器获取的这个人的个签

        if (TextUtils.isEmpty(player.getSignature())) {
            //数据为空 只显示提示语
            binding.tvOtherIntroduce.setHint(ResourceUtils.getString(R.string.bio_is_empty));
            binding.etIntroduce.setHint(ResourceUtils.getString(R.string.G_1370_080));
        } else {
            if (!isSelf) {
                // A non-empty signature clears the hint and fills only the view that belongs to
                // the current mode: tvOtherIntroduce for others, etIntroduce for yourself.
                binding.tvOtherIntroduce.setHint("");
                binding.tvOtherIntroduce.setText(player.getSignature());
            } else {
                binding.etIntroduce.setHint("");
                binding.etIntroduce.setText(player.getSignature());
            }
        }
        // The friend check uses originalPlayer's idx. A friend gets a grey, non-clickable add
        // button, and handleClick greys it the same way while a request is in flight.
        if (UserManager.getInstance().isFriend(originalPlayer.getIdx())) {
            binding.ivAddFriend.setImageResource(R.drawable.addfriends_gray);
            ButtonStateHelper.setButtonEnabled(binding.tvAddFriend, false);
            binding.llAddFriend.setBackgroundResource(R.drawable.btn_gray_big);
            binding.llAddFriend.setClickable(false);
        } else {
            binding.ivAddFriend.setImageResource(R.drawable.addfriends);
            ButtonStateHelper.setButtonEnabled(binding.tvAddFriend, true);
            binding.llAddFriend.setBackgroundResource(R.drawable.bn_yes_big);
            binding.llAddFriend.setClickable(true);
        }

        // Your own pretty-number animation plays only when you open the profile from the main
        // header; every other pretty-number case uses the other-user view.
        if (player.isUniqueID() && isSelf && isFromMainHeader) {
            //自己的靓号，从我的入口拉起来个人信息框，则播放动画
            String svgaName = SurfingIconProvider.getSvgaName(player.getUniqueIdLevel());
            // The animation restarts only when it is not already playing the same source, so
            // repeated refreshes do not restart it.
            if (!(binding.svgaUniqueId.isAnimating() && TextUtils.equals(binding.svgaUniqueId.getSource(), svgaName))) {
                binding.svgaUniqueId.play(svgaName);
            }
        } else if (player.isUniqueID()) {
            String svgaName = SurfingIconProvider.getSvgaName(player.getUniqueIdLevel());
            if (!(binding.svgaOtherUniqueId.isAnimating() && TextUtils.equals(binding.svgaOtherUniqueId.getSource(), svgaName))) {
                binding.svgaOtherUniqueId.play(svgaName);
            }
        }

        binding.setIsFromGame(isFromGame);
        binding.setShowUserId(showOtherIdName);
        binding.setShowDelete(showDeleteFriend);

        // League cups show only at level 4 and above; lower levels get the default image. Segment
        // id 6 with stars above 0 also shows the star icon and count.
        binding.ivLeagueMy.setImageResource(player.getLevel() >= 4 ? CupResources.getCupSmallRes(player.getCurrentSegmentId()) : R.drawable.no_league_default);
        if (player.getCurrentSegmentId() == 6 && player.getStars() > 0) {
            binding.llUserStar.setVisibility(View.VISIBLE);
            binding.ivUserStar.setImageResource(StarIconResolver.getStarIcon(player.getStars()));
            binding.stvStarNum.setText(String.valueOf(player.getStars()));
        } else {
            binding.llUserStar.setVisibility(View.INVISIBLE);
        }
        if (player.getHighestSegmentId() == 6 && player.getStars() > 0) {
            binding.llUserStarHight.setVisibility(View.VISIBLE);
            // The highest-league badge uses the same player.getStars() as the current one; there
            // is no separate highest star count.
            binding.ivUserStarHight.setImageResource(StarIconResolver.getStarIcon(player.getStars()));
            binding.stvStarNumHight.setText(String.valueOf(player.getStars()));
        } else {
            binding.llUserStarHight.setVisibility(View.INVISIBLE);
        }

        binding.ivLeagueHighest.setImageResource(player.getLevel() >= 4 ? CupResources.getCupSmallRes(player.getHighestSegmentId()) : R.drawable.no_league_default);
        binding.setPlayer(player);
        boolean dataChange = player.isDataChange();
        // A pending edit with an empty nickname shows a toast and returns before the visibility
        // updates below, so those keep the state of the previous refresh.
        if (dataChange && TextUtils.isEmpty(player.getNickName())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.content_not_be_empty));
            return;
        }
        // Order matters. updateAddFriendVisibility hides the message group when it shows the add
        // button, updateDeleteFriendVisibility may show the group again, and updateFriendButtons
        // runs last and has the final say on the group and its spacer.
        updateAddFriendVisibility();
        updateGoldVisibility();
        updateDeleteFriendVisibility();
        updateMeInfoVisibility();
        updateMedalVisibility();
        updateFriendButtons();
        updateOtherIdNameVisibility();
        updateOptionVisibility();
        updateRoyalView();

    }


    /**
     * Shows the edit guide and the finger animation only on your own profile while the per-account
     * flag from hideNewUserRedDot is still true. Tapping the finger forwards to ivEdit, which
     * opens the avatar picker and clears the flag.
     */
    private void setupFingerGuide() {
        if (originalPlayer.getIdx() == UserManager.getInstance().getSelfPlayer().getIdx()) {
            if ((boolean) Sputils.getValue("head_new_user_red_dot_" + UserManager.getInstance().getBasicInfo().getIdx(), true)) {
                binding.ffGuideDescription.setVisibility(View.VISIBLE);
                binding.ivFinger.setVisibility(View.VISIBLE);
                binding.ivFinger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.ivEdit.performClick();
                    }
                });
                // In RTL layouts the start margins are set to 30dp for the finger and 90dp for the
                // description.
                if (LocaleUtils.isArabic()) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivFinger.getLayoutParams();
                    layoutParams.setMarginStart(ScreenUtils.dpToPxApp(30));
                    binding.ivFinger.setLayoutParams(layoutParams);
                    binding.ivFinger.requestLayout();
                    FrameLayout.LayoutParams layoutParamsDe = (FrameLayout.LayoutParams) binding.ffGuideDescription.getLayoutParams();
                    layoutParamsDe.setMarginStart(ScreenUtils.dpToPxApp(90));
                    binding.ffGuideDescription.setLayoutParams(layoutParamsDe);
                    binding.ffGuideDescription.requestLayout();
                }
                binding.ivFinger.play("finger");
            } else {
                binding.ffGuideDescription.setVisibility(View.GONE);
                binding.ivFinger.setVisibility(View.GONE);
            }
        } else {
            binding.ffGuideDescription.setVisibility(View.GONE);
            binding.ivFinger.setVisibility(View.GONE);
        }
    }


    /**
     * A second tap on the option icon closes the open popup; otherwise a new popup is built every
     * time. In a game it is 178dp wide with both mute and report; elsewhere it is 96dp with report
     * only.
     */
    private void showMoreMenu() {
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
            return;
        }
        menuPopup = new PopupWindow(getContext());
        menuPopup.setOutsideTouchable(true);
        // The background drawable is set together with setOutsideTouchable so a touch outside the
        // popup dismisses it.
        menuPopup.setBackgroundDrawable(new BitmapDrawable());
        FrameLayout frameLayout = new FrameLayout(getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_report, frameLayout, false);
        StrokeButton reportBtn = contentView.findViewById(R.id.btn_report);
        StrokeButton muteBtn = contentView.findViewById(R.id.btn_mute);
        final LinearLayout ll_bg = contentView.findViewById(R.id.ll_bg);
        if (isFromGame) {
            muteBtn.setVisibility(View.VISIBLE);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_bg.getLayoutParams();
            layoutParams.width = ScreenUtils.dpToPxApp(96);
            ll_bg.setLayoutParams(layoutParams);
            ll_bg.requestLayout();
            muteBtn.setVisibility(View.GONE);
        }
        // The label shows the action the next tap will perform: "mute" while muteStatus is 0,
        // "un_mute" otherwise.
        if (muteStatus == 0) {
            muteBtn.setText(ResourceUtils.getString(R.string.mute));
        } else {
            muteBtn.setText(ResourceUtils.getString(R.string.un_mute));
        }
        muteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopup.dismiss();
                // Flips the status and passes it to the room page as setMute with a JSON object.
                // For example, idx 123 going from 0 to 1 evaluates
                // setMute({"idx":123,"muteStatus":1}). Any JSON or script error is caught and
                // printed.
                if (muteStatus == 0) {
                    muteBtn.setText(ResourceUtils.getString(R.string.un_mute));
                    muteStatus = 1;
                } else {
                    muteStatus = 0;
                    muteBtn.setText(ResourceUtils.getString(R.string.mute));
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("idx", getOriginalPlayer(UserInfoFragment.this).getIdx());
                    jsonObject.put("muteStatus", muteStatus);
                    SessionHub.getInstance().getRoomManager().evaluateJs("setMute(" + jsonObject + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPopup.dismiss();
                openReportDialog();
            }
        });
        menuPopup.setContentView(contentView);
        if (isFromGame) {
            menuPopup.setWidth(ScreenUtils.dpToPxApp(178));
        } else {
            menuPopup.setWidth(ScreenUtils.dpToPxApp(96));
        }
        menuPopup.setHeight(ScreenUtils.dpToPxApp(65));
        // RTL anchors the popup 6dp to the right with right gravity, LTR 6dp to the left with left
        // gravity; both are raised 15dp over the option icon.
        if (LocaleUtils.isArabic()) {
            menuPopup.showAsDropDown(binding.ivOption, ScreenUtils.dpToPx(AppContextHolder.getContext(), 6),
                    -ScreenUtils.dpToPx(AppContextHolder.getContext(), 15), Gravity.RIGHT);
        } else {
            menuPopup.showAsDropDown(binding.ivOption, -ScreenUtils.dpToPx(AppContextHolder.getContext(), 6),
                    -ScreenUtils.dpToPx(AppContextHolder.getContext(), 15), Gravity.LEFT);
        }
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the platform's status_bar_height dimension and falls back to 0 when it is
        // missing, then pads the main layout's top by that height.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        binding.llMain.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * Builds the report payload from originalPlayer and shows it as JSON in a GAME_REPORT web
     * dialog. From a chat room it uses source 2 with sourceId set to the reported idx and module
     * 1; elsewhere it uses source 1. In both cases chatInfo is the empty JSON array "[]".
     */
    private void openReportDialog() {
        String url = "https://activity.example/front/ludoroomh5/reportCenter/dist/?reportType=1";
        if (isFromChatRoom) {
            ReportData reportData = new ReportData();
            reportData.setBeReportedUserId(originalPlayer.getIdx());
            reportData.setUserName(originalPlayer.getNickName());
            reportData.setUserSignature(originalPlayer.getSignature());
            reportData.setHeadImage(originalPlayer.getFaceUrl());
            reportData.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
            reportData.setChatInfo(new JSONArray().toString());
            reportData.setSource(2);
            reportData.setSourceId(originalPlayer.getIdx());
            reportData.setMoudle(1);
            // The URL is replaced depending on AppConfig2.isFat; both branches do this in the
            // same way.
            if (!AppConfig2.isFat) {
                url = "https://fat-activity.example/front/ludoroomh5/reportCenter/disttest?reportType=1";
            }
            WebDialog.show(url, JsonUtils.toJson(reportData), WebDialog.WebType.GAME_REPORT);
        } else {
            ReportData reportData = new ReportData();
            reportData.setSource(1);
            reportData.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
            reportData.setBeReportedUserId(originalPlayer.getIdx());
            reportData.setUserName(originalPlayer.getNickName());
            reportData.setUserSignature(originalPlayer.getSignature());
            reportData.setHeadImage(originalPlayer.getFaceUrl());
            reportData.setChatInfo(new JSONArray().toString());
            if (!AppConfig2.isFat) {
                url = "https://fat-activity.example/front/ludoroomh5/reportCenter/disttest/?reportType=1";
            }
            WebDialog.show(url, JsonUtils.toJson(reportData), WebDialog.WebType.GAME_REPORT);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused view, the username field loses focus and the
        // keyboard is hidden. The event is always passed on to the base class.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getActivityContext().getCurrentFocus();
            if (v == null) {
                return super.dispatchTouchEvent(ev);
            }
            if (KeyboardUtils.isTouchOutside(v, ev)) {
                binding.etUsername.clearFocus();
                KeyboardUtils.hideKeyboard(getActivityContext(), v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int customMusicResourceId() {
        // A muted setting or being in a room takes priority and plays the chat-room track;
        // otherwise a VIP-room launch plays the VIP track, and anything else falls back to the
        // base choice.
        if (SessionHub.getInstance().getSettingsController().isMuted() || SessionHub.getInstance().getLobbyView().isInRoom()) {
            return R.raw.bgm_chatroom;
        }
        if (isFromVip) {
            return R.raw.bgm_viproom;
        }
        return super.customMusicResourceId();
    }

    /**
     * The static helpers below only pass through to fields and methods so the anonymous callbacks
     * can reach them; they add no logic of their own.
     */
    public static void refreshRoomInfoFor(UserInfoFragment fragment) {
        fragment.refreshRoomInfo();
    }

    public static FragmentUserInfoBinding getBinding(UserInfoFragment fragment) {
        return fragment.binding;
    }

    public static boolean isDestroyed(UserInfoFragment fragment) {
        return fragment.destroyed;
    }

    public static boolean isFromGameFor(UserInfoFragment fragment) {
        return fragment.isFromGame;
    }

    public static boolean isFromFbFriendListFor(UserInfoFragment fragment) {
        return fragment.isFromFbFriendList;
    }

    public static boolean isFromVipFor(UserInfoFragment fragment) {
        return fragment.isFromVip;
    }

    public static boolean isSelfFor(UserInfoFragment fragment) {
        return fragment.isSelf;
    }

    public static BaseQuickAdapter getGiftAdapter(UserInfoFragment fragment) {
        return fragment.giftAdapter;
    }

    public static List getGiftList(UserInfoFragment fragment) {
        return fragment.giftList;
    }

    public static void checkDataChangeFor(UserInfoFragment fragment) {
        fragment.checkDataChange();
    }

    public static PopupWindow getMenuPopup(UserInfoFragment fragment) {
        return fragment.menuPopup;
    }

    public static Player getPlayer(UserInfoFragment fragment) {
        return fragment.player;
    }

    public static void setMuteStatus(UserInfoFragment fragment, int status) {
        fragment.muteStatus = status;
    }

    public static Player getOriginalPlayer(UserInfoFragment fragment) {
        return fragment.originalPlayer;
    }

    public static int getMuteStatus(UserInfoFragment fragment) {
        return fragment.muteStatus;
    }

    public static void setOriginalPlayer(UserInfoFragment fragment, Player player) {
        fragment.originalPlayer = player;
    }

    public static void updateWinRatesFor(UserInfoFragment fragment, List winRateList) {
        fragment.updateWinRates(winRateList);
    }

    public static void updateMedalsFor(UserInfoFragment fragment, List medalInfoList) {
        fragment.updateMedalViews(medalInfoList);
    }

    public static void requestDeleteFriend(UserInfoFragment fragment, int friendIdx) {
        fragment.deleteFriend(friendIdx);
    }

    public static void showGiftListFor(UserInfoFragment fragment) {
        fragment.showGiftList();
    }

    public static void openReportDialogFor(UserInfoFragment fragment) {
        fragment.openReportDialog();
    }

    public static void refreshViewsFor(UserInfoFragment fragment) {
        fragment.refreshViews();
    }

    public static void updateNickNameFor(UserInfoFragment fragment, String nickName) {
        fragment.updateNickName(nickName);
    }

    public static void hideGiftListFor(UserInfoFragment fragment) {
        fragment.hideGiftList();
    }

    public static void updateChatSessionFor(UserInfoFragment fragment) {
        fragment.updateChatSession();
    }

    @Override
    public boolean needReceiveNotice() {
        // No notices while a game is running; otherwise notices follow the mute setting.
        if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
            return false;
        } else {
            return !SessionHub.getInstance().getSettingsController().isMuted();
        }
    }

    @Override
    public boolean isCanPlayBgMusic() {
        return !SessionHub.getInstance().getRoomManager().isGameRunning();
    }


    public final void updateRankBadgeLayout() {
        // A newcomer (your own profile, level below 4, type test active) has the rank and badge
        // area hidden and the win-rate row pushed down 13dp; everyone else gets a top margin of 0.
        if (isSelf && UserManager.getInstance().getGameInfo().getLevel() < 4 && UserManager.getInstance().shouldShowTypeTest()) {
            binding.setHideRankAndBadge(true);
            ViewUtils.setTopMargin(binding.llRateWinTop, ScreenUtils.dpToPxApp(13));
        } else {
            binding.setHideRankAndBadge(false);
            ViewUtils.setTopMargin(binding.llRateWinTop, 0);
        }
    }

    @Override
    public void onEventMainThread(Message2 message) {
        super.onEventMainThread(message);
        // Event 83 re-renders from current data; event 92 re-fetches the account profile, which
        // re-renders when it returns.
        switch (message.what) {
            case 83:
                refreshViews();
                break;
            case 92:
                loadAccountProfile();
                break;
        }
    }


    public void showAddFriendResult(int result) {
        // Maps add-friend result codes to toasts. 1 is success; 600 and 652 share the had_friends
        // text; 601 and 602 are your own and the other player's friend limit; 650 is an invalid id
        // and 651 the message limit. Any other code shows nothing.
        if (result == 1) {
            ToastUtil.showShort(getActivityContext(), ResourceUtils.getString(R.string.add_friends_success));
        } else if (result == 600 || result == 652) {
            ToastUtil.showShort(getActivityContext(), ResourceUtils.getString(R.string.had_friends));
        } else if (result == 601) {
            Logger.log("maximum............myFriends");
            ToastUtil.showShort(getActivityContext(), ResourceUtils.getString(R.string.friends_reached_maximum));
        } else if (result == 602) {
            Logger.log("maximum............hisFriends");
            ToastUtil.showShort(getActivityContext(), ResourceUtils.getString(R.string.other_friends_reached_maximum));
        } else if (result == 650) {
            ToastUtil.showShort(getActivityContext(), ResourceUtils.getString(R.string.invalid_id));
        } else if (result == 651) {
            ToastUtil.showShort(getActivityContext(), ResourceUtils.getString(R.string.messages_reached_maximum));
        }
    }


    /**
     * Fills the three medal slots by position. Each entry becomes a Medal with level 3, and a
     * later entry for the same position overwrites an earlier one. Positions other than 1 to 3 are
     * ignored. For example, positions [2, 5] fill slot 2 and clear slots 1 and 3. If no entry
     * lands in a slot, the list collapses behind the show-more toggle.
     */
    public final void updateMedalViews(List<AccountMedalInfo> medalInfoList) {
        if (medalInfoList != null && !medalInfoList.isEmpty()) {
            binding.llNoMedal.setVisibility(View.GONE);
            binding.llMedalList.setVisibility(View.VISIBLE);
            boolean hasMedal1 = false;
            boolean hasMeadl2 = false;
            boolean hasMeadl3 = false;
            for (AccountMedalInfo medalInfo : medalInfoList) {
                Medal medal = new Medal();
                medal.setFCurrentLevel(3L);
                medal.setFCurrentPosition(medalInfo.getCurrentRank());
                medal.setFSite(medalInfo.getPosition());
                medal.setFGoldImageUrl(medalInfo.getGoldImageUrl());
                medal.setFArabicName(medalInfo.getArabicName());
                medal.setFEnglishName(medalInfo.getEnglishName());
                if (medalInfo.getPosition() == 1) {
                    hasMedal1 = true;
                    binding.medalView1.setMedal(medal);
                }
                if (medalInfo.getPosition() == 2) {
                    hasMeadl2 = true;
                    binding.medalView2.setMedal(medal);
                }
                if (medalInfo.getPosition() == 3) {
                    hasMeadl3 = true;
                    binding.medalView3.setMedal(medal);
                }

            }
            if (!hasMedal1) {
                binding.medalView1.setMedal(null);
            }
            if (!hasMeadl2) {
                binding.medalView2.setMedal(null);
            }
            if (!hasMeadl3) {
                binding.medalView3.setMedal(null);
            }
            // A non-empty list where no medal has position 1 to 3 is treated like "nothing to show
            // here" and collapses behind the toggle.
            if (!hasMedal1 && !hasMeadl2 && !hasMeadl3) {
                showMedalShowMore();
            } else {
                binding.ivModelShowMore.setVisibility(View.GONE);
                binding.llMedalList.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty or null list clears all slots. Your own profile shows the expandable
            // toggle, except from a game or VIP room, where it shows the no-medal placeholder like
            // other players do.
            binding.medalView1.setMedal(null);
            binding.medalView2.setMedal(null);
            binding.medalView3.setMedal(null);
            if (isSelf) {
                if (isFromGame || isFromVip) {
                    binding.ivModelShowMore.setVisibility(View.GONE);
                    binding.llNoMedal.setVisibility(View.VISIBLE);
                    binding.llMedalList.setVisibility(View.GONE);
                } else {
                    binding.llNoMedal.setVisibility(View.GONE);
                    showMedalShowMore();
                }
            } else {
                binding.ivModelShowMore.setVisibility(View.GONE);
                binding.llNoMedal.setVisibility(View.VISIBLE);
                binding.llMedalList.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Collapses the medal list behind ivModelShowMore and installs a toggle that shows or hides
     * the list and swaps the arrow image each time.
     */
    public final void showMedalShowMore() {
        binding.ivModelShowMore.setVisibility(View.VISIBLE);
        binding.llMedalList.setVisibility(View.GONE);
        binding.ivModelShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (ViewUtils.isVisible(binding.llMedalList)) {
                    binding.llMedalList.setVisibility(View.GONE);
                    binding.ivModelShowMore.setImageResource(R.drawable.show_more);
                } else {
                    binding.llMedalList.setVisibility(View.VISIBLE);
                    binding.ivModelShowMore.setImageResource(R.drawable.show_more_pack_up);
                }
            }
        });
    }

    /**
     * Only LUDO, DOMINO and SNAKE entries are bound; other game ids are only logged. A game
     * missing from the list keeps whatever win rate the binding already had, and a later entry
     * with the same id replaces an earlier one.
     */
    public final void updateWinRates(List<AccountResult.WinRate> winRateList) {
        if (winRateList != null && !winRateList.isEmpty()) {
            for (int i = 0; i < winRateList.size(); i++) {
                int gameId = winRateList.get(i).getGameId();
                Logger.log("gameId:" + gameId);
                if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
                    int totalNum = winRateList.get(i).getGameTotalCount();
                    int winNum = winRateList.get(i).getWinCount();
                    GameWinRate ludoGameWinRate = new GameWinRate();
                    ludoGameWinRate.setGameId(gameId);
                    ludoGameWinRate.setTotalNum(totalNum);
                    ludoGameWinRate.setWinNum(winNum);
                    binding.setLudoGameWinRate(ludoGameWinRate);
                } else if (gameId == GameTypeConstant.GameType.DOMINO.getId()) {
                    int totalNum = winRateList.get(i).getGameTotalCount();
                    int winNum = winRateList.get(i).getWinCount();
                    GameWinRate dominoGameWinRate = new GameWinRate();
                    dominoGameWinRate.setGameId(gameId);
                    dominoGameWinRate.setTotalNum(totalNum);
                    dominoGameWinRate.setWinNum(winNum);
                    binding.setDominoGameWinRate(dominoGameWinRate);
                } else if (gameId == GameTypeConstant.GameType.SNAKE.getId()) {
                    int totalNum = winRateList.get(i).getGameTotalCount();
                    int winNum = winRateList.get(i).getWinCount();
                    GameWinRate snakeGameWinRate = new GameWinRate();
                    snakeGameWinRate.setGameId(gameId);
                    snakeGameWinRate.setTotalNum(totalNum);
                    snakeGameWinRate.setWinNum(winNum);
                    binding.setSnakeGameWinRate(snakeGameWinRate);
                }
            }
        }

    }

    /**
     * Fetches the viewed player's gift honor list. Failure hides the list and the arrow. Success
     * refills giftList in place, shows the expand arrow when there are more than 8 gifts, shows
     * the list and re-runs refreshRoomInfo, whose newcomer rule depends on whether giftList is
     * empty.
     */
    public final void loadGifts() {
        ApiService service = ApiClient2.createService(ApiService.class);
        Call<List<PlayerGift>> call = service.getRoomPropHonorList(player.getIdx());
        call.enqueue(new BaseResultCallback<List<PlayerGift>>() {


            @Override
            public void onFail() {
                super.onFail();
                if (isDestroyed(UserInfoFragment.this)) {
                    return;
                }
                binding.ivShowMore.setVisibility(View.GONE);
                hideGiftListFor(UserInfoFragment.this);
            }

            @Override
            public void onSuccess(List<PlayerGift> responseGiftList) {
                super.onSuccess(responseGiftList);
                giftList.clear();
                giftList.addAll(responseGiftList);
                // With 4 columns, 8 gifts fill two rows; a ninth adds the arrow.
                if (getGiftList(UserInfoFragment.this) != null && getGiftList(UserInfoFragment.this).size() > 8) {
                    //超过8个ICON显示更多的箭头
                    binding.ivShowMore.setVisibility(View.VISIBLE);
                    binding.ivShowMore.setOnClickListener(new View.OnClickListener() {
                        // Holds the expand listener so the collapse listener can put it back; it
                        // is set on the first expand tap.
                        public View.OnClickListener listener;

                        @Override
                        public void onClick(View v) {
                            listener = this;
                            RelativeLayout.LayoutParams layoutparam = (RelativeLayout.LayoutParams) binding.rcyGiftList.getLayoutParams();
                            // Expanding lets the grid grow to WRAP_CONTENT, since vertical
                            // scrolling is disabled in setupGiftList; collapsing restores the
                            // fixed 225dp height.
                            layoutparam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            binding.rcyGiftList.setLayoutParams(layoutparam);
                            binding.rcyGiftList.requestLayout();
                            binding.ivShowMore.setImageResource(R.drawable.show_more_pack_up);
                            binding.ivShowMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RelativeLayout.LayoutParams layoutparam = (RelativeLayout.LayoutParams) binding.rcyGiftList.getLayoutParams();
                                    layoutparam.height = ScreenUtils.dpToPxApp(225);
                                    binding.rcyGiftList.setLayoutParams(layoutparam);
                                    binding.rcyGiftList.requestLayout();
                                    binding.ivShowMore.setImageResource(R.drawable.show_more);
                                    // Re-installs the expand listener, so the arrow keeps
                                    // switching between expand and collapse without creating a new
                                    // expand handler.
                                    binding.ivShowMore.setOnClickListener(listener);
                                }
                            });
                        }
                    });

                } else {
                    binding.ivShowMore.setVisibility(View.GONE);

                }
                getGiftAdapter(UserInfoFragment.this).notifyDataSetChanged();
                showGiftListFor(UserInfoFragment.this);
                // Called after the list is filled so the newcomer check in refreshRoomInfo sees
                // the new gift count.
                refreshRoomInfoFor(UserInfoFragment.this);

            }
        });
    }


    /**
     * Fetches the chat room the viewed player is in and stores it in both roomInfo and the
     * binding. refreshViews must run before refreshRoomInfo because updateMedalVisibility decides
     * the join button and player count from roomInfo. Failures are ignored.
     */
    public final void loadRoomInfo() {
        ApiService service = ApiClient2.createService(ApiService.class);
        Call<PlayerChatRoomInfo> call = service.getRoomInfo(player.getIdx());
        call.enqueue(new BaseResultCallback<PlayerChatRoomInfo>() {

            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onSuccess(PlayerChatRoomInfo responseRoomInfo) {
                super.onSuccess(responseRoomInfo);
                if (isDestroyed(UserInfoFragment.this)) {
                    return;
                }
                roomInfo = responseRoomInfo;
                binding.setPlayerChatRoomInfo(roomInfo);
                refreshViewsFor(UserInfoFragment.this);
                refreshRoomInfoFor(UserInfoFragment.this);

            }
        });
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // Registered in initViews and removed in onDestroyView. Only a change for the idx being
        // shown is applied: avatar, frame, diamonds and gold are copied into player, then
        // checkDataChange re-renders.
        if (gameUser != null) {
            UserBasicInfo basicInfo = gameUser.getUserBasicInfo();
            UserGameInfo gameInfo = gameUser.getUserGameInfo();
            if (basicInfo != null) {
                if (player.getIdx() == basicInfo.getIdx()) {
                    player.setFaceUrl(basicInfo.getHeadImage());
                    player.setFaceId(basicInfo.getFaceId());
                    player.setDiamond(gameInfo.getDiamond());
                    player.setMoney(gameInfo.getGold());
                    checkDataChangeFor(this);
                }
            }
        }
    }


    public final void updateRoyalView() {
        // The royal view is shown only for your own profile opened from the main header. A
        // newcomer under that condition (type test active, level below 2, never recharged) gets
        // INVISIBLE instead of GONE, so the layout keeps its space.
        if (!isFromMainHeader) {
            binding.royalView.setVisibility(View.GONE);
            return;
        }
        if (isSelf) {
            boolean hasAliveGiftOrTnt = UserManager.getInstance().shouldShowTypeTest() && UserManager.getInstance().getGameInfo().getLevel() < 2 && !UserManager.getInstance().getBasicInfo().isRecharged();
            if (hasAliveGiftOrTnt) {
                binding.royalView.setVisibility(View.INVISIBLE);
            } else {
                binding.royalView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.royalView.setVisibility(View.GONE);
        }

    }

    /**
     * Plays the click sound, then dispatches by view id. The three edit entry points (name, bio,
     * avatar) first check the ban tag that applyEditBans stores and show its text instead of the
     * editor.
     */
    public void handleClick(View view) {
        SoundManager.playClick();
        switch (view.getId()) {
            case R.id.ll_edit_name:
                // The tag, keyed by the ban icon's drawable id, holds the ban description; null
                // means editing is allowed.
                if (binding.ivNameBand.getTag(R.drawable.user_info_edit_band_ic) != null) {
                    showEditBanDialog((String) binding.ivNameBand.getTag(R.drawable.user_info_edit_band_ic));
                    return;
                }
                NameEditDialog nameEditDialog = new NameEditDialog(getActivityContext());
                if (selfAccountData != null) {
                    nameEditDialog.setModifyTime(selfAccountData.getNameModifyTime());
                    nameEditDialog.setModifyLimit(selfAccountData.getNameModifyLimit());
                }

                nameEditDialog.setNickName(player.getNickName());
                nameEditDialog.setListener(new NameEditDialog.NameChangeListener() {
                    @Override
                    public void onNameChanged(String text) {
                        if (selfAccountData != null) {
                            // Counts this change locally so the dialog sees one more used name
                            // change on its next opening without reloading the profile.
                            selfAccountData.setNameModifyTime(selfAccountData.getNameModifyTime() + 1);
                        }
                        // originalPlayer gets the new name before updateNickName runs, so when
                        // updateNickName calls checkDataChange both copies already match and no
                        // pending change is reported.
                        getOriginalPlayer(UserInfoFragment.this).setNickName(text);
                        updateNickName(text);
                    }
                });
                nameEditDialog.show();
                break;
            case R.id.ll_add_friend:
                // The button is greyed and made non-clickable before the request so repeated taps
                // send nothing more; the next refreshViews restores it from the real friend state.
                binding.ivAddFriend.setImageResource(R.drawable.addfriends_gray);
                ButtonStateHelper.setButtonEnabled(binding.tvAddFriend, false);
                binding.llAddFriend.setBackgroundResource(R.drawable.btn_gray_big);
                binding.llAddFriend.setClickable(false);

                if (isFromChatRoom) {
                    // From a chat room, the add-friend event is 20217 with the current room id
                    // when a room is open, and 20216 otherwise.
                    if (SessionHub.getInstance().getSettingsController().isRoomOpen()) {
                        Map attributes = new HashMap<>();
                        attributes.put("roomId", RoomService2.Instance.getCurrentRoom().getValue());
                        EventReporter.trackEventType1(20217, "" + player.getIdx(), attributes);
                    } else {
                        EventReporter.trackEventCode(20216, "" + player.getIdx());
                    }

                }

                sendAddFriendRequest(player.getIdx());
                break;
            case R.id.fl_introduce:
                if (binding.ivIntroduceBand.getTag(R.drawable.user_info_edit_band_ic) != null) {
                    showEditBanDialog((String) binding.ivIntroduceBand.getTag(R.drawable.user_info_edit_band_ic));
                    return;
                }
                EditSignDialog editSignDialog = new EditSignDialog(getActivityContext());
                editSignDialog.setDefaultText(binding.etIntroduce.getText() != null ? binding.etIntroduce.getText().toString() : "");
                editSignDialog.setListener(new EditSignDialog.SignSaveListener() {
                    @Override
                    public void onSaved(String text) {
                        // A saved bio is stored in originalPlayer and on the device; player itself
                        // is not updated, and only etIntroduce and its hint change on screen.
                        getOriginalPlayer(UserInfoFragment.this).setSignature(text);
                        saveSignature(text);

                        binding.etIntroduce.setText(text);
                        if (!TextUtils.isEmpty(text)) {
                            binding.etIntroduce.setHint("");
                        } else {
                            binding.etIntroduce.setHint(ResourceUtils.getString(R.string.G_1370_080));
                        }
                    }
                });
                editSignDialog.show();
                break;
            case R.id.ll_medal_list:
                // Tapping the medal list opens medals only when the enter-medal link is visible;
                // updateMedalVisibility hides that link for game and VIP launches.
                if (binding.tvEnterMedal.getVisibility() == View.VISIBLE) {
                    onMedalClick();
                }
                break;
            case R.id.tv_enter_medal:
                onMedalClick();
                break;
            case R.id.btn_msg:
                EventReporter.reportEvent("Me_profile_message", null);
                // While the shop service reports isLoggedIn and no game is running, the lobby's
                // login dialog opens instead of the chat screen; otherwise ChatFragment opens with
                // the viewed player as "friend".
                if (ServiceRegistry.getInstance().getUserSession().isLoggedIn() && !SessionHub.getInstance().getRoomManager().isGameRunning()) {
                    SessionHub.getInstance().getLobbyView().openLoginDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("friend", player);
                    SessionHub.getInstance().getLobbyView().navigateWithArgs(ChatFragment.class, bundle);
                }
                break;
            case R.id.btn_option:
                // btn_option does two jobs: it sends a friend request when the friend cache has no
                // entry for this idx, and otherwise asks for confirmation and deletes the friend.
                if (UserManager.getInstance().getFriendPlayer(player.getIdx()) == null) {
                    EventReporter.reportEvent("Me_profile_addfriends", null);
                    if (isFromChatRoom) {

                        if (SessionHub.getInstance().getSettingsController().isRoomOpen()) {
                            Map attributes = new HashMap<>();
                            attributes.put("roomId", RoomService2.Instance.getCurrentRoom().getValue());
                            EventReporter.trackEventType1(20217, "" + player.getIdx(), attributes);
                        } else {
                            EventReporter.trackEventCode(20216, "" + player.getIdx());
                        }
                    }
                    sendAddFriendRequest(player.getIdx());
                } else {
                    EventReporter.reportEvent("Me_profile_delete", null);
                    new ConfirmDialog(getActivityContext(), new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (isFromFbFriendListFor(UserInfoFragment.this)) {
                                EventReporter.trackEventCode(10159);
                            }
                            requestDeleteFriend(UserInfoFragment.this, getPlayer(UserInfoFragment.this).getIdx());
                        }
                    }).setCancelText(ResourceUtils.getString(R.string.cancel)).setConfirmText(ResourceUtils.getString(R.string.confirm)).setMessage(ResourceUtils.getString(R.string.do_you_want_to_delete_friends)).show();

                }
                break;
            case R.id.rl_country_select:
                CountryPickerDialog dialog = new CountryPickerDialog(getActivityContext());
                dialog.init();
                dialog.setListener(new CountryPickerDialog.CountrySelectListener() {
                    @Override
                    public void onCountrySelected(NationalityData.DataBean selectedCountry) {
                        // The chosen country goes into player and is sent at once together with
                        // the current sex; checkDataChange then compares it with originalPlayer.
                        getPlayer(UserInfoFragment.this).setCountry(selectedCountry.getId());
                        saveProfile(getPlayer(UserInfoFragment.this).getSex(), getPlayer(UserInfoFragment.this).getCountry());
                        checkDataChangeFor(UserInfoFragment.this);
                    }
                });
                dialog.show();
                break;
            case R.id.rl_sex_select:
                SexSelectDialog sexSelectDialog = new SexSelectDialog(getActivityContext());
                sexSelectDialog.setSex(getPlayer(this).getSex());
                sexSelectDialog.setListener(new SexSelectDialog.SexSelectListener() {
                    @Override
                    public void onSexSelected(int selectedSex) {
                        // The sex picker works like the country picker: it updates player, sends
                        // sex and country, and rechecks for changes.
                        getPlayer(UserInfoFragment.this).setSex(selectedSex);
                        saveProfile(getPlayer(UserInfoFragment.this).getSex(), getPlayer(UserInfoFragment.this).getCountry());
                        checkDataChangeFor(UserInfoFragment.this);
                    }
                });
                sexSelectDialog.show();
                break;
            case R.id.btn_save:
                // Refuses to save with an empty nickname. The request carries only sex and
                // country, so the nickname itself is not sent from here.
                if (TextUtils.isEmpty(player.getNickName())) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.content_not_be_empty));
                    return;
                }
                saveProfile(player.getSex(), player.getCountry());

                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_other_id:
            case R.id.tv_id:
                copyId();
                break;
            case R.id.tv_join_room:
                // Your own profile with room info but no ip means you have no room, so the button
                // creates one, sets room mode 2 and records event 10103 instead of joining.
                if (isSelf) {
                    if (roomInfo != null && TextUtils.isEmpty(roomInfo.getIp())) {
                        SessionHub.getInstance().getLobbyView().createRoom();
                        SessionHub.getInstance().getSettingsController().setRoomMode(2);
                        EventReporter.trackEventCode(10103);
                        return;
                    }
                }
                EventReporter.reportEvent("Me_profile_room", null);
                PlayerChatRoomInfo playerChatRoomInfo = binding.getPlayerChatRoomInfo();
                // When this profile was opened from the same room it points to, joining just
                // closes the screen.
                if (roomId > 0) {
                    long currentRoomId = playerChatRoomInfo.getId();
                    if (currentRoomId == roomId) {
                        finish();
                        return;
                    }
                }
                // An empty ip means the player is not in a room, so there is nothing to join.
                if (TextUtils.isEmpty(playerChatRoomInfo.getIp())) {
                    return;
                }
                if (ServiceRegistry.getInstance().getUserSession().isLoggedIn() && !SessionHub.getInstance().getRoomManager().isGameRunning()) {
                    SessionHub.getInstance().getLobbyView().requireLogin(new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            EventReporter.trackEventCode(20041);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    // A running game blocks joining; an already open room closes this screen
                    // first, then the join is reported with source "013" and started with the
                    // room's id, owner idx, name and ip.
                    if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
                        return;
                    }
                    if (SessionHub.getInstance().getSettingsController().isRoomOpen()) {
                        finish();
                    }
                    SessionHub.getInstance().getSettingsController().setRoomHidden(false);
                    SessionHub.getInstance().getSettingsController().reportRoomJoin(String.valueOf(playerChatRoomInfo.getId()), "", "013");
                    try {
                        SessionHub.getInstance().getSettingsController().joinRoom(playerChatRoomInfo.getId(), playerChatRoomInfo.getIdx(), playerChatRoomInfo.getRoomName(), playerChatRoomInfo.getIp(), "", 12, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.iv_option:
                showMoreMenu();
                break;
            case R.id.iv_ask:
                SessionHub.getInstance().getNotifyController().openHelp();
                break;

            case R.id.iv_copy:
                copyId();
                break;
            case R.id.iv_edit:
            case R.id.iv_finger:
            case R.id.iv_head_view:
                // The avatar picker is shared by the edit icon, the guide finger and your own
                // avatar. The chosen URL only goes into player, and opening the picker also
                // retires the first-time guide.
                if (binding.ivHeadBand.getTag(R.drawable.user_info_edit_band_ic) != null) {
                    showEditBanDialog((String) binding.ivHeadBand.getTag(R.drawable.user_info_edit_band_ic));
                    return;
                }
                AvatarPickerDialog avatarPickerDialog = new AvatarPickerDialog(getActivityContext());
                avatarPickerDialog.setListener(new AvatarPickerDialog.AvatarSelectListener() {
                    @Override
                    public void onAvatarSelected(String url) {
                        getPlayer(UserInfoFragment.this).setFaceUrl(url);
                    }
                });
                avatarPickerDialog.showPicker();
                hideNewUserRedDot();
                break;
            case R.id.iv_copy_other:
                copyId();
                break;
            case R.id.iv_league_my:
            case R.id.iv_league_highest:
                // League entry works only on your own profile from the main header; below level 4,
                // or offline, it shows a toast instead.
                if (isSelf && isFromMainHeader) {
                    if (player.getLevel() < 4) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.league_unlocks_tip));
                        return;
                    } else if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }
                    SoundManager.playClick();
                    EventReporter.reportEvent("league", null);
                    EventReporter.trackEventCode(10024);
                    SessionHub.getInstance().getLobbyView().hideOverlay();
                }

        }
    }


    /**
     * Decides whether the room block is shown. A newcomer (your own profile, level below 4) with
     * the type test active, no room (no bound room info or an empty ip) and no gifts has it
     * hidden. For example, level 2 with no room and 0 gifts hides it, and one gift shows it again.
     * Everyone else goes to updateRoomInfoViews.
     */
    public final void refreshRoomInfo() {
        boolean newLy = isSelf && UserManager.getInstance().getGameInfo().getLevel() < 4;

        if (newLy) {
            boolean hasAliveGiftOrTnt = UserManager.getInstance().shouldShowTypeTest() && (binding.getPlayerChatRoomInfo() == null || TextUtils.isEmpty(roomInfo.getIp()));
            if (hasAliveGiftOrTnt && CollectionUtils2.isEmpty(giftList)) {
                binding.flRoomInfo.setVisibility(View.GONE);
            } else {
                updateRoomInfoViews();
            }
        } else {
            updateRoomInfoViews();
        }

    }

    /**
     * Installed only by updateRoomInfoViews while accountData is null and called by
     * loadAccountProfile; it is not cleared after running.
     */
    public RoomInfoUpdateListener roomInfoListener;

    /**
     * With a frozen account the room block stays visible but its contents are INVISIBLE. Otherwise
     * the name appears only when the room has an ip. When the profile is not loaded yet, the same
     * logic is deferred into roomInfoListener.
     */
    public final void updateRoomInfoViews() {
        //账号资料未加载时，等加载完成后再刷新
        if (accountData == null) {
            roomInfoListener = new RoomInfoUpdateListener() {
                @Override
                public void onRoomInfoUpdated() {
                    // Runs after loadAccountProfile has set accountData, so the dereference here
                    // is the reason for deferring.
                    if (accountData.isFreezeStatus()) {
                        binding.flRoomInfo.setVisibility(View.VISIBLE);
                        binding.tvRoomName.setVisibility(View.INVISIBLE);
                        binding.name.setVisibility(View.INVISIBLE);
                        binding.tvPlayerNum.setVisibility(View.INVISIBLE);
                        binding.tvPlayerNum2.setVisibility(View.INVISIBLE);
                        binding.ivPlayer.setVisibility(View.INVISIBLE);
                        binding.ivPlayer2.setVisibility(View.INVISIBLE);
                        return;
                    }
                    binding.flRoomInfo.setVisibility(View.VISIBLE);
                    if (roomInfo != null) {
                        if (!TextUtils.isEmpty(roomInfo.getIp())) {
                            binding.name.setVisibility(View.VISIBLE);
                        } else {
                            binding.name.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        binding.name.setVisibility(View.INVISIBLE);
                    }
                    binding.tvRoomName.setVisibility(View.VISIBLE);
                    // The player-count views were hidden by updateMedalVisibility while
                    // accountData was null, and it marked them with the "visible" tag; only those
                    // marked views are shown again here.
                    if ("visible".equals(binding.tvPlayerNum.getTag())) {
                        binding.tvPlayerNum.setVisibility(View.VISIBLE);
                    }
                    if ("visible".equals(binding.tvPlayerNum2.getTag())) {
                        binding.tvPlayerNum2.setVisibility(View.VISIBLE);
                    }
                    if ("visible".equals(binding.ivPlayer.getTag())) {
                        binding.ivPlayer.setVisibility(View.VISIBLE);
                    }
                    if ("visible".equals(binding.ivPlayer2.getTag())) {
                        binding.ivPlayer2.setVisibility(View.VISIBLE);
                    }
                }
            };
        } else {
            if (accountData.isFreezeStatus()) {
                binding.flRoomInfo.setVisibility(View.VISIBLE);
                binding.tvRoomName.setVisibility(View.INVISIBLE);
                binding.name.setVisibility(View.INVISIBLE);
                binding.tvPlayerNum.setVisibility(View.INVISIBLE);
                binding.tvPlayerNum2.setVisibility(View.INVISIBLE);
                binding.ivPlayer.setVisibility(View.INVISIBLE);
                binding.ivPlayer2.setVisibility(View.INVISIBLE);
                return;
            }
            binding.flRoomInfo.setVisibility(View.VISIBLE);
            if (roomInfo != null) {
                if (!TextUtils.isEmpty(roomInfo.getIp())) {
                    binding.name.setVisibility(View.VISIBLE);
                } else {
                    binding.name.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.name.setVisibility(View.INVISIBLE);
            }
        }
    }


    public final void updateOptionVisibility() {
        // The option icon (report/mute) appears only for other players opened from a chat room,
        // friend list, chat list or game.
        if (!isSelf) {
            if (isFromChatRoom || isFromFriendList || isFromChatList || isFromGame) {
                binding.ivOption.setVisibility(View.VISIBLE);
            } else {
                binding.ivOption.setVisibility(View.GONE);
            }
        } else {
            binding.ivOption.setVisibility(View.GONE);
        }

    }

    public final void updateNickName(String nickName) {
        // The text field always shows the new name, but player changes and a pending change is
        // checked only for your own profile opened from the main header.
        binding.etUsername.setText(nickName);
        if (!TextUtils.equals(nickName, player.getNickName())) {
            if (isSelf && isFromMainHeader) {
                player.setNickName(nickName);
                checkDataChangeFor(this);
            }
        }
    }


    public final void checkDataChange() {
        // Only nickname, sex and country count as a change; avatar and bio edits never set the
        // flag. For example, changing sex from 1 to 2 sets it to true, and changing it back clears
        // it. The following refreshViews stops early with a toast if the flag is set and the
        // nickname is empty.
        if (TextUtils.equals(player.getNickName(), originalPlayer.getNickName()) && player.getSex() == originalPlayer.getSex() && player.getCountry() == originalPlayer.getCountry()) {
            player.setDataChange(false);
        } else {
            player.setDataChange(true);
        }
        refreshViews();
    }

    public final void updateAddFriendVisibility() {
        // The add button shows only for non-friends opened from a chat room, game, VIP room or
        // friend list. Showing it hides the message group, which later update methods may show
        // again.
        if (!isSelf) {
            if (isFromChatRoom || isFromGame || isFromVip || isFromFriendList) {
                if (!UserManager.getInstance().isFriend(player.getIdx())) {
                    showAddFriend = true;
                } else {
                    showAddFriend = false;
                }
            } else {
                showAddFriend = false;
            }
        } else {
            showAddFriend = false;
        }
        if (showAddFriend) {
            binding.llAddFriend.setVisibility(View.VISIBLE);
            binding.llDeleteMessage.setVisibility(View.GONE);

        } else {
            binding.llAddFriend.setVisibility(View.GONE);

        }
    }


    private void deleteFriend(int friendIdx) {
        // The request describes the viewed player with its nickname and face URL null-replaced by
        // "" and with ftype and placeId fixed at 0. On success the friend leaves UserManager, the
        // view re-renders and event 82 is posted with the idx; failure posts event 84.
        HallProtobuf.PlayerShowInfo playerShowInfo = HallProtobuf.PlayerShowInfo.newBuilder().setIdx(player.getIdx()).setNikeName(player.getNickName() == null ? "" : player.getNickName()).setFaceUrl(player.getFaceUrl() != null ? player.getFaceUrl() : "").setFaceId(player.getFaceId()).setFtype(0).setViplevel(player.getVipLevel()).setCountry(player.getCountry()).setLevel(player.getLevel()).setPlaceId(0).build();
        ProtoRequest.create(HallProtobuf.DelFriendResponse.class).request(HallProtobuf.DelFriendRequest.class).command(HallProtobuf.Command.FRIEND_DEL.getNumber()).param("Command", HallProtobuf.Command.FRIEND_DEL).param("Idx", player.getIdx()).param("Player", playerShowInfo).send(new ResponseCallback<HallProtobuf.DelFriendResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.DelFriendResponse> protoResponse) {
                HallProtobuf.DelFriendResponse responseBody = protoResponse.getData();
                if (responseBody != null) {
                    if (isDestroyed(UserInfoFragment.this)) {
                        return;
                    }
                    if (responseBody.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                        Logger.log("删除好友的成功返回包");
                        ToastUtil.showShort(ResourceUtils.getString(R.string.delete_friend_succed));
                        UserManager.getInstance().removeFriend(getPlayer(UserInfoFragment.this).getIdx());
                        refreshViewsFor(UserInfoFragment.this);
                        MessageBus.post(82, playerShowInfo.getIdx());
                    } else {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.delete_friend_failed));
                        MessageBus.post(84);
                    }
                }
            }
        });
    }

    public final void updateMedalVisibility() {
        // Others' medal slots, and every slot when the screen was opened from a game or VIP room,
        // are set to setOtherVoid(true).
        if (!isSelf) {
            binding.medalView1.setOtherVoid(true);
            binding.medalView2.setOtherVoid(true);
            binding.medalView3.setOtherVoid(true);
        } else {
            binding.medalView1.setOtherVoid(false);
            binding.medalView2.setOtherVoid(false);
            binding.medalView3.setOtherVoid(false);
        }
        // From a game or VIP room the join link, medal link and red dots are hidden, and the
        // player count moves to the secondary ivPlayer2 and tvPlayerNum2 views.
        if (isFromGame || isFromVip) {
            binding.medalView1.setOtherVoid(true);
            binding.medalView2.setOtherVoid(true);
            binding.medalView3.setOtherVoid(true);
            binding.ivRedDotRoomCreate.setVisibility(View.GONE);
            binding.tvJoinRoom.setVisibility(View.INVISIBLE);
            binding.tvEnterMedal.setVisibility(View.INVISIBLE);
            binding.viewEnterMedalPlaceholder.setVisibility(View.GONE);
            binding.ivRedDotMedal.setVisibility(View.INVISIBLE);
            binding.ivPlayer.setVisibility(View.GONE);
            binding.tvPlayerNum.setVisibility(View.GONE);
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getIp())) {
                if (accountData != null && accountData.isFreezeStatus()) { //账号冻结
                    binding.ivPlayer2.setVisibility(View.INVISIBLE);
                    binding.tvPlayerNum2.setVisibility(View.INVISIBLE);
                } else if (accountData == null) { //账号未加载出来
                    binding.ivPlayer2.setVisibility(View.INVISIBLE);
                    binding.tvPlayerNum2.setVisibility(View.INVISIBLE);
                    binding.ivPlayer2.setTag("visible");
                    binding.tvPlayerNum2.setTag("visible");
                } else {
                    binding.ivPlayer2.setVisibility(View.VISIBLE);
                    binding.tvPlayerNum2.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivPlayer2.setVisibility(View.GONE);
                binding.tvPlayerNum2.setVisibility(View.GONE);
            }
        } else {
            //展示游戏状态
            if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getIp())) {
                ViewUtils.setTopMargin(binding.viewDivider, ScreenUtils.dpToPxApp(9));
                if (accountData != null && accountData.isFreezeStatus()) { //账号冻结
                    binding.ivPlayer.setVisibility(View.INVISIBLE);
                    binding.tvPlayerNum.setVisibility(View.INVISIBLE);
                } else if (accountData == null) { //账号未加载出来
                    binding.ivPlayer.setVisibility(View.INVISIBLE);
                    binding.tvPlayerNum.setVisibility(View.INVISIBLE);
                    binding.ivPlayer.setTag("visible");
                    binding.tvPlayerNum.setTag("visible");
                } else {
                    binding.ivPlayer.setVisibility(View.VISIBLE);
                    binding.tvPlayerNum.setVisibility(View.VISIBLE);
                }
                binding.tvJoinRoom.setVisibility(View.VISIBLE);
                binding.ivRedDotRoomCreate.setVisibility(View.GONE);
            } else {
                // Your own profile with room info but no ip shows the join button with a red dot
                // and a 15dp divider; handleClick turns that tap into creating a room.
                if (isSelf && roomInfo != null) {
                    binding.tvJoinRoom.setVisibility(View.VISIBLE);
                    ViewUtils.setTopMargin(binding.viewDivider, ScreenUtils.dpToPxApp(15));
                    binding.ivRedDotRoomCreate.setVisibility(View.VISIBLE);
                } else {
                    binding.tvJoinRoom.setVisibility(View.INVISIBLE);
                    ViewUtils.setTopMargin(binding.viewDivider, ScreenUtils.dpToPxApp(9));
                    binding.ivRedDotRoomCreate.setVisibility(View.GONE);
                }
                binding.ivPlayer.setVisibility(View.GONE);
                binding.tvPlayerNum.setVisibility(View.GONE);
            }
            binding.ivPlayer2.setVisibility(View.GONE);
            binding.tvPlayerNum2.setVisibility(View.GONE);
            binding.tvEnterMedal.setVisibility(View.VISIBLE);
            binding.viewEnterMedalPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    //账号变动的编辑权限
    public void applyEditBans(List<AccountResult.EditBanInfo> editBanInfoList) {
        // Maps ban status 1 to the avatar, 2 to the name and 3 to the bio. Each field's ban icon
        // and tag are set from the first matching entry or cleared, and handleClick reads that
        // tag. Without a binding, or for other players, nothing changes.
        if (isSelf && binding != null) {
            AccountResult.EditBanInfo editBanInfo = findEditBanByStatus(1, editBanInfoList);
            if (editBanInfo != null) {
                binding.ivHeadBand.setVisibility(View.VISIBLE);
                binding.ivHeadBand.setTag(R.drawable.user_info_edit_band_ic, editBanInfo.getBanDes());
            } else {
                binding.ivHeadBand.setVisibility(View.GONE);
                binding.ivHeadBand.setTag(R.drawable.user_info_edit_band_ic, null);
            }
            editBanInfo = findEditBanByStatus(2, editBanInfoList);
            if (editBanInfo != null) {
                binding.ivNameBand.setVisibility(View.VISIBLE);
                binding.ivNameBand.setTag(R.drawable.user_info_edit_band_ic, editBanInfo.getBanDes());
            } else {
                binding.ivNameBand.setVisibility(View.GONE);
                binding.ivNameBand.setTag(R.drawable.user_info_edit_band_ic, null);
            }
            editBanInfo = findEditBanByStatus(3, editBanInfoList);
            if (editBanInfo != null) {
                binding.ivIntroduceBand.setVisibility(View.VISIBLE);
                binding.ivIntroduceBand.setTag(R.drawable.user_info_edit_band_ic, editBanInfo.getBanDes());
            } else {
                binding.ivIntroduceBand.setVisibility(View.GONE);
                binding.ivIntroduceBand.setTag(R.drawable.user_info_edit_band_ic, null);
            }
        }
    }

    public AccountResult.EditBanInfo findEditBanByStatus(int status, List<AccountResult.EditBanInfo> editBanInfos) {
        // Returns the first entry with the given status, or null for an empty or null list or when
        // nothing matches.
        if (CollectionUtils2.isEmpty(editBanInfos)) {
            return null;
        }
        for (AccountResult.EditBanInfo editBanInfo : editBanInfos) {
            if (editBanInfo.getStatus() == status) {
                return editBanInfo;
            }
        }
        return null;
    }


    //读取本地保存的个签，仅当保存者是当前用户时返回
    public String loadSavedSignature() {
        // Defaults are 0 for the stored owner and "" for the text. A signature saved by account
        // 100 reads back as empty once account 200 signs in.
        int sp_user_info_signature_uid = (int) Sputils.getValue("sp_user_info_signature_uid", 0);
        if (sp_user_info_signature_uid == UserManager.getInstance().getBasicInfo().getIdx()) {
            return (String) Sputils.getValue("sp_user_info_signature", "");
        } else {
            return "";
        }
    }


    public final void setupGiftList() {
        // A 4-column grid with vertical scrolling turned off and auto-measure on, so the
        // RecyclerView's own height (225dp or WRAP_CONTENT in loadGifts) decides how many rows are
        // seen.
        giftAdapter = new GiftAdapter(R.layout.item_user_gift, giftList, getActivityContext());
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivityContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setAutoMeasureEnabled(true);
        binding.rcyGiftList.setLayoutManager(layoutManager);
        binding.rcyGiftList.setAdapter(giftAdapter);
    }

    public void saveSignature(String signature) {
        // A null signature is stored as ""; the owner idx is always written with it so
        // loadSavedSignature can reject another account's text.
        if (signature == null) {
            Sputils.putEncodedApply("sp_user_info_signature", "");
        } else {
            Sputils.putEncodedApply("sp_user_info_signature", signature);
        }
        Sputils.putEncodedApply("sp_user_info_signature_uid", UserManager.getInstance().getBasicInfo().getIdx());
    }

    public void saveProfile(int sex, int country) {


        // Sends PLAYER_SET with Op 4, the country and the sex. On success the server's copy of the
        // player is written into UserManager's basic and game info, keeping the previous level as
        // oldLevel and marking newUser. originalPlayer takes the confirmed country, sex and name,
        // while the dataChange flag is recomputed only on the next checkDataChange.
        ProtoRequest.create(HallProtobuf.PlayerInfoSetResponse.class).request(HallProtobuf.PlayerInfoSetRequest.class).command(HallProtobuf.Command.PLAYER_SET.getNumber()).param("Command", HallProtobuf.Command.PLAYER_SET).param("CountryID", country).param("Op", 4).param("Sex", sex).send(new ResponseCallback<HallProtobuf.PlayerInfoSetResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.PlayerInfoSetResponse> protoResponse) {
                if (isDestroyed(UserInfoFragment.this)) {
                    return;
                }
                HallProtobuf.PlayerInfoSetResponse responseBody = protoResponse.getData();
                if (responseBody != null) {
                    if (responseBody.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                        HallProtobuf.SelfPlayerInfo selfPlayerInfo = responseBody.getPlayer();
                        long money = selfPlayerInfo.getMoney();
                        long diamond = selfPlayerInfo.getGold();
                        int experience = selfPlayerInfo.getExp();
                        boolean isRecharged = selfPlayerInfo.getIsRecharged();

                        HallProtobuf.PlayerShowInfo player = selfPlayerInfo.getPlayerShowInfo();
                        int country = player.getCountry();
                        int sex = player.getSex();
                        int faceId = player.getFaceId();
                        int level = player.getLevel();
                        String faceUrl = player.getFaceUrl();
                        String name = player.getNikeName();
                        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                        gameInfo.setDiamond(diamond);
                        gameInfo.setExperience(experience);
                        gameInfo.setGold(money);
                        //记录旧等级
                        gameInfo.setOldLevel(gameInfo.getLevel());
                        gameInfo.setLevel(level);
                        gameInfo.setNewUser(true);

                        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                        basicInfo.setCountry(country);
                        basicInfo.setHeadImage(faceUrl);
                        basicInfo.setNickName(name);
                        basicInfo.setRecharged(isRecharged);
                        basicInfo.setSex(sex);
                        basicInfo.setFaceId(faceId);
                        getOriginalPlayer(UserInfoFragment.this).setCountry(country);
                        getOriginalPlayer(UserInfoFragment.this).setSex(sex);
                        getOriginalPlayer(UserInfoFragment.this).setNickName(name);
                        UserManager.getInstance().setBasicInfo(basicInfo);
                        UserManager.getInstance().setGameInfo(gameInfo);
                    } else {
                        // The forbidden error code shows the sign_save_failure text; any other
                        // failure shows the generic error.
                        if (responseBody.getCode() == HallProtobuf.ErrorCode.SET_INFO_FAILD_FORBIDDEN) {
                            ToastUtil.showShort(getActivityContext(), ResourceUtils.getString(R.string.sign_save_failure));
                        } else {
                            ToastUtil.showShort(getActivityContext(), ResourceUtils.getString(R.string.unknow_error));
                        }
                    }
                }
            }
        });


    }

    public void showEditBanDialog(String content) {
        // Shows the ban description in a 235dp dialog on the lobby activity with start-aligned
        // text; back closes it, but a touch outside does not.
        new ConfirmDialog(SessionHub.getInstance().getLobbyView().getHostActivity()).setMessage(content).setConfirmText(ResourceUtils.getString(R.string.ok)).setTextSize(14).setGravity(Gravity.START | Gravity.CENTER_VERTICAL).setWidth(ScreenUtils.dpToPxApp(235)).setDialogCancelable(true).setDialogCanceledOnTouchOutside(false).show();
    }

    public final void showGiftList() {
        // showGiftList and hideGiftList switch between the gift grid and the empty-gift image;
        // they are always called as a pair of opposites.
        binding.ivNoGift.setVisibility(View.GONE);
        binding.rcyGiftList.setVisibility(View.VISIBLE);
    }


    public final void updateChatSession() {
        // Only for non-friends other than yourself. The stored chat session with this player gets
        // its last message's other party replaced with the fresh player data, and then events 88
        // and 104 are posted.
        if (isSelf || UserManager.getInstance().isFriend(originalPlayer.getIdx())) {
            return;
        }
        ChatSessionModel chatSessionModel = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getSessionModel(ChatMsg.generateSessionId(UserManager.getInstance().getSelfPlayer().getIdx(), originalPlayer.getIdx()));
        if (chatSessionModel != null) {
            ChatMsg chatMsg = ChatMsg.createMsg(chatSessionModel);
            if (chatMsg != null) {
                // The side that is not the signed-in user is replaced: the recipient when you sent
                // the last message, the sender otherwise.
                if (chatMsg.getFromPlayer().getIdx() == UserManager.getInstance().getSelfPlayer().getIdx()) {
                    chatMsg.setToPlayer(player);
                } else {
                    chatMsg.setFromPlayer(player);
                }
                ChatSessionModel chatSessionDBModel = ChatMsg.createChatSessionDBModel(chatMsg);
                if (chatSessionDBModel != null) {
                    DatabaseManager.getInstance().getDatabase().getChatSessionDao().updateChatSesionDBDao(chatSessionDBModel);
                }
                MessageBus.post(88);
                MessageBus.post(104);
            }
        }
    }

    private void sendAddFriendRequest(int idx) {
        // Sends FRIEND_ADD_MSG from your idx to idx. A failed result always shows the matching
        // toast through showAddFriendResult. A successful one shows it only when the response's
        // Toidx differs from your own idx, so code 1 then shows the success toast.
        ProtoRequest.create(HallProtobuf.AddFriendMsgResponse.class).request(HallProtobuf.AddFriendMsgRequest.class).command(HallProtobuf.Command.FRIEND_ADD_MSG.getNumber()).param("Command", HallProtobuf.Command.FRIEND_ADD_MSG).param("Toidx", idx).param("Fromidx", UserManager.getInstance().getBasicInfo().getIdx()).send(new ResponseCallback<HallProtobuf.AddFriendMsgResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.AddFriendMsgResponse> protoResponse) {
                HallProtobuf.AddFriendMsgResponse responseBody = protoResponse.getData();
                if (responseBody != null) {
                    if (responseBody.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                        showAddFriendResult(responseBody.getCode().getNumber());
                        return;
                    }
                    if (responseBody.getToidx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                        showAddFriendResult(responseBody.getCode().getNumber());
                    }
                }
            }
        });
    }

    public final void updateOtherIdNameVisibility() {
        // The ID and name row is hidden only for profiles opened from a ranking.
        if (isFromRank) {
            showOtherIdName = false;
        } else {
            showOtherIdName = true;
        }
        binding.llOtherIdName.setVisibility(showOtherIdName ? View.VISIBLE : View.GONE);

    }

    public final void updateMeInfoVisibility() {
        // The "me" panel depends only on the main-header launch, not on isSelf; every other launch
        // shows the "other" panel.
        if (isFromMainHeader) {
            showMeInfo = true;
        } else {
            showMeInfo = false;
        }
        if (showMeInfo) {
            binding.rlInfoMe.setVisibility(View.VISIBLE);
            binding.rlInfoOther.setVisibility(View.GONE);
        } else {
            binding.rlInfoMe.setVisibility(View.GONE);
            binding.rlInfoOther.setVisibility(View.VISIBLE);

        }

    }

    public final void updateGoldVisibility() {
        // Gold and diamonds show only for your own profile opened from the main header or a game;
        // when they show, the title is hidden in their place.
        if (isFromMainHeader || isFromGame) {
            if (isSelf) {
                showGoldDiamond = true;
            } else {
                showGoldDiamond = false;
            }
        } else {
            showGoldDiamond = false;
        }
        binding.rlGold.setVisibility(showGoldDiamond ? View.VISIBLE : View.GONE);
        binding.rlDiamonds.setVisibility(showGoldDiamond ? View.VISIBLE : View.GONE);
        if (showGoldDiamond) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
        }

    }

    public final void hideGiftList() {
        binding.ivNoGift.setVisibility(View.VISIBLE);
        binding.rcyGiftList.setVisibility(View.GONE);
    }

    public final void updateDeleteFriendVisibility() {
        // Delete shows only for friends opened from the friend list or chat list. A friend with
        // ftype 2 also sets isFromFbFriendList, and this method never sets it back to false.
        if (!isSelf) {
            if (isFromFriendList || isFromChatList) {
                FriendData friend = UserManager.getInstance().getFriend(player.getIdx());
                if (friend != null) {
                    if (friend.getFtype() == 2) {
                        isFromFbFriendList = true;
                    }
                }
                if (UserManager.getInstance().isFriend(player.getIdx())) {
                    showDeleteFriend = true;
                } else {
                    showDeleteFriend = false;
                }
            } else {
                showDeleteFriend = false;
            }
        } else {
            showDeleteFriend = false;
        }
        if (showDeleteFriend) {
            binding.llDeleteMessage.setVisibility(View.VISIBLE);
            binding.btnOption.setVisibility(View.VISIBLE);

        } else {
            binding.btnOption.setVisibility(View.GONE);
        }
    }


    public final void updateFriendButtons() {

        if (!isSelf) {
            // isFriend, which enables the message button, is set only for friends opened from a
            // chat room or friend list.
            if (isFromChatRoom || isFromFriendList) {
                if (UserManager.getInstance().isFriend(player.getIdx())) {
                    isFriend = true;
                } else {
                    isFriend = false;
                }
            } else {
                isFriend = false;
            }
        } else {
            isFriend = false;
        }

        // 可见性逻辑
        if (isFriend) {
            binding.llAddFriend.setVisibility(View.GONE);
            binding.llDeleteMessage.setVisibility(View.VISIBLE); // 确保显示发消息按钮组
            binding.btnMsg.setVisibility(View.VISIBLE);
        } else {
            binding.btnMsg.setVisibility(View.GONE);
        }

        // 布局逻辑
        if (!isFriend && !showDeleteFriend) {
            binding.llDeleteMessage.setVisibility(View.GONE); // 两个都不显示，隐藏整组
        } else if (isFriend && showDeleteFriend) {
            binding.viewPlace.setVisibility(View.VISIBLE); // 两个都显示，添加间距
        } else {
            binding.viewPlace.setVisibility(View.GONE); // 其他情况，确保间距不显示
        }
    }

    private void copyId() {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getActivityContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies originalPlayer's pretty (shown) number rather than idx; any clipboard error
            // is caught and printed without a toast.
            ClipData clipData = ClipData.newPlainText("id", String.valueOf(originalPlayer.getPrettyId())); // 将ID复制到剪贴板中
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showShort(ResourceUtils.getString(R.string.copy_id_success));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marked destroyed before the listener is removed and the popups dismissed, so network
        // replies that arrive after this return early.
        destroyed = true;
        UserManager.getInstance().removeListener(this);
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
        if (optionPopup != null) {
            optionPopup.dismiss();
        }
    }


    @Override
    public void onHide() {
        super.onHide();
        // Popups are closed when the fragment is hidden so they do not float over the next screen.
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
        if (optionPopup != null) {
            optionPopup.dismiss();
        }
    }


    @Override
    public void onShow(Class<? extends BaseFragment> from) {
        super.onShow(from);
        lastShownFragment = from;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Re-checks for newly unlocked medals each time the screen is shown again.
        checkMedalUnlocked();
    }

    @Override
    public int pageEventId() {
        return 100024;
    }
}
