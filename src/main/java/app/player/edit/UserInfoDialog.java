/*
 * Shows a player profile card dialog that renders a Player model into many bound views and
 * refreshes it from cached and network profile data. Callers set targetUserId, gameId, roomType,
 * muteStatus and reportSource, then call show(), which inflates the layout, binds views and picks
 * the Player from the session's self or friend cache or a blank one. refreshViews draws it;
 * loadUserInfo then applies cached and fresh AccountUserData through applyUserData and redraws. A
 * popup offers mute, sent to the room script layer, and report, opened in a WebDialog. The dialog
 * listens to event-bus messages between show and dismiss.
 */
package app.player.edit;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nortavo.arcade.R;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.dialog.AvatarDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.PlayerGift;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.data.ReportData;
import com.norrira.games.friends.view.FriendView;
import com.norrira.games.service.entity.AccountGameRateInfo;
import com.norrira.games.service.entity.AccountGameRecordsInfo;
import com.norrira.games.service.entity.AccountMedalInfo;
import com.norrira.games.service.entity.GameTypeConstant.GameType;
import com.norrira.games.service.entity.GameTypeConstant.LudoMode;
import com.norrira.games.service.entity.NameplateWearInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.entity.AccountBaseInfo;
import com.norrira.yallagames.entity.AccountGameInfo;
import com.norrira.yallagames.entity.AccountUserData;
import com.norrira.yallagames.network.ApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.state.DataCache;
import app.config.AppEnv;
import app.core.SessionHub;
import event.Message2;
import event.MessageBus;
import app.calroto.DataCardUrls;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import app.session.UserManager;
import analytics.CupResources;
import tracking.ImageLoader;
import app.support.ListUtils;
import tracking.RoyalEntranceManager;
import analytics.RoyalSvgaUrls;
import analytics.StarIconResolver;
import tracking.ToastUtil;
import tracking.ApiClient;
import tracking.ButtonStateHelper;
import app.tracking.ClickTracker;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils;
import app.util2.JsonUtils;
import util.Logger;
import app.util2.NationalityRepository;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import o0OoOoo0.o00oOoo_2;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The public fields serve both as bound views and as per-show state; the setters below must run
 * before show(), because show() reads targetUserId to pick the Player and render it.
 */
public class UserInfoDialog extends BaseDialog {

    public Activity activity;
    public LoopGradientTextView nameText;
    public CustomTextView idText;
    public ImageView copyIcon;
    public ImageView officialFlag;
    public LevelFlagView levelFlag;
    public ImageView countryFlag;
    public ImageView sexIcon;
    public CustomTextView signatureText;
    public CustomTextView coinsText;
    public CustomTextView diamondText;
    /**
     * Game id of the screen that opened the dialog; refreshGameWinData moves this id to the front
     * of the win-rate rows.
     */
    public int gameId;
    /**
     * Room type passed on to the click-tracking event when the report button is used.
     */
    public int roomType;
    public UniqueIDView uniqueIdView;

    public LinearLayout moneyLayout;
    public View addFriendLayout;
    public ImageView addFriendIcon;
    public StrokeTextView addFriendText;

    public LudoSVGAView highestLeagueSvga;
    public LudoSVGAView currentLeagueSvga;

    /**
     * Source tag sent with the report click-tracking event; set through setReportSource.
     */
    public String reportSource;
    public LinearLayout currentStarLayout;
    public StrokeTextView currentStarText;
    public ImageView currentStarIcon;
    public LinearLayout highestStarLayout;
    public StrokeTextView highestStarText;
    public ImageView highestStarIcon;
    public LudoSVGAView nameplateSvga;
    public ImageView reportIcon;
    /**
     * True only when targetUserId equals the signed-in user's idx at show() time. It shows coins
     * and diamonds, hides the report icon and the add-friend button, and lets the royal badge show
     * even when isRoyVisibility is true.
     */
    public boolean isSelf;
    /**
     * Set to true only when a Player for someone other than the signed-in user was found in the
     * friend cache; it stays false when a blank Player is built.
     */
    public boolean isOtherUser;
    /**
     * Model rendered by refreshViews. It comes from the session's self or friend cache, or is a
     * fresh Player holding only the id, and applyUserData overwrites its fields in place.
     */
    public Player player;
    public HeadView headView;
    public LudoSVGAView profileSvga;
    public LinearLayout infoLayout;
    public int targetUserId;//对方用户id
    /**
     * Last resolved data card URL; refreshViews compares against it so the same static card image
     * is not reloaded on every refresh.
     */
    public String dataCardUrl;
    public LudoSVGAView royalSvga;
    public LudoSVGAView vipSvga;
    public LinearLayout winsView;

    /**
     * Posted on headView by refreshViews so the avatar and frame are applied from the Player on a
     * later UI pass; the null check covers a run with no player set.
     */
    public Runnable refreshHeadTask = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            headView.setHead(player.getFaceUrl());
            headView.setFrame(player.getFaceId());
        }
    };

    /**
     * Report/mute popup, kept in a field so that a second tap on the report icon closes the open
     * popup instead of stacking another one.
     */
    public PopupWindow moreMenu;
    /**
     * 0 means not muted and 1 means muted. setMuteStatus, the mute button and event 195 write it,
     * and it is appended to the report page URL and the click event.
     */
    public int muteStatus;


    public BadgeDynamicView medal1Badge;
    public BadgeDynamicView medal2Badge;
    public BadgeDynamicView medal3Badge;
    public FrameLayout medal1Frame;
    public FrameLayout medal2Frame;
    public FrameLayout medal3Frame;
    public StrokeTextView honorValue1;
    public StrokeTextView honorValue2;
    public StrokeTextView honorValue3;
    public List<PlayerGift> giftList = new ArrayList<>();

    /**
     * Avatar preview opened from the head view; any earlier one is dismissed before a new one is
     * made, and the dismiss listener closes it too.
     */
    public AvatarDialog avatarDialog;

    /**
     * init casts the context to Activity, so a non-Activity context throws ClassCastException
     * during construction.
     */
    public UserInfoDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        init(context);
    }

    private void init(Context context) {
        this.activity = (Activity) context;
    }

    /**
     * Copies the pretty id as decimal text, labelled "id", to the system clipboard and shows a
     * success toast; any exception is only printed, so a tap never crashes the dialog.
     */
    private void copyPrettyId() {
        try {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("id", String.valueOf(player.getPrettyId()));
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort(ResourceUtils.getString(R.string.copy_id_success));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds compact text for camel records. For example, 3725 gives h=1, m=2, s=5 and "1h 2m 5s";
     * 120 gives "2m " and trim makes it "2m". Zero units are skipped. Callers pass only positive
     * values, since values of zero or less show "-".
     */
    private String formatDuration(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) sb.append(h).append("h ");
        if (m > 0) sb.append(m).append("m ");
        if (s > 0) sb.append(s).append("s");
        if (sb.length() == 0) return "0s"; // 避免空字符串
        return sb.toString().trim(); // trim 去掉末尾空格
    }


    /**
     * Toggles the report/mute popup anchored on reportIcon: a tap while it is showing only
     * dismisses it; otherwise a new PopupWindow is inflated and wired each time.
     */
    private void showMoreMenu() {
        if (moreMenu != null && moreMenu.isShowing()) {
            moreMenu.dismiss();
            return;
        }
        moreMenu = new PopupWindow(getContext());
        moreMenu.setOutsideTouchable(true);
        // A background drawable lets outside touches dismiss the popup on older Android versions,
        // so an empty BitmapDrawable is set.
        moreMenu.setBackgroundDrawable(new BitmapDrawable());
        View v = LayoutInflater.from(getContext()).inflate(com.norrira.yallagames.R.layout.view_user_pop_in_game, new FrameLayout(getContext()), false);
        CustomTextView btnReport = v.findViewById(com.norrira.yallagames.R.id.btn_report);
        CustomTextView btnMute = v.findViewById(com.norrira.yallagames.R.id.btn_mute);
        btnMute.setVisibility(View.VISIBLE);
        // The label names the action a tap will take: "mute" while muteStatus is 0, and "un_mute"
        // for any other value.
        if (muteStatus == 0) {
            btnMute.setText(ResourceUtils.getString(R.string.mute));
        } else {
            btnMute.setText(ResourceUtils.getString(R.string.un_mute));
        }
        btnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreMenu.dismiss();
                // Flips muteStatus and the label together, then passes the new state to the room's
                // script layer; isMute always equals the new muteStatus.
                int isMute = 0;
                if (muteStatus == 0) {
                    btnMute.setText(ResourceUtils.getString(R.string.un_mute));
                    muteStatus = 1;
                    isMute = 1;
                } else {
                    muteStatus = 0;
                    btnMute.setText(ResourceUtils.getString(R.string.mute));
                    isMute = 0;
                }
                try {
                    JSONObject param = new JSONObject();
                    param.put("idx", targetUserId);
                    param.put("muteStatus", isMute);
                    // JSONObject.toString yields a literal such as {"idx":123,"muteStatus":1}, so
                    // the call becomes setMute({...}). A JSON or script error is only printed, and
                    // muteStatus and the label have already been flipped by then.
                    SessionHub.getInstance().getRoomManager().evaluateScript("setMute(" + param + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenu.dismiss();
                // Builds the report payload from the current Player; chat info is the empty JSON
                // array text "[]" and source is fixed at 1.
                ReportData reportData = new ReportData();
                reportData.setBeReportedUserId(targetUserId);
                reportData.setUserName(player.getNickName());
                reportData.setUserSignature(player.getSignature());
                reportData.setHeadImage(player.getFaceUrl());
                reportData.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
                reportData.setSource(1);
                JSONArray emptyArray = new JSONArray();
                reportData.setChatInfo(emptyArray.toString());

                SessionHub.getInstance().getLobbyView().isAttached(WebDialog.class);
                // The page URL is chosen by AppEnv.isRelease and ends with the current muteStatus
                // as its last query value; the payload is passed beside it as JSON.
                WebDialog.open((AppEnv.isRelease ? "https://activity.app.example/front/ludoroomh5/reportCenter/dist/?reportType=3&muteStatus=" : "https://fat-activity.app.example/front/ludoroomh5/reportCenter/disttest?reportType=3&muteStatus=") + muteStatus, JsonUtils.toJson(reportData), WebDialog.WebType.GAME_REPORT);
                // Logs the report click with the target id, source tag, room type and mute state.
                ClickTracker.getInstance().track(new ClickTracker.ClickEvent(targetUserId, reportSource,
                        roomType, muteStatus));
            }
        });

        moreMenu.setContentView(v);
        // The popup is a fixed 102x87 dp. In RTL layouts it is shifted 10 dp right and
        // right-aligned under reportIcon; otherwise it is shifted 10 dp left and left-aligned.
        moreMenu.setWidth(ScreenUtils.dpToPxApp(102));
        moreMenu.setHeight(ScreenUtils.dpToPxApp(87));
        if (LocaleUtils.isArabic()) {
            moreMenu.showAsDropDown(reportIcon, ScreenUtils.dpToPxApp(10), 0, Gravity.RIGHT);
        } else {
            moreMenu.showAsDropDown(reportIcon, -ScreenUtils.dpToPxApp(10), 0, Gravity.LEFT);
        }
    }


    /**
     * Shows cached profile data first when there is any, then always requests fresh data. On
     * success the response replaces the cache entry, is applied to player and the views are
     * redrawn. Only success is handled, so on failure the cached or session data stays. Example
     * key: idx 42 uses "game_user_info_42".
     */
    private void loadUserInfo() {
        AccountUserData cacheUserData = (AccountUserData) DataCache.getInstance().get("game_user_info_" + player.getIdx());
        if (cacheUserData != null) {
            applyUserData(cacheUserData);
            refreshViews();
        }
        ApiClient.createPrimaryApi(ApiService.class).accountProfileInfo(player.getIdx())
                .send(new SimpleApiResultCallback<AccountUserData>() {
                    @Override
                    public void onSuccess(AccountUserData data) {
                        super.onSuccess(data);
                        DataCache.getInstance().put("game_user_info_" + player.getIdx(), data);
                        applyUserData(data);
                        refreshViews();
                    }
                });
    }

    /**
     * Sends a friend request over the hall protobuf channel, with Toidx set to the target and
     * Fromidx set to the signed-in user, and turns the reply into a toast.
     */
    private void sendAddFriendMessage(int targetUserId) {
        ProtoRequest.create(HallProtobuf.AddFriendMsgResponse.class)
                .request(HallProtobuf.AddFriendMsgRequest.class)
                .command(HallProtobuf.Command.FRIEND_ADD_MSG.getNumber())
                .param("Command", HallProtobuf.Command.FRIEND_ADD_MSG)
                .param("Toidx", targetUserId)
                .param("Fromidx", UserManager.getInstance().getBasicInfo().getIdx())
                .send(new ResponseCallback<HallProtobuf.AddFriendMsgResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.AddFriendMsgResponse> response) {
                        HallProtobuf.AddFriendMsgResponse resp = response.getData();
                        // A reply with no payload is dropped without any message.
                        if (resp == null) {
                            return;
                        }
                        // A result other than SUCCESS shows the toast for its code through
                        // handleAddFriendResult.
                        if (resp.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                            handleAddFriendResult(resp.getCode().getNumber());
                            return;
                        }
                        // On SUCCESS, a toast is shown only when Toidx differs from the signed-in
                        // user's idx; a success addressed to this user shows nothing.
                        if (resp.getToidx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                            handleAddFriendResult(resp.getCode().getNumber());
                            return;
                        }
                    }
                });
    }

    @Override
    public boolean needBindFragment() {
        return false;
    }

    /**
     * Maps a friend-request code to a toast: 1 is added, 600 or 652 is already friends, 601 is own
     * list full, 602 is the other list full, 650 is invalid id and 651 is message limit reached.
     * Any other code shows nothing.
     */
    public void handleAddFriendResult(int type) {
        if (type == 1) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.add_friends_success));
        } else if (type == 600 || type == 652) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.had_friends));
        } else if (type == 601) {
            Logger.log("maximum............myFriends");
            ToastUtil.showShort(ResourceUtils.getString(R.string.friends_reached_maximum));
        } else if (type == 602) {
            Logger.log("maximum............hisFriends");
            ToastUtil.showShort(ResourceUtils.getString(R.string.other_friends_reached_maximum));
        } else if (type == 650) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.invalid_id));
        } else if (type == 651) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.messages_reached_maximum));
        }
    }

    /**
     * Rebuilds the per-game win-rate rows inside ll_wins_view and fills the JUMP_JUMP and CAMEL_GO
     * record cells from player's lists. It runs at the end of every refreshViews, so the rows
     * follow each data update.
     */
    public void refreshGameWinData() {
        winsView = findViewById(com.norrira.yallagames.R.id.ll_wins_view);
        List<AccountGameRateInfo> accountGameRateInfoList = player.getAccountGameRateInfoList();
        List<AccountGameRecordsInfo> accountGameRecordsInfoList = player.getAccountGameRecordsInfoList();
        // A record section is hidden when the lobby reports its game out of range for mode 0; when
        // both games are out of range, the whole record container is hidden.
        boolean isJumpOpen = SessionHub.getInstance().getLobbyView().isWithinRange(GameType.JUMP_JUMP.getId(), 0);
        boolean isCamelGo = SessionHub.getInstance().getLobbyView().isWithinRange(GameType.CAMEL_GO.getId(), 0);
        if (!isJumpOpen && !isCamelGo) {
            findViewById(com.norrira.yallagames.R.id.cslayout).setVisibility(View.GONE);
        } else {
            if (!isJumpOpen) {
                findViewById(com.norrira.yallagames.R.id.ll_win_jump).setVisibility(View.GONE);
            }
            if (!isCamelGo) {
                findViewById(com.norrira.yallagames.R.id.ll_win_camel).setVisibility(View.GONE);
            }
        }
        // Jump records show as plain numbers and camel records as durations via formatDuration; a
        // value of zero or less shows "-". Records for other games are skipped.
        if (accountGameRecordsInfoList != null && !accountGameRecordsInfoList.isEmpty()) {
            for (AccountGameRecordsInfo recordsInfo : accountGameRecordsInfoList) {
                if (recordsInfo.getGameId() == GameType.JUMP_JUMP.getId()) {
                    ((TextView) findViewById(com.norrira.yallagames.R.id.tv_jump_last_record)).setText(recordsInfo.getLatestRecord() <= 0 ? "-" : "" + recordsInfo.getLatestRecord());
                    ((TextView) findViewById(com.norrira.yallagames.R.id.tv_jump_best_record)).setText(recordsInfo.getMaxRecord() <= 0 ? "-" : "" + recordsInfo.getMaxRecord());
                }
                if (recordsInfo.getGameId() == GameType.CAMEL_GO.getId()) {
                    ((TextView) findViewById(com.norrira.yallagames.R.id.tv_last_camel_record)).setText(recordsInfo.getLatestRecord() <= 0 ? "-" : formatDuration(recordsInfo.getLatestRecord()));
                    ((TextView) findViewById(com.norrira.yallagames.R.id.tv_best_camel_record)).setText(recordsInfo.getMaxRecord() <= 0 ? "-" : formatDuration(recordsInfo.getMaxRecord()));
                }
            }
        }
        boolean isAddNoData = false;
        // With no rate list at all, placeholder entries for LUDO, JACKAROO, DOMINO and SNAKE are
        // built so the rows still appear, each showing "-" through isAddNoData.
        if (accountGameRateInfoList == null) {
            isAddNoData = true;
            accountGameRateInfoList = new ArrayList<>();
            AccountGameRateInfo ludoGoAccountInfo = new AccountGameRateInfo();
            ludoGoAccountInfo.setGameId(GameType.LUDO.getId());
            AccountGameRateInfo snakeAccountInfo = new AccountGameRateInfo();
            snakeAccountInfo.setGameId(GameType.JACKAROO.getId());
            AccountGameRateInfo ludoRoomAccounInfo = new AccountGameRateInfo();
            ludoRoomAccounInfo.setGameId(GameType.DOMINO.getId());
            AccountGameRateInfo hepecardAccounInfo = new AccountGameRateInfo();
            hepecardAccounInfo.setGameId(GameType.SNAKE.getId());

            accountGameRateInfoList.add(ludoGoAccountInfo);
            accountGameRateInfoList.add(snakeAccountInfo);
            accountGameRateInfoList.add(ludoRoomAccounInfo);
            accountGameRateInfoList.add(hepecardAccounInfo);
        }
        // An empty but non-null list returns here, leaving the rows from the previous refresh in
        // place.
        if (accountGameRateInfoList.isEmpty()) {
            return;
        }
        // Old rows are cleared first because every refresh inflates a complete new set.
        if (winsView != null && winsView.getChildCount() > 0) {
            winsView.removeAllViews();
        }
        // Display order is LUDO, then JACKAROO only when the app config switch is on, then DOMINO
        // and SNAKE, then CARROM only when it is in range for CARROM_BASIC.
        List<Integer> gameTypes = new ArrayList<>();
        gameTypes.add(GameType.LUDO.getId());
        if (SessionHub.getInstance().getLobbyView().getAppConfig().isJackarooSwitch()) {
            gameTypes.add(GameType.JACKAROO.getId());
        }
        gameTypes.add(GameType.DOMINO.getId());
        gameTypes.add(GameType.SNAKE.getId());
        if (SessionHub.getInstance().getLobbyView().isWithinRange(GameType.CARROM.getId(), LudoMode.CARROM_BASIC.getId())) {
            gameTypes.add(GameType.CARROM.getId());
        }


        Logger.log("devlog", "gameId===" + gameId);
        // the source game is listed first
        gameTypes.remove((Integer) gameId);
        // The Integer cast above makes remove(Object) drop the game id value rather than an index;
        // adding it back at 0 puts the opening game first. For example, gameId DOMINO turns [LUDO,
        // DOMINO, SNAKE] into [DOMINO, LUDO, SNAKE]. A gameId not in the list is still inserted at
        // the front.
        gameTypes.add(0, gameId);
        // Passing through sortGameRates drops rate entries whose game is not in gameTypes, so
        // games that are switched off get no row.
        accountGameRateInfoList = sortGameRates(accountGameRateInfoList, gameTypes);
        for (int i = 0; i < accountGameRateInfoList.size(); i++) {
            AccountGameRateInfo accountGameRateInfo = accountGameRateInfoList.get(i);
            // The row is inflated with a null parent, so its root layout attributes are not
            // applied and winsView supplies default params when the row is added.
            View view = LayoutInflater.from(getContext()).inflate(com.norrira.yallagames.R.layout.dialog_user_info_game_win_data_layout, null);
            TextView tvWinRate = view.findViewById(R.id.tv_win_rate);
            TextView tvWinNum = view.findViewById(com.norrira.yallagames.R.id.tv_win_num);
            ImageView imageView = view.findViewById(com.norrira.yallagames.R.id.game_icon);
            View divider = view.findViewById(R.id.view_divider);
            if (isAddNoData) {
                tvWinNum.setText("-");
                tvWinRate.setText("-");
            } else {
                // Win text is wins over total, for example "12/30". The win percent is multiplied
                // by 100 and printed with one decimal in Locale.ENGLISH, so digits and the decimal
                // point do not change with the device locale; 0.456 gives "45.6%".
                tvWinNum.setText(accountGameRateInfo.getWinCount() + "/" + accountGameRateInfo.getGameTotalCount());
                tvWinRate.setText(String.format(Locale.ENGLISH, "%.1f", (float) accountGameRateInfo.getWinPercent() * 100.0F) + "%");
            }
            // Each known game gets its own logo and a fixed dp size; any other id keeps the icon
            // defined in the row layout.
            if (accountGameRateInfo.getGameId() == GameType.LUDO.getId()) {
                imageView.setImageResource(R.drawable.logo_ludo);
                imageView.getLayoutParams().width = ScreenUtils.dpToPxApp(55);
                imageView.getLayoutParams().height = ScreenUtils.dpToPxApp(23);
            } else if (accountGameRateInfo.getGameId() == GameType.DOMINO.getId()) {
                imageView.setImageResource(R.drawable.logo_domino);
                imageView.getLayoutParams().width = ScreenUtils.dpToPxApp(68);
                imageView.getLayoutParams().height = ScreenUtils.dpToPxApp(17);
            } else if (accountGameRateInfo.getGameId() == GameType.SNAKE.getId()) {
                imageView.setImageResource(R.drawable.logo_user_info_snake);
                imageView.getLayoutParams().width = ScreenUtils.dpToPxApp(62);
                imageView.getLayoutParams().height = ScreenUtils.dpToPxApp(31);
            } else if (accountGameRateInfo.getGameId() == GameType.JACKAROO.getId()) {
                imageView.setImageResource(R.drawable.logo_jackaroo_ic);
                imageView.getLayoutParams().width = ScreenUtils.dpToPxApp(84);
                imageView.getLayoutParams().height = ScreenUtils.dpToPxApp(20);
            } else if (accountGameRateInfo.getGameId() == GameType.CARROM.getId()) {
                imageView.setImageResource(R.drawable.logo_rank_carrom_ic);
                imageView.getLayoutParams().width = ScreenUtils.dpToPxApp(67);
                imageView.getLayoutParams().height = ScreenUtils.dpToPxApp(17);
            }
            // The divider is hidden only under the last row.
            if (i == accountGameRateInfoList.size() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            winsView.addView(view);
        }
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    /**
     * Must be called before show(). A value of 0 makes show() stop after binding the header views,
     * and the signed-in user's idx switches the dialog to self mode.
     */
    public void setTargetUserId(int playerId) {
        this.targetUserId = playerId;
    }

    /**
     * Returns a new list that holds, for each id in order, the first entry of list with that id.
     * Ids with no entry are skipped, and entries not named in order are dropped. Example: list
     * [SNAKE, LUDO] and order [LUDO, DOMINO, SNAKE] give [LUDO, SNAKE]. Neither input is modified.
     */
    public List<AccountGameRateInfo> sortGameRates(List<AccountGameRateInfo> list, List<Integer> order) {
        List<AccountGameRateInfo> result = new ArrayList<>();

        for (int gameId : order) {
            for (AccountGameRateInfo info : list) {
                if (info.getGameId() == gameId) {
                    result.add(info);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Copies a server profile into the shared Player in place and updates session state held by
     * UserManager. baseInfo and gameInfo are dereferenced without checks, so both must be present
     * in data.
     */
    public final void applyUserData(AccountUserData data) {
        AccountBaseInfo baseInfo = data.getBaseInfo();
        AccountGameInfo gameInfo = data.getGameInfo();
        player.setPendent(data.getBaseInfo().getPendant());
        player.setDataCard(data.getBaseInfo().getDataCard());
        player.setBackground(data.getBaseInfo().getBackground());
        player.setRoyalFrameVisible(data.getBaseInfo().getRoyalFrameVisible() == 1);
        //这边基本信息转模型
        player.setCountry(baseInfo.getNationalId());
        player.setLevel(baseInfo.getLevelId());
        player.setExperience(baseInfo.getExperience());
        player.setMaxExp(baseInfo.getMaxExp());
        // For the signed-in user's own profile, experience and max experience from this response
        // are written into the session's UserGameInfo and stored back through setGameInfo.
        if (player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
            UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
            userGameInfo.setExperience(baseInfo.getExperience());
            userGameInfo.setMaxExp(baseInfo.getMaxExp());
            UserManager.getInstance().setGameInfo(userGameInfo);
        }
        player.setSex(baseInfo.getGender());
        player.setNickName(baseInfo.getName());
        player.setRealRoyLevel(baseInfo.getRoyalLevel());
        player.setRoyalLevelNameAnimation(baseInfo.isRoyalLevelNameAnimation());
        player.setWearNameplateInfo(baseInfo.getWearNameplateInfo());


        // 自己同步账号服务信息
        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
        // selfFlag compares ids rather than reading the isSelf field; only when it is true and the
        // avatar URL changed is the session's basic info updated.
        boolean selfFlag = (player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx());
        if (selfFlag && !TextUtils.equals(basicInfo.getHeadImage(), baseInfo.getAvatar())) {
            basicInfo.setHeadImage(baseInfo.getAvatar());
            UserManager.getInstance().setBasicInfo(basicInfo);
        }
        player.setFaceUrl(baseInfo.getAvatar());
        player.setFaceId(baseInfo.getAvatarFrameId());
        player.setPrettyId(baseInfo.getShowNumId());
        player.setStars(baseInfo.getStartNum());
        player.setVip(baseInfo.isVip());
        player.setVipLevel(baseInfo.getVipType());
        player.setVipVisible(baseInfo.getVipVisible());
        player.setLeague(gameInfo.getCurrentSegmentId());
        player.setOfficial(baseInfo.isOffical());
        player.setRoyVisibility(baseInfo.isVisibility());
        player.setAccountMedalInfoList(data.getMedalList());

        player.setSignature(baseInfo.getBio());
        player.setCurrentSegmentId(gameInfo.getCurrentSegmentId());
        player.setHighestSegmentId(gameInfo.getHighestSegmentId());

        player.setMoney(baseInfo.getGoldNum());
        player.setDiamond(baseInfo.getDiamondNum());
        player.setRealRoyLevel(baseInfo.getRoyalLevel());

        player.setUniqueIdLevel(baseInfo.getPrettyNumberLevel());
        player.setStars(baseInfo.getStartNum());
        player.setGiftObtainedTimeSpan(baseInfo.getGiftObtainedTimeSpan());
        // The birthday must split on "-" into exactly two parts, read as month then day: "07-15"
        // gives month 7 and day 15. Any other number of parts is ignored, and a non-numeric part
        // is caught and printed, possibly after the month was already set.
        if (!TextUtils.isEmpty(baseInfo.getBirthDay())) {
            String[] birthDay = baseInfo.getBirthDay().split("-");
            if (birthDay != null && birthDay.length == 2) {
                try {
                    player.setBirthMonth(Integer.parseInt(birthDay[0]));
                    player.setBirthDay(Integer.parseInt(birthDay[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // When the shop service's pretty id matches this profile and its royal level differs, the
        // session's royal level and real royal level are set to the server's value.
        if (SessionHub.getInstance().getShopService().getPrettyId() == baseInfo.getShowNumId() && SessionHub.getInstance().getShopService().getRank() != baseInfo.getRoyalLevel()) {
            UserGameInfo userGameInfoy = UserManager.getInstance().getGameInfo();
            userGameInfoy.setRoyalLevel(baseInfo.getRoyalLevel());
            userGameInfoy.setRealRoyLevel(baseInfo.getRoyalLevel());
            UserManager.getInstance().setGameInfo(userGameInfoy);
        }
        player.setAccountGameRateInfoList(gameInfo.getGameRateInfos());
        player.setAccountGameRecordsInfoList(gameInfo.getGameRecords());
        player.setFreezeStatus(baseInfo.isFreezeStatus());
        // For the signed-in user, worn medals are copied into session game info as id and rank
        // pairs, or set to null when the list is empty. The gold medal count falls back to 0 when
        // count info is missing.
        if (selfFlag) {
            List<AccountMedalInfo> medalWearInfoList = data.getMedalList();
            if (ListUtils.isEmpty(medalWearInfoList)) {
                UserManager.getInstance().getGameInfo().setMedalWearInfoList(null);
            } else {
                List<Player.MedalWearInfo> medalWearInfos = new ArrayList<>();
                for (AccountMedalInfo wearInfo : medalWearInfoList) {
                    Player.MedalWearInfo medalWearInfo = new Player.MedalWearInfo();
                    medalWearInfo.setMedalId((int) wearInfo.getId());
                    medalWearInfo.setRank((int) wearInfo.getCurrentRank());
                    medalWearInfos.add(medalWearInfo);
                }
                UserManager.getInstance().getGameInfo().setMedalWearInfoList(medalWearInfos);
            }
            UserManager.getInstance().getGameInfo().setMedalGoldNum(data.getMedalCountInfo() != null ? data.getMedalCountInfo().getGoldCount() : 0);
        }
    }

    public void setReportSource(String source) {
        reportSource = source;
    }


    /**
     * Undoes the registerSubscriber call in show() so events stop reaching this dialog after it
     * closes; failures are only printed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @o00oOoo_2(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 eventMessage) {
        // 194 closes the dialog; 195 carries a user id that is marked as muted here
        switch (eventMessage.what) {
            case 194:
                dismiss();
                break;
            case 195:
                if (eventMessage.obj instanceof Integer){
                    if (((Integer) eventMessage.obj).intValue() == targetUserId){
                       // Only the field changes here; the menu label picks up the new value the
                       // next time the popup is built.
                       setMuteStatus(1);
                    }
                }
                break;
        }
    }

    /**
     * Renders every section from player and is meant to run repeatedly: once in show() with local
     * data, and again after cached and network data arrive. SVGA views are replayed only when idle
     * or showing a different source, so a running animation is not restarted.
     */
    public final void refreshViews() {
        // Removing any pending task before posting keeps at most one head refresh queued when
        // refreshes come in quick succession.
        headView.removeCallbacks(refreshHeadTask);
        headView.post(refreshHeadTask);
        String DataCardUrl = DataCardUrls.resolve(player.getDataCard());
        // An .svga data card animates, any other non-empty URL is shown as a still image only when
        // it differs from the last one, and no URL falls back to a built-in drawable. Both card
        // cases set the info block's top margin to 50 dp, and the no-card case sets 38 dp.
        if (DataCardUrl != null && DataCardUrl.endsWith(".svga")) {
            if (!profileSvga.isAnimating() || !TextUtils.equals(profileSvga.getSource(), DataCardUrl)) {
                profileSvga.play(DataCardUrl);
            }
            ((RelativeLayout.LayoutParams) infoLayout.getLayoutParams()).topMargin = ScreenUtils.dpToPxApp(50);
        } else if (!TextUtils.isEmpty(DataCardUrl)) {
            if (!TextUtils.equals(DataCardUrl, dataCardUrl)) {
                profileSvga.showImage(DataCardUrl);
            }
            ((RelativeLayout.LayoutParams) infoLayout.getLayoutParams()).topMargin = ScreenUtils.dpToPxApp(50);
        } else {
            ((RelativeLayout.LayoutParams) infoLayout.getLayoutParams()).topMargin = ScreenUtils.dpToPxApp(38);
            profileSvga.setImageResource(R.drawable.test);
        }
        // Only the first worn nameplate is used, and the view stays visible only when
        // FriendView.applyNameplate returns true.
        if (SessionHub.getInstance().getLobbyView().getAppConfig().isNameplateEnable() && player.getWearNameplateInfo() != null && !player.getWearNameplateInfo().isEmpty()) {
            nameplateSvga.setVisibility(FriendView.applyNameplate(nameplateSvga, (NameplateWearInfo) player.getWearNameplateInfo().get(0)) ? View.VISIBLE : View.GONE);
        } else {
            nameplateSvga.setVisibility(View.GONE);
        }


        // Stored after the checks above so the next refresh compares against this one.
        dataCardUrl = DataCardUrl;
        // The royal badge needs a level above 0 and shows when isRoyVisibility is false or the
        // viewer is self; the animation URL comes from RoyalSvgaUrls for that level.
        if (player.getRealRoyLevel() > 0) {
            if (!player.isRoyVisibility() || isSelf) {
                royalSvga.setVisibility(View.VISIBLE);
                if (!royalSvga.isAnimating() || !TextUtils.equals(royalSvga.getSource(), RoyalSvgaUrls.getUrl(player.getRealRoyLevel()))) {
                    royalSvga.play(RoyalSvgaUrls.getUrl(player.getRealRoyLevel()));
                }
            } else {
                royalSvga.setVisibility(View.GONE);
            }
        } else {
            royalSvga.setVisibility(View.GONE);
        }
        // The VIP tag needs a nonzero level and either self or a player whose VIP is not hidden.
        // Levels 1 and 2 map to their own SVGA assets; other nonzero levels leave vipSvga's
        // visibility unchanged.
        if (player.getVipLevel() != 0 && (isSelf || !player.isHideVip())) {
            if (player.getVipLevel() == 1) {
                vipSvga.setVisibility(View.VISIBLE);
                if (!vipSvga.isAnimating() || !TextUtils.equals(vipSvga.getSource(), "vip_knight_tag.svga")) {
                    vipSvga.play("vip_knight_tag.svga");
                }
            } else if (player.getVipLevel() == 2) {
                vipSvga.setVisibility(View.VISIBLE);
                if (!vipSvga.isAnimating() || !TextUtils.equals(vipSvga.getSource(), "vip_baron_tag.svga")) {
                    vipSvga.play("vip_baron_tag.svga");
                }
            }
        } else {
            vipSvga.setVisibility(View.GONE);
        }

        // All three medal slots start hidden. A slot is shown only for a medal at position 1, 2 or
        // 3 with a non-empty gold image URL, and its rank text is set only for a rank above 0
        // (rank 3 gives "No.3"). Other positions are ignored.
        medal1Frame.setVisibility(View.GONE);
        medal2Frame.setVisibility(View.GONE);
        medal3Frame.setVisibility(View.GONE);

        List<AccountMedalInfo> accountMedalInfoList = player.getAccountMedalInfoList();
        if (ListUtils.isEmpty(accountMedalInfoList)) {
            medal1Frame.setVisibility(View.GONE);
            medal2Frame.setVisibility(View.GONE);
            medal3Frame.setVisibility(View.GONE);
        } else {
            for (AccountMedalInfo info : accountMedalInfoList) {
                if (info.getPosition() == 1) {
                    String url = info.getGoldImageUrl();
                    if (!TextUtils.isEmpty(url)) {
                        medal1Frame.setVisibility(View.VISIBLE);
                        medal1Badge.setBadgeData(info.getId(), url);
                        if (info.getCurrentRank() > 0) {
                            honorValue1.setText("No." + info.getCurrentRank());
                        }
                    }
                }
                if (info.getPosition() == 2) {
                    String url = info.getGoldImageUrl();
                    if (!TextUtils.isEmpty(url)) {
                        medal2Frame.setVisibility(View.VISIBLE);
                        medal2Badge.setBadgeData(info.getId(), url);
                        if (info.getCurrentRank() > 0) {
                            honorValue2.setText("No." + info.getCurrentRank());
                        }
                    }
                }
                if (info.getPosition() == 3) {
                    String url = info.getGoldImageUrl();
                    if (!TextUtils.isEmpty(url)) {
                        medal3Frame.setVisibility(View.VISIBLE);
                        medal3Badge.setBadgeData(info.getId(), url);
                        if (info.getCurrentRank() > 0) {
                            honorValue3.setText("No." + info.getCurrentRank());
                        }
                    }
                }
            }
        }
        // Name styling is applied from idx, royal level and the name-animation flag before the
        // text itself is set.
        RoyalEntranceManager.applyRoyalTextStyle(player.getIdx(), player.isRoyalLevelNameAnimation(), nameText, player.getRealRoyLevel());
        nameText.setText(player.getNickName());
        // A nonzero unique id level replaces the plain "ID: n" text with UniqueIDView.
        if (player.getUniqueIdLevel() != 0) {
            idText.setVisibility(View.GONE);
            uniqueIdView.setVisibility(View.VISIBLE);
            uniqueIdView.setUniqueId(player.getPrettyId(), player.getUniqueIdLevel());
        } else {
            uniqueIdView.setVisibility(View.GONE);
            idText.setVisibility(View.VISIBLE);
            idText.setText("ID: " + player.getPrettyId());
        }
        officialFlag.setVisibility(player.isOfficial() ? View.VISIBLE : View.GONE);
        levelFlag.setLevel(player.getLevel());
        // The country code is resolved to a flag URL; an unknown code or an empty URL hides the
        // flag.
        NationalityData.DataBean ndb = NationalityRepository.findById(player.getCountry());
        if (ndb != null && !TextUtils.isEmpty(ndb.getFlagUrl())) {
            countryFlag.setVisibility(View.VISIBLE);
            ImageLoader.loadViewDrawable(countryFlag, ndb.getFlagUrl()).into(countryFlag);
        } else {
            countryFlag.setVisibility(View.GONE);
        }

        // Sex values 1 and 2 pick the male and female icons; any other value shows the unknown
        // icon.
        if (player.getSex() == 1) {
            sexIcon.setVisibility(View.VISIBLE);
            sexIcon.setImageResource(R.drawable.male);
        } else if (player.getSex() == 2) {
            sexIcon.setVisibility(View.VISIBLE);
            sexIcon.setImageResource(R.drawable.female);
        } else {
            sexIcon.setVisibility(View.VISIBLE);
            sexIcon.setImageResource(R.drawable.sex_unknow);
        }

        if (TextUtils.isEmpty(player.getSignature())) {
            signatureText.setVisibility(View.GONE);
        } else {
            signatureText.setVisibility(View.VISIBLE);
            signatureText.setText(player.getSignature());
        }

        // Coins and diamonds are shown only for self; other players get the report icon instead.
        if (isSelf) {
            moneyLayout.setVisibility(View.VISIBLE);
            coinsText.setText("" + player.getMoney());
            diamondText.setText("" + player.getDiamond());
            reportIcon.setVisibility(View.GONE);
        } else {
            moneyLayout.setVisibility(View.GONE);
            reportIcon.setVisibility(View.VISIBLE);
        }
        // Below level 4, both cups show the no-league image regardless of the segment ids.
        if (player.getLevel() < 4) {
            currentLeagueSvga.setImageResource(R.drawable.no_league_in_game);
        } else {
            currentLeagueSvga.setImageResource(CupResources.getCupSmallRes(player.getCurrentSegmentId()));
        }
        if (player.getLevel() < 4) {
            highestLeagueSvga.setImageResource(R.drawable.no_league_in_game);
        } else {
            highestLeagueSvga.setImageResource(CupResources.getCupSmallRes(player.getHighestSegmentId()));
        }

        // Stars are shown only for a positive star total with segment id 6; the same star count
        // fills both the current and the highest row.
        if (player.getStars() > 0 && player.getCurrentSegmentId() == 6) {
            currentStarLayout.setVisibility(View.VISIBLE);
            currentStarText.setText("" + player.getStars());
            currentStarIcon.setImageResource(StarIconResolver.getStarIcon(player.getStars()));
        } else {
            currentStarLayout.setVisibility(View.GONE);
        }
        if (player.getStars() > 0 && player.getHighestSegmentId() == 6) {
            highestStarLayout.setVisibility(View.VISIBLE);
            highestStarText.setText("" + player.getStars());
            highestStarIcon.setImageResource(StarIconResolver.getStarIcon(player.getStars()));
        } else {
            highestStarLayout.setVisibility(View.GONE);
        }

        // The add-friend button is offered only for another user who is not in the session friend
        // list.
        if (!isSelf && UserManager.getInstance().getFriendPlayer(targetUserId) == null) {
            addFriendLayout.setVisibility(View.VISIBLE);
        } else {
            addFriendLayout.setVisibility(View.GONE);
        }
        // Win rows are rebuilt last, once player holds its latest rate and record lists.
        refreshGameWinData();
    }

    /**
     * Shows the dialog, then inflates its layout and binds its views, so the setters must be
     * called before this. Player is chosen before refreshViews, and refreshViews runs before
     * loadUserInfo so local data appears before the request returns.
     */
    @Override
    public void show() {
        super.show();
        try {
            // This registration is undone in onDismiss.
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(com.norrira.yallagames.R.layout.dialog_user_info_v2);
        infoLayout = findViewById(com.norrira.yallagames.R.id.ll_info_1);
        reportIcon = findViewById(com.norrira.yallagames.R.id.iv_report);
        uniqueIdView = findViewById(com.norrira.yallagames.R.id.unique_id_view);
        reportIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreMenu();
            }
        });
        addFriendLayout = findViewById(com.norrira.yallagames.R.id.ll_add_friend);
        addFriendIcon = findViewById(R.id.iv_add_friend);
        addFriendText = findViewById(R.id.tv_add_friend);
        highestLeagueSvga = findViewById(com.norrira.yallagames.R.id.svga_highest);
        currentLeagueSvga = findViewById(com.norrira.yallagames.R.id.svga_current);

        currentStarLayout = findViewById(com.norrira.yallagames.R.id.ll_user_star_current);
        currentStarText = findViewById(com.norrira.yallagames.R.id.stv_star_num_current);
        currentStarIcon = findViewById(com.norrira.yallagames.R.id.iv_user_star_current);

        highestStarLayout = findViewById(com.norrira.yallagames.R.id.ll_user_star_hight);
        highestStarText = findViewById(com.norrira.yallagames.R.id.stv_star_num_hight);
        highestStarIcon = findViewById(com.norrira.yallagames.R.id.iv_user_star_hight);
        nameplateSvga = findViewById(com.norrira.yallagames.R.id.svga_nameplate);

        nameText = findViewById(R.id.tv_name);
        idText = findViewById(com.norrira.yallagames.R.id.tv_id);
        copyIcon = findViewById(com.norrira.yallagames.R.id.iv_copy);
        officialFlag = findViewById(com.norrira.yallagames.R.id.iv_norrira_flag);
        levelFlag = findViewById(com.norrira.yallagames.R.id.level_flag_view);
        countryFlag = findViewById(com.norrira.yallagames.R.id.iv_country);
        sexIcon = findViewById(com.norrira.yallagames.R.id.iv_sex);
        signatureText = findViewById(com.example.game.R.id.tv_des);
        coinsText = findViewById(com.example.friends.R.id.tv_coins);
        diamondText = findViewById(com.example.friends.R.id.tv_diamond);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The signed-in user's idx selects self mode with the session's own Player. A targetUserId
        // of 0 ends setup here, after the header views are bound but before the data-driven views
        // are bound or anything is drawn.
        if (targetUserId == UserManager.getInstance().getBasicInfo().getIdx()) {
            isSelf = true;
            player = UserManager.getInstance().getSelfPlayer();
        }
        if (targetUserId == 0) {
            return;
        }
        // Other users are looked up in the friend cache; when no Player is found, a blank one
        // holding only the id is created so rendering and loading can go ahead.
        if (targetUserId != UserManager.getInstance().getBasicInfo().getIdx()) {
            player = UserManager.getInstance().getFriendPlayer(targetUserId);
        }
        if (player == null) {
            isOtherUser = false;
            player = new Player();
            player.setIdx(targetUserId);
        } else if (!isSelf) {
            isOtherUser = true;
        }

        profileSvga = findViewById(com.norrira.yallagames.R.id.svga_profile);
        profileSvga.setResumeOnAttach(true);
        headView = findViewById(com.example.friends.R.id.head_view);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar preview opens only when the signed-in user's real royal level is at
                // least 1, and it is built on the lobby's host activity.
                if (UserManager.getInstance().getGameInfo().getRealRoyLevel() >= 1) {
                    if (avatarDialog != null) {
                        avatarDialog.dismiss();
                    }
                    avatarDialog = new AvatarDialog(SessionHub.getInstance().getLobbyView().getHostActivity());
                    avatarDialog.setFaceUrl(player.getFaceUrl());
                    avatarDialog.show();
                }
            }
        });
        royalSvga = findViewById(com.norrira.yallagames.R.id.svga_royal);

        medal1Badge = findViewById(com.norrira.yallagames.R.id.iv_medal_1);
        medal1Frame = findViewById(com.norrira.yallagames.R.id.fl_medal_1);
        honorValue1 = findViewById(com.norrira.yallagames.R.id.tv_honor_value_1);
        medal2Badge = findViewById(com.norrira.yallagames.R.id.iv_medal_2);
        medal2Frame = findViewById(com.norrira.yallagames.R.id.fl_medal_2);
        honorValue2 = findViewById(com.norrira.yallagames.R.id.tv_honor_value_2);
        medal3Badge = findViewById(com.norrira.yallagames.R.id.iv_medal_3);
        medal3Frame = findViewById(com.norrira.yallagames.R.id.fl_medal_3);
        honorValue3 = findViewById(com.norrira.yallagames.R.id.tv_honor_value_3);
        vipSvga = findViewById(com.norrira.yallagames.R.id.svga_vip);
        nameText = findViewById(R.id.tv_name);

        moneyLayout = findViewById(com.norrira.yallagames.R.id.ll_money);
        copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyPrettyId();
            }
        });
        // The button turns grey and stops taking clicks before the request is sent, so one tap
        // sends one request; the reply handling never re-enables it.
        addFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFriendIcon.setImageResource(R.drawable.addfriends_gray);
                ButtonStateHelper.setButtonEnabled(addFriendText, false);
                addFriendLayout.setBackgroundResource(R.drawable.btn_gray_big);
                addFriendLayout.setClickable(false);
                sendAddFriendMessage(targetUserId);
            }
        });
        // Draws local data first; loadUserInfo then applies cached data and, later, network data.
        refreshViews();
        loadUserInfo();
        // Closing this dialog also closes any avatar preview, and calls isAttached on the lobby
        // when a WebDialog fragment of any type other than LUDO_CASH_GAME is found.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (avatarDialog != null) {
                    avatarDialog.dismiss();
                }
                Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(WebDialog.class);
                if (fragment instanceof WebDialog && ((WebDialog) fragment).getWebType() != WebDialog.WebType.LUDO_CASH_GAME) {
                    SessionHub.getInstance().getLobbyView().isAttached(WebDialog.class);
                }
            }
        });

        // On screens narrower than 700 dp, the rank scroll area's height is set to 345 dp.
        if (ScreenUtils.getScreenWidth(AppContextHolder.getContext()) < ScreenUtils.dpToPxApp(700)) {
            ((ScrollView) findViewById(com.norrira.yallagames.R.id.scro_view_rank)).getLayoutParams().height = ScreenUtils.dpToPxApp(345);
        }

    }
}
