/*
 * Shows a player's profile in a dialog and lets the viewer copy their ID, add them as a friend,
 * mute them or report them. show() inflates the layout, looks up the views and picks the Player
 * object: the user's own, a cached friend, or a new one holding only the index. It then calls
 * refreshViews() to paint whatever is already known and loadUserData() to fetch the full profile.
 * Cached or fetched AccountUserData is copied onto the Player by applyUserData() and repainted by
 * refreshViews(), which finishes with refreshWinRecords(). Callers must set userIdx, gameId,
 * chatSource, reportType and muteStatus before show(), because show() and the listeners it
 * installs read those fields.
 */
package app.player.ui;

import tracker.ActivityTracker;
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nortavo.arcade.R;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.ImagePreviewDialog;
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
import com.norrira.games.common.ext.ViewExtKtKt;
import com.norrira.games.service.entity.AccountGameRateInfo;
import com.norrira.games.service.entity.AccountGameRecordsInfo;
import com.norrira.games.service.entity.AccountMedalInfo;
import com.norrira.games.service.entity.GameTypeConstant;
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

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.state.DataCache;
import app.util2.Logger2;
import app.util2.LocaleUtils;
import app.util2.JsonUtils;
import app.util2.NationalityRepository;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.game.ServiceRegistry;
import app.hall.ShopPendantCache;
import app.assetdownload.VoiceRecorder;
import app.session.UserManager;
import event.Message2;
import event.MessageBus;
import org.greenrobot.eventbus.Subscribe;
import tracking.ButtonStateHelper;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.ApiClient;
import tracking.RankCupHelper;
import tracking.RoyalEntranceManager;
import tracking.RoyalLevelResources;
import tracking.StarIconMapper;
import tracking.ToastUtil;
import ui.FeatureFlags;

/**
 * 玩家个人信息框
 */
public class UserInfoDialog extends ManagedDialog {


    /**
     * Index of the account being shown; show() compares it with the logged-in user's index to
     * decide between self and other, and returns early when it is 0.
     */
    public int userIdx;
    public int gameId;
    /**
     * Passed along with the voice-recorder config when a report is opened from the popup menu.
     */
    public int reportType;
    public Player player;
    /**
     * Host activity taken from the constructor's context; used to reach the clipboard service.
     */
    public Activity activity;
    /**
     * Chat source forwarded to VoiceRecorder together with the report.
     */
    public String chatSource;
    public boolean isSelf;
    /**
     * Set by show() to true only when another user's Player was found among the cached friends,
     * and false when a blank Player had to be created.
     */
    public boolean isOtherPlayer;
    public List<PlayerGift> giftList = new ArrayList<>();
    public View addFriendLayout;
    public LudoSVGAView profileSvga;
    public HeadView headView;
    public LudoSVGAView royalSvga;
    public BadgeDynamicView medal1Badge;
    public FrameLayout medal1Frame;
    public BadgeDynamicView medal2Badge;
    public BadgeDynamicView medal3Badge;
    public FrameLayout medal2Frame;
    public LudoSVGAView vipSvga;
    public LoopGradientTextView nameText;
    public CustomTextView idText;
    public ImageView officialIcon;
    public LevelFlagView levelFlag;
    public ImageView countryFlag;
    public ImageView sexIcon;
    public ImageView addFriendIcon;
    public StrokeTextView addFriendText;
    public ImageView copyIcon;
    public CustomTextView signatureText;
    public LinearLayout moneyLayout;
    /**
     * 0 means not muted and makes the popup offer "mute"; any other value makes it offer
     * "un-mute". It is changed by the popup toggle, by the setter, and by bus event 195.
     */
    public int muteStatus;
    public CustomTextView coinsText;
    public CustomTextView diamondText;
    public LudoSVGAView highestLeagueSvga;
    public LudoSVGAView currentLeagueSvga;
    public LinearLayout highestStarLayout;
    public StrokeTextView highestStarsText;
    public LinearLayout currentStarLayout;
    public ImageView highestStarIcon;
    public StrokeTextView currentStarsText;
    public ImageView currentStarIcon;
    public LudoSVGAView nameplateSvga;
    public ImageView reportIcon;
    /**
     * Kept so a second tap on the report icon can dismiss the open menu instead of stacking a new
     * one.
     */
    public PopupWindow popupMenu;
    public LinearLayout winsContainer;
    public FrameLayout medal3Frame;
    public StrokeTextView medal3Value;

    public StrokeTextView medal1Value;

    public StrokeTextView medal2Value;
    public ImagePreviewDialog avatarDialog;
    /**
     * Posted to headView by refreshViews(), so the avatar and frame update on the view's own
     * message queue; refreshViews() removes any pending copy first, so quick repeated refreshes
     * apply only once.
     */
    public Runnable refreshHeadRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards the case where the runnable runs after player has been cleared or before one
            // was assigned.
            if (player == null) {
                return;
            }
            headView.setHead(player.getFaceUrl());
            headView.setFrame(player.getFaceId());
        }
    };
    /**
     * Data-card image URL shown on the previous refresh; refreshViews() compares against it to
     * avoid reloading the same static image.
     */
    public String lastDataCard;
    public LinearLayout infoLayout;
    public UniqueIDView uniqueIdView;

    /**
     * The context must be an Activity, because init() casts it; any other Context makes the
     * constructor throw ClassCastException.
     */
    public UserInfoDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        init(context);
    }

    private void init(Context context) {
        activity = (Activity) context;
    }

    /**
     * Tells ManagedDialog that this dialog runs without a bound fragment.
     */
    @Override
    public boolean needBindFragment() {
        return false;
    }

    /**
     * Sends a friend request over the socket from the logged-in user (Fromidx) to idx (Toidx) and
     * turns the reply's code into a toast through handleAddFriendCode().
     */
    private void sendAddFriend(int idx) {

        SocketManager.request(HallProtobuf.AddFriendMsgResponse.class)
                .setTargetClass(HallProtobuf.AddFriendMsgRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_ADD_MSG.getNumber())
                .putParam("Command", HallProtobuf.Command.FRIEND_ADD_MSG)
                .putParam("Toidx", idx)
                .putParam("Fromidx", UserManager.getInstance().getBasicInfo().getIdx())
                .send(new ResponseHandler<HallProtobuf.AddFriendMsgResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.AddFriendMsgResponse> data) {
                        HallProtobuf.AddFriendMsgResponse response = data.getData();
                        // A reply that carries no data is ignored and shows no feedback.
                        if (response != null) {
                            if (response.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                handleAddFriendCode(response.getCode().getNumber());
                            } else {
                                // On success the code is shown only when the reply's target is not
                                // the current user.
                                if (response.getToidx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                                    handleAddFriendCode(response.getCode().getNumber());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Maps a friend-request result code to a toast: 1 success; 600 or 652 already friends; 601 the
     * user's list is full; 602 the other player's list is full; 650 invalid ID; 651 too many
     * pending messages. Any other code shows nothing. Example: code 602 logs "hisFriends" and
     * shows the other-player limit toast.
     */
    public void handleAddFriendCode(int code) {
        if (code == 1) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.add_friends_success));
        } else if (code == 600 || code == 652) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.had_friends));
        } else if (code == 601) {
            Logger2.infoWithDefaultTag("maximum............myFriends");
            ToastUtil.showShort(ResourceUtils.getString(R.string.friends_reached_maximum));
        } else if (code == 602) {
            Logger2.infoWithDefaultTag("maximum............hisFriends");
            ToastUtil.showShort(ResourceUtils.getString(R.string.other_friends_reached_maximum));
        } else if (code == 650) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.invalid_id));
        } else if (code == 651) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.messages_reached_maximum));
        }
    }

    /**
     * Cache-first load: when DataCache already holds data under "game_user_info_" plus the player
     * index, it is painted at once, then the network request always runs. On success its result
     * replaces the cache entry and is painted again, so the dialog may refresh twice. player and
     * every view must already exist, which show() ensures by calling this after the lookups.
     */
    private void loadUserData() {
        AccountUserData cachedData = (AccountUserData) DataCache.getInstance().get("game_user_info_" + player.getIdx());
        // Example: for index 1234 the key is "game_user_info_1234"; a cache hit gives an immediate
        // paint before the request returns.
        if (cachedData != null) {
            applyUserData(cachedData);
            refreshViews();
        }
        // The request runs asynchronously; onSuccess touches player and the views, so it relies on
        // the dialog's fields still being set when the reply arrives.
        ApiClient.createPrimaryApi(ApiService.class)
                .accountProfileInfo(player.getIdx())
                .enqueue(new SimpleApiResultCallback<AccountUserData>() {
                    @Override
                    public void onSuccess(AccountUserData accountUserData) {
                        super.onSuccess(accountUserData);
                        // Stores the fresh result before painting, so the next dialog opened for
                        // the same index starts from this data.
                        DataCache.getInstance().put("game_user_info_" + player.getIdx(), accountUserData);
                        applyUserData(accountUserData);
                        refreshViews();
                    }
                });
    }

    /**
     * Toggles a small popup under the report icon holding a mute/un-mute button and a report
     * button; a tap while the menu is open only closes it.
     */
    private void showPopupMenu() {
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
            return;
        }
        // A new PopupWindow is built on every open, so the mute label always reflects the current
        // muteStatus.
        popupMenu = new PopupWindow(getContext());
        popupMenu.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // popup close it.
        popupMenu.setBackgroundDrawable(new BitmapDrawable());
        View view = LayoutInflater.from(getContext()).inflate(com.norrira.yallagames.R.layout.view_user_pop_in_game, new FrameLayout(getContext()), false);
        View reportView = view.findViewById(com.norrira.yallagames.R.id.btn_report);
        CustomTextView muteView = view.findViewById(com.norrira.yallagames.R.id.btn_mute);
        muteView.setVisibility(View.VISIBLE);

        // The label offers the opposite of the current state: status 0 shows "mute", any other
        // value shows "un-mute".
        if (muteStatus == 0) {
            muteView.setText(ResourceUtils.getString(R.string.mute));
        } else {
            muteView.setText(ResourceUtils.getString(R.string.un_mute));
        }

        // Closes the menu, flips muteStatus between 0 and 1, and tells the game page the new state
        // through the primary handler's onChatMessage.
        muteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPopupMenu(UserInfoDialog.this).dismiss();
                // Starts at 0 and becomes 1 only on the mute branch, so the message carries 1 when
                // muting and 0 when unmuting.
                int status = 0;
                if (getMuteStatus(UserInfoDialog.this) == 0) {
                    // muted
                    muteView.setText(ResourceUtils.getString(R.string.un_mute));
                    setMuteStatusFor(UserInfoDialog.this, 1);
                    status = 1;
                } else {
                    setMuteStatusFor(UserInfoDialog.this, 0);
                    muteView.setText(ResourceUtils.getString(R.string.mute));
                    //unmuted
                }
                // Example: muting user 1234 sends the string setMute({"idx":1234,"muteStatus":1});
                // a JSON failure is only printed and the local state stays flipped.
                try {
                    JSONObject object = new JSONObject();
                    object.put("idx", userIdx);
                    object.put("muteStatus", status);
                    // Pass the new mute state to the game page
                    ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("setMute(" + object + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the report web page with the viewed player's name, signature, avatar and index,
        // plus the reporter's own index, serialized as JSON.
        reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPopupMenu(UserInfoDialog.this).dismiss();
                // The source is fixed at 1 and the chat history is an empty JSON array "[]".
                ReportData data = new ReportData();
                data.setBeReportedUserId(userIdx);
                data.setUserName(player.getNickName());
                data.setUserSignature(player.getSignature());
                data.setHeadImage(player.getFaceUrl());
                data.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
                data.setSource(1);
                data.setChatInfo(new JSONArray().toString());
                // Existing WebDialog fragments are removed first, so only one report page is open
                // at a time.
                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(WebDialog.class);
                // A feature flag picks one of two report-page addresses; both carry reportType=3
                // and the current mute status as query parameters.
                WebDialog.openDataDialog(FeatureFlags.featureC ? "https://activity.arcade.example/front/ludoroomh5/reportCenter/dist/?reportType=3&muteStatus=" + getMuteStatus(UserInfoDialog.this) : "https://fat-activity.arcade.example/front/ludoroomh5/reportCenter/disttest?reportType=3&muteStatus=" + getMuteStatus(UserInfoDialog.this),
                        JsonUtils.toJson(data),
                        WebDialog.WebType.GAME_REPORT);
                // Hands the reported index, chat source, report type and mute status to
                // VoiceRecorder after the page is opened.
                VoiceRecorder.getInstance().setConfig(new VoiceRecorder.VoiceConfig(userIdx, getChatSource(UserInfoDialog.this), getReportType(UserInfoDialog.this), getMuteStatus(UserInfoDialog.this)));
            }
        });

        popupMenu.setContentView(view);
        // Fixed popup size: 102 by 87 dp, converted to pixels.
        popupMenu.setWidth(ScreenUtils.dpToPxApp(102));
        popupMenu.setHeight(ScreenUtils.dpToPxApp(87));

        // The horizontal offset and gravity mirror for Arabic, so the menu lines up with the icon
        // in right-to-left layouts: +10 dp with RIGHT gravity, otherwise -10 dp with LEFT gravity.
        if (LocaleUtils.isArabic()) {
            popupMenu.showAsDropDown(reportIcon, ScreenUtils.dpToPxApp(10), 0, Gravity.RIGHT);
        } else {
            popupMenu.showAsDropDown(reportIcon, -ScreenUtils.dpToPxApp(10), 0, Gravity.LEFT);

        }

    }

    /**
     * Copies the display ID (prettyId, not idx) to the clipboard as plain text labelled "id" and
     * shows a toast; any exception is printed and no toast appears.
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
     * Repaints every profile view from the current Player. It only shows or hides views and sets
     * their content, so it can run repeatedly, as loadUserData() does after a cache hit and again
     * after the network reply. It needs the view lookups done in show().
     */
    public final void refreshViews() {
        // Removing before posting keeps at most one pending head update.
        headView.removeCallbacks(refreshHeadRunnable);
        headView.post(refreshHeadRunnable);
        // The player's data card is resolved to an image URL; a URL ending in ".svga" is played as
        // an animation and any other non-empty URL is shown as a still image.
        String giftGifUrl = ShopPendantCache.getGiftGifUrl(player.getDataCard());
        // An SVGA data card is played unless the same source is already animating, which avoids
        // restarting it on every refresh.
        if (giftGifUrl != null && giftGifUrl.endsWith(".svga")) {
            // The empty branch is deliberate: nothing is done when this animation is already
            // running.
            if (profileSvga.isAnimating() && TextUtils.equals(profileSvga.getSource(), giftGifUrl)) {

            } else {
                profileSvga.play(giftGifUrl);
            }
            // With a data card the info block starts 50 dp from the top; without one it uses 38 dp
            // and a default drawable.
            RelativeLayout.LayoutParams sLayoutParams = (RelativeLayout.LayoutParams) infoLayout.getLayoutParams();
            sLayoutParams.topMargin = ScreenUtils.dpToPxApp(50);
        } else if (!TextUtils.isEmpty(giftGifUrl)) {
            // The still image is reloaded only when its URL differs from the one shown last time.
            if (TextUtils.equals(giftGifUrl, lastDataCard)) {

            } else {
                profileSvga.showImage(giftGifUrl);
            }
            RelativeLayout.LayoutParams sLayoutParams = (RelativeLayout.LayoutParams) infoLayout.getLayoutParams();
            sLayoutParams.topMargin = ScreenUtils.dpToPxApp(50);
        } else {
            RelativeLayout.LayoutParams sLayoutParams = (RelativeLayout.LayoutParams) infoLayout.getLayoutParams();
            sLayoutParams.topMargin = ScreenUtils.dpToPxApp(38);
            profileSvga.setImageResource(R.drawable.test);
        }
        // A nameplate is shown only when the app config enables nameplates, the player wears at
        // least one, and binding the first one succeeds; otherwise it is hidden.
        if (ServiceRegistry.getInstance().getPreferences().getAppConfig().isNameplateEnable() && player.getWearNameplateInfo() != null && !player.getWearNameplateInfo().isEmpty()) {
            nameplateSvga.setVisibility(ViewExtKtKt.bindNameplate(nameplateSvga, player.getWearNameplateInfo().get(0)) ? View.VISIBLE : View.GONE);
        } else {
            nameplateSvga.setVisibility(View.GONE);
        }
        // Recorded after both image branches have run, so the next refresh can compare against it.
        lastDataCard = giftGifUrl;
        // The royal badge needs a real royal level above 0, and it is shown when the player does
        // not hide it or when viewing one's own profile.
        if (player.getRealRoyLevel() > 0) {
            // isRoyVisibility() returning true hides the badge from others; the own profile always
            // shows it.
            if (player.isRoyVisibility() == false || isSelf == true) {
                royalSvga.setVisibility(View.VISIBLE);
                if (royalSvga.isAnimating() && TextUtils.equals(royalSvga.getSource(), RoyalLevelResources.getRoyalSmallSvgaPath(player.getRealRoyLevel()))) {

                } else {
                    royalSvga.play(RoyalLevelResources.getRoyalSmallSvgaPath(player.getRealRoyLevel()));
                }
            } else {
                royalSvga.setVisibility(View.GONE);
            }

        } else {
            royalSvga.setVisibility(View.GONE);
        }

        // All three medal slots are hidden first, so a slot stays visible only if this refresh
        // finds a medal for it.
        medal1Frame.setVisibility(View.GONE);
        medal2Frame.setVisibility(View.GONE);
        medal3Frame.setVisibility(View.GONE);
        List<AccountMedalInfo> accountMedalInfoList = player.getAccountMedalInfoList();
        if (CollectionUtils2.isEmpty(accountMedalInfoList)) {
            medal1Frame.setVisibility(View.GONE);
            medal2Frame.setVisibility(View.GONE);
            medal3Frame.setVisibility(View.GONE);
        } else {
            // Medals are placed by position 1 to 3, and only when they have a non-empty gold image
            // URL; a later entry with the same position overwrites an earlier one. Positions
            // outside 1 to 3 are ignored.
            for (AccountMedalInfo accountMedalInfo : accountMedalInfoList) {
                if (accountMedalInfo.getPosition() == 1) {
                    String url = accountMedalInfo.getGoldImageUrl();
                    if (!TextUtils.isEmpty(url)) {
                        medal1Frame.setVisibility(View.VISIBLE);
                        medal1Badge.setBadgeData(accountMedalInfo.getId(), url);
                        // Example: current rank 5 shows "No.5"; with rank 0 or below the text is
                        // not set.
                        if (accountMedalInfo.getCurrentRank() > 0) {
                            medal1Value.setText("No." + accountMedalInfo.getCurrentRank());
                        }
                    }
                }

                if (accountMedalInfo.getPosition() == 2) {
                    String url = accountMedalInfo.getGoldImageUrl();
                    if (!TextUtils.isEmpty(url)) {
                        medal2Frame.setVisibility(View.VISIBLE);
                        medal2Badge.setBadgeData(accountMedalInfo.getId(), url);
                        if (accountMedalInfo.getCurrentRank() > 0) {
                            medal2Value.setText("No." + accountMedalInfo.getCurrentRank());
                        }
                    }
                }
                if (accountMedalInfo.getPosition() == 3) {
                    String url = accountMedalInfo.getGoldImageUrl();
                    if (!TextUtils.isEmpty(url)) {
                        medal3Frame.setVisibility(View.VISIBLE);
                        medal3Badge.setBadgeData(accountMedalInfo.getId(), url);
                        if (accountMedalInfo.getCurrentRank() > 0) {
                            medal3Value.setText("No." + accountMedalInfo.getCurrentRank());
                        }
                    }
                }
            }
        }

        // The VIP tag is hidden for level 0, or when another user's profile has VIP hidden; the
        // player's own profile ignores the hide flag.
        if (player.getVipLevel() == 0 || (!isSelf && player.isHideVip())) {
            vipSvga.setVisibility(View.GONE);
        } else {
            // Level 1 plays the knight tag and level 2 the baron tag, each without restarting an
            // animation already playing the same file. Other levels change nothing here.
            if (player.getVipLevel() == 1) {
                vipSvga.setVisibility(View.VISIBLE);
                if (vipSvga.isAnimating() && TextUtils.equals(vipSvga.getSource(), "vip_knight_tag.svga")) {

                } else {
                    vipSvga.play("vip_knight_tag.svga");
                }
            } else if (player.getVipLevel() == 2) {
                vipSvga.setVisibility(View.VISIBLE);
                if (vipSvga.isAnimating() && TextUtils.equals(vipSvga.getSource(), "vip_baron_tag.svga")) {
                } else {
                    vipSvga.play("vip_baron_tag.svga");
                }
            }
        }

        // Royal text styling is applied before the nickname text is set.
        RoyalEntranceManager.applyRoyalTextStyle(player.getIdx(), player.isRoyalLevelNameAnimation(), nameText, player.getRealRoyLevel());
        nameText.setText(player.getNickName());
        // Any non-zero unique-ID level swaps the plain "ID: " text for the styled UniqueIDView;
        // example: prettyId 12345 at level 0 shows "ID: 12345".
        if (player.getUniqueIdLevel() != 0) {
            idText.setVisibility(View.GONE);
            uniqueIdView.setVisibility(View.VISIBLE);
            uniqueIdView.setUniqueId(player.getPrettyId(), player.getUniqueIdLevel());
        } else {
            uniqueIdView.setVisibility(View.GONE);
            idText.setVisibility(View.VISIBLE);
            idText.setText("ID: " + player.getPrettyId());
        }
        officialIcon.setVisibility(player.isOfficial() ? View.VISIBLE : View.GONE);
        levelFlag.setLevel(player.getLevel());

        // The country flag is shown only when the country ID matches a nationality entry that has
        // a flag URL.
        NationalityData.DataBean nationality = NationalityRepository.findById(player.getCountry());

        if (nationality != null && !TextUtils.isEmpty(nationality.getFlagUrl())) {
            countryFlag.setVisibility(View.VISIBLE);
            ImageLoader.loadViewDrawable(countryFlag, nationality.getFlagUrl())
                    .into(countryFlag);
        } else {
            countryFlag.setVisibility(View.GONE);
        }
        // Sex 1 gets the male icon, 2 the female icon and any other value the unknown icon; the
        // icon is visible in every case.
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

        // Coins and diamonds are shown only on one's own profile, and the report icon only on
        // other players' profiles.
        if (isSelf) {
            moneyLayout.setVisibility(View.VISIBLE);
            coinsText.setText("" + player.getMoney());
            diamondText.setText("" + player.getDiamond());
            reportIcon.setVisibility(View.GONE);
        } else {
            moneyLayout.setVisibility(View.GONE);
            reportIcon.setVisibility(View.VISIBLE);
        }

        // Players below level 4 get the no-league image for both current and highest league; from
        // level 4 up each cup comes from its segment ID.
        currentLeagueSvga.setImageResource(player.getLevel() < 4 ? R.drawable.no_league_in_game : RankCupHelper.getCupSmallImage(player.getCurrentSegmentId()));
        highestLeagueSvga.setImageResource(player.getLevel() < 4 ? R.drawable.no_league_in_game : RankCupHelper.getCupSmallImage(player.getHighestSegmentId()));

        // The star counter appears only when stars are above 0 and the segment ID equals 6; the
        // current and highest rows both show the same star count.
        if (player.getStars() > 0 && player.getCurrentSegmentId() == 6) {
            currentStarLayout.setVisibility(View.VISIBLE);
            currentStarsText.setText("" + player.getStars());
            currentStarIcon.setImageResource(StarIconMapper.getStarDrawable(player.getStars()));
        }

        if (player.getStars() > 0 && player.getHighestSegmentId() == 6) {
            highestStarLayout.setVisibility(View.VISIBLE);
            highestStarsText.setText("" + player.getStars());
            highestStarIcon.setImageResource(StarIconMapper.getStarDrawable(player.getStars()));
        }
        // The add-friend button appears only for other players who are not in the cached friend
        // list.
        if (!isSelf && UserManager.getInstance().getFriendPlayer(userIdx) == null) {
            addFriendLayout.setVisibility(View.VISIBLE);
        } else {
            addFriendLayout.setVisibility(View.GONE);
        }

        // Win records are rebuilt on every refresh, so they follow the latest applied data.
        refreshWinRecords();

    }

    /**
     * Setters below are meant to be called before show(), which reads these fields while building
     * the dialog.
     */
    public void setChatSource(String chatSource) {
        this.chatSource = chatSource;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setMuteStatus(int status) {
        this.muteStatus = status;
    }

    public void setUserIdx(int userIdx) {
        this.userIdx = userIdx;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    /**
     * Static forwarders that take the dialog as an argument; the anonymous listeners in this class
     * call them with UserInfoDialog.this.
     */
    public static int getReportType(UserInfoDialog dialog) {
        return dialog.reportType;
    }

    public static int getMuteStatus(UserInfoDialog dialog) {
        return dialog.muteStatus;
    }

    public static PopupWindow getPopupMenu(UserInfoDialog dialog) {
        return dialog.popupMenu;
    }

    public static String getChatSource(UserInfoDialog dialog) {
        return dialog.chatSource;
    }

    /**
     * Changes only the stored status; the popup label picks it up the next time the menu is built.
     */
    public static void setMuteStatusFor(UserInfoDialog dialog, int i) {
        dialog.setMuteStatus(i);
    }

    public static void requestAddFriend(UserInfoDialog dialog, int userIdx) {
        dialog.sendAddFriend(userIdx);
    }

    public static void copyUserId(UserInfoDialog dialog) {
        dialog.copyPrettyId();
    }

    public static void triggerShowPopupMenu(UserInfoDialog dialog) {
        dialog.showPopupMenu();
    }

    public static void triggerRefreshViews(UserInfoDialog dialog) {
        dialog.refreshViews();
    }

    public static void applyUserDataTo(UserInfoDialog dialog, AccountUserData data) {
        dialog.applyUserData(data);
    }

    /**
     * Returns the entries of list in the order given by sortedIds, keeping the first match for
     * each ID and skipping IDs without a match. Example: sortedIds [Domino, Ludo, Snake] with list
     * [Ludo, Snake] gives [Ludo, Snake]. The cost is sortedIds size times list size.
     */
    public List<AccountGameRateInfo> filterGameRates(List<AccountGameRateInfo> list, List<Integer> sortedIds) {
        List<AccountGameRateInfo> result = new ArrayList<>();
        for (int id : sortedIds) {
            for (AccountGameRateInfo info : list) {
                if (info.getGameId() == id) {
                    result.add(info);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Copies the profile response onto player field by field and syncs parts of the logged-in
     * user's stored state. It expects non-null base and game info in data. It does not repaint;
     * callers follow it with refreshViews().
     */
    public final void applyUserData(AccountUserData data) {
        AccountBaseInfo baseInfo = data.getBaseInfo();
        AccountGameInfo gameInfo = data.getGameInfo();
        // Pendant, data card, background and royal-frame flag come from the base info; the frame
        // flag is true only when the server value is 1.
        player.setPendent(data.getBaseInfo().getPendant());
        player.setDataCard(data.getBaseInfo().getDataCard());
        player.setBackground(data.getBaseInfo().getBackground());
        player.setRoyalFrameVisible(data.getBaseInfo().getRoyalFrameVisible() == 1);
        player.setCountry(baseInfo.getNationalId());
        player.setLevel(baseInfo.getLevelId());
        player.setExperience(baseInfo.getExperience());
        player.setMaxExp(baseInfo.getMaxExp());

        // The fetched experience and max experience are written into UserManager's game info and
        // stored back, whichever profile is being viewed.
        UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
        userGameInfo.setExperience(baseInfo.getExperience());
        userGameInfo.setMaxExp(baseInfo.getMaxExp());
        UserManager.getInstance().setGameInfo(userGameInfo);

        player.setSex(baseInfo.getGender());
        player.setNickName(baseInfo.getName());
        player.setRealRoyLevel(baseInfo.getRoyalLevel());
        player.setRoyalLevelNameAnimation(baseInfo.isRoyalLevelNameAnimation());
        player.setWearNameplateInfo(baseInfo.getWearNameplateInfo());
        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
        // Local value that shadows the field, computed from the player index rather than taken
        // from show(); it drives the avatar and medal sync below.
        boolean isSelf = player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx();

        // When viewing one's own profile, keep the stored avatar in sync
        if (isSelf && !TextUtils.equals(userBasicInfo.getHeadImage(), baseInfo.getAvatar())) {
            // Stores the new avatar only when it differs from the stored one.
            userBasicInfo.setHeadImage(baseInfo.getAvatar());
            UserManager.getInstance().setBasicInfo(userBasicInfo);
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

        // The birthday is read as "month-day"; example "03-15" gives month 3 and day 15. A string
        // that does not split into exactly two parts, such as "2000-03-15", is skipped, and a
        // non-numeric part is only printed.
        if (!TextUtils.isEmpty(baseInfo.getBirthDay())) {
            String[] split = baseInfo.getBirthDay().split("-");
            if (split != null && split.length == 2) {
                try {
                    player.setBirthMonth(Integer.parseInt(split[0]));
                    player.setBirthDay(Integer.parseInt(split[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // When the display ID matches the session's own and the royal level differs, both
        // royal-level fields of the global game info are updated.
        if (ServiceRegistry.getInstance().getUserSession().getPrettyId() == baseInfo.getShowNumId() && ServiceRegistry.getInstance().getUserSession().getRoyalLevel() != baseInfo.getRoyalLevel()) {
            UserGameInfo myInfo = UserManager.getInstance().getGameInfo();
            myInfo.setRoyalLevel(baseInfo.getRoyalLevel());
            myInfo.setRealRoyLevel(baseInfo.getRoyalLevel());
            UserManager.getInstance().setGameInfo(myInfo);
        }
        // Win rates and game records feed refreshWinRecords() on the next repaint.
        player.setAccountGameRateInfoList(gameInfo.getGameRateInfos());
        player.setAccountGameRecordsInfoList(gameInfo.getGameRecords());
        player.setFreezeStatus(baseInfo.isFreezeStatus());

        // For one's own profile the worn medals are mirrored into the global game info: an empty
        // list clears it to null, otherwise each medal becomes a MedalWearInfo with ID and rank
        // cast to int.
        if (isSelf) {
            List<AccountMedalInfo> medalInfos = data.getMedalList();
            if (CollectionUtils2.isEmpty(medalInfos)) {
                UserManager.getInstance().getGameInfo().setMedalWearInfoList(null);
            } else {
                List<Player.MedalWearInfo> list = new ArrayList<>();
                for (AccountMedalInfo info : medalInfos) {
                    Player.MedalWearInfo medalWearInfo = new Player.MedalWearInfo();
                    medalWearInfo.setMedalId((int) info.getId());
                    medalWearInfo.setRank((int) info.getCurrentRank());
                    list.add(medalWearInfo);
                }
                UserManager.getInstance().getGameInfo().setMedalWearInfoList(list);
            }
            // The gold medal count falls back to 0 when the response has no count info.
            UserManager.getInstance().getGameInfo().setMedalGoldNum(data.getMedalCountInfo() != null ? data.getMedalCountInfo().getGoldCount() : 0);
        }
    }

    /**
     * Unregisters from the message bus that show() registered with; failures are only printed.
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

    /**
     * Handles bus messages on the main thread: 194 closes the dialog; 195 carrying an Integer
     * equal to userIdx marks this user as muted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        switch (event.what) {
            case 194 -> dismiss();
            case 195 -> {
                // The instanceof check keeps a non-Integer or missing obj from reaching the
                // unboxing cast.
                if (event.obj instanceof Integer && (int) event.obj == userIdx) {
                    setMuteStatus(1);
                }
            }
        }
    }

    /**
     * Fills the mini-game record rows and rebuilds the win-rate rows from player's lists, hiding
     * sections for games the preferences mark as not visible.
     */
    public void refreshWinRecords() {
        winsContainer = findViewById(com.norrira.yallagames.R.id.ll_wins_view);
        List<AccountGameRateInfo> gameRateInfoList = player.getAccountGameRateInfoList();
        List<AccountGameRecordsInfo> gameRecordsInfoList = player.getAccountGameRecordsInfoList();
        // Visibility is checked with a second argument of 0 for both mini-games.
        boolean jumpJump = ServiceRegistry.getInstance().getPreferences().isGameVisible(GameTypeConstant.GameType.JUMP_JUMP.getId(), 0);
        boolean camelGo = ServiceRegistry.getInstance().getPreferences().isGameVisible(GameTypeConstant.GameType.CAMEL_GO.getId(), 0);
        // With both mini-games hidden the whole block is removed; with only one hidden, just its
        // row is removed.
        if (!jumpJump && !camelGo) {
            findViewById(com.norrira.yallagames.R.id.cslayout).setVisibility(View.GONE);
        } else if (!jumpJump) {
            findViewById(com.norrira.yallagames.R.id.ll_win_jump).setVisibility(View.GONE);
        } else if (!camelGo) {
            findViewById(com.norrira.yallagames.R.id.ll_win_camel).setVisibility(View.GONE);
        }
        // Record values of 0 or below display as "-"; example: latest 0 and best 37 show "-" and
        // "37".
        if (gameRecordsInfoList != null && !gameRecordsInfoList.isEmpty()) {
            for (AccountGameRecordsInfo gameRecord : gameRecordsInfoList) {
                if (gameRecord.getGameId() == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
                    ((TextView) findViewById(com.norrira.yallagames.R.id.tv_jump_last_record)).setText(gameRecord.getLatestRecord() <= 0 ? "-" : gameRecord.getLatestRecord() + "");
                    ((TextView) findViewById(com.norrira.yallagames.R.id.tv_jump_best_record)).setText(gameRecord.getMaxRecord() <= 0 ? "-" : gameRecord.getMaxRecord() + "");
                }
                if (gameRecord.getGameId() == GameTypeConstant.GameType.CAMEL_GO.getId()) {
                    ((TextView) findViewById(com.norrira.yallagames.R.id.tv_last_camel_record)).setText(gameRecord.getLatestRecord() <= 0 ? "-" : gameRecord.getLatestRecord() + "");
                    ((TextView) findViewById(com.norrira.yallagames.R.id.tv_best_camel_record)).setText(gameRecord.getMaxRecord() <= 0 ? "-" : gameRecord.getMaxRecord() + "");
                }
            }
        }

        // True only when no win-rate list exists; four placeholder entries are then built so the
        // rows still appear, each showing "-".
        boolean isOwner = false;
        if (gameRateInfoList == null) {
            isOwner = true;
            gameRateInfoList = new ArrayList<>();
            AccountGameRateInfo ludoInfo = new AccountGameRateInfo();
            ludoInfo.setGameId(GameTypeConstant.GameType.LUDO.getId());
            AccountGameRateInfo jackarooInfo = new AccountGameRateInfo();
            jackarooInfo.setGameId(GameTypeConstant.GameType.JACKAROO.getId());
            AccountGameRateInfo dominoInfo = new AccountGameRateInfo();
            dominoInfo.setGameId(GameTypeConstant.GameType.DOMINO.getId());
            AccountGameRateInfo snakeInfo = new AccountGameRateInfo();
            snakeInfo.setGameId(GameTypeConstant.GameType.SNAKE.getId());
            gameRateInfoList.add(ludoInfo);
            gameRateInfoList.add(jackarooInfo);
            gameRateInfoList.add(dominoInfo);
            gameRateInfoList.add(snakeInfo);
        }

        if (gameRateInfoList != null && !gameRateInfoList.isEmpty()) {
            // Existing rows are cleared first so repeated refreshes do not stack duplicate rows.
            if (winsContainer != null && winsContainer.getChildCount() > 0) {
                winsContainer.removeAllViews();
            }

            // Base order is Ludo, Jackaroo (only when the config switch is on), Domino, Snake.
            List<Integer> gameIds = new ArrayList<>();
            gameIds.add(GameTypeConstant.GameType.LUDO.getId());
            if(ServiceRegistry.getInstance().getPreferences().getAppConfig().isJackarooSwitch()) {
                gameIds.add(GameTypeConstant.GameType.JACKAROO.getId());
            }
            gameIds.add(GameTypeConstant.GameType.DOMINO.getId());
            gameIds.add(GameTypeConstant.GameType.SNAKE.getId());
            Logger2.error("dlg", "gameId===" + gameId);
            // Put the current game first
            gameIds.remove(Integer.valueOf(gameId));
            // The removal above uses Integer.valueOf so it removes the value rather than an index;
            // re-inserting at 0 puts the current game first. Example: gameId Snake turns [Ludo,
            // Domino, Snake] into [Snake, Ludo, Domino]. A gameId not in the list is still put
            // first and yields no row unless a rate entry has that ID.
            gameIds.add(0, gameId);

            // Filtering also drops any rate entries for games not in the ordered list.
            List<AccountGameRateInfo> gameRateInfos = filterGameRates(gameRateInfoList, gameIds);

            for (int i = 0; i < gameRateInfos.size(); i++) {
                AccountGameRateInfo multGameWinRatesInfo = gameRateInfos.get(i);
                // Each row is inflated without a parent and attached to winsContainer after it is
                // filled.
                View view = LayoutInflater.from(getContext()).inflate(com.norrira.yallagames.R.layout.dialog_user_info_game_win_data_layout, null);
                TextView tvWinRate = view.findViewById(R.id.tv_win_rate);
                TextView tvWinNum = view.findViewById(com.norrira.yallagames.R.id.tv_win_num);
                ImageView gameIcon = view.findViewById(com.norrira.yallagames.R.id.game_icon);
                View viewDivider = view.findViewById(R.id.view_divider);
                // Placeholder rows show "-" for both values; real rows show wins/total and the
                // percentage.
                if (isOwner) {
                    tvWinNum.setText("-");
                    tvWinRate.setText("-");
                } else {
                    tvWinNum.setText(multGameWinRatesInfo.getWinCount() + "/" + multGameWinRatesInfo.getGameTotalCount());
                    // The percentage is the rate times 100 with one decimal in English locale;
                    // example: 0.456 gives "45.6%".
                    tvWinRate.setText(String.format(Locale.ENGLISH, "%.1f", ((float) multGameWinRatesInfo.getWinPercent() * 100.0F)) + "%");
                }
                // Each known game gets its own logo and a fixed size in dp; a row for any other
                // game ID keeps the layout's default icon.
                if (multGameWinRatesInfo.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
                    gameIcon.setImageResource(R.drawable.logo_ludo);
                    gameIcon.getLayoutParams().width = ScreenUtils.dpToPxApp(55);
                    gameIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(23);
                } else if (multGameWinRatesInfo.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
                    gameIcon.setImageResource(R.drawable.logo_domino);
                    gameIcon.getLayoutParams().width = ScreenUtils.dpToPxApp(68);
                    gameIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(17);
                } else if (multGameWinRatesInfo.getGameId() == GameTypeConstant.GameType.SNAKE.getId()) {
                    gameIcon.setImageResource(R.drawable.logo_user_info_snake);
                    gameIcon.getLayoutParams().width = ScreenUtils.dpToPxApp(62);
                    gameIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(31);
                } else if (multGameWinRatesInfo.getGameId() == GameTypeConstant.GameType.JACKAROO.getId()) {
                    gameIcon.setImageResource(R.drawable.logo_jackaroo_ic);
                    gameIcon.getLayoutParams().width = ScreenUtils.dpToPxApp(84);
                    gameIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(20);
                }
                // The last row drops its divider.
                if (i == gameRateInfos.size() - 1) {
                    viewDivider.setVisibility(View.GONE);
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                }
                winsContainer.addView(view);
            }
        }
    }

    /**
     * Builds and binds the dialog after super.show(): registers on the message bus, inflates the
     * layout, finds views, picks the Player, installs listeners, then paints and starts the data
     * load. Returns early when userIdx is 0, leaving the later listeners and views unbound.
     */
    @Override
    public void show() {
        super.show();
        // A registration failure is only printed and the dialog still opens.
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();

        }

        // The content view is set after super.show(), so every view lookup below must follow this
        // line.
        setContentView(com.norrira.yallagames.R.layout.dialog_user_info_v2);
        infoLayout = findViewById(com.norrira.yallagames.R.id.ll_info_1);
        reportIcon = findViewById(com.norrira.yallagames.R.id.iv_report);
        uniqueIdView = findViewById(com.norrira.yallagames.R.id.unique_id_view);
        // The report icon toggles the mute/report popup.
        reportIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerShowPopupMenu(UserInfoDialog.this);
            }
        });
        addFriendLayout = findViewById(com.norrira.yallagames.R.id.ll_add_friend);
        addFriendIcon = (ImageView) findViewById(R.id.iv_add_friend);
        addFriendText = (StrokeTextView) findViewById(R.id.tv_add_friend);
        highestLeagueSvga = (LudoSVGAView) findViewById(com.norrira.yallagames.R.id.svga_highest);
        currentLeagueSvga = findViewById(com.norrira.yallagames.R.id.svga_current);
        currentStarLayout = findViewById(com.norrira.yallagames.R.id.ll_user_star_current);
        currentStarsText = findViewById(com.norrira.yallagames.R.id.stv_star_num_current);
        currentStarIcon = findViewById(com.norrira.yallagames.R.id.iv_user_star_current);
        highestStarLayout = findViewById(com.norrira.yallagames.R.id.ll_user_star_hight);
        highestStarsText = findViewById(com.norrira.yallagames.R.id.stv_star_num_hight);
        highestStarIcon = findViewById(com.norrira.yallagames.R.id.iv_user_star_hight);
        nameplateSvga = findViewById(com.norrira.yallagames.R.id.svga_nameplate);
        nameText = findViewById(R.id.tv_name);
        idText = findViewById(com.norrira.yallagames.R.id.tv_id);
        copyIcon = findViewById(com.norrira.yallagames.R.id.iv_copy);
        officialIcon = findViewById(com.norrira.yallagames.R.id.iv_norrira_flag);
        levelFlag = findViewById(com.norrira.yallagames.R.id.level_flag_view);
        countryFlag = findViewById(com.norrira.yallagames.R.id.iv_country);
        sexIcon = findViewById(com.norrira.yallagames.R.id.iv_sex);
        signatureText = findViewById(com.example.game.R.id.tv_des);
        coinsText = findViewById(com.example.friends.R.id.tv_coins);
        diamondText = findViewById(com.example.friends.R.id.tv_diamond);
        // The close button dismisses the dialog, which runs the dismiss handlers.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The own profile uses UserManager's self Player and sets isSelf.
        if (userIdx == UserManager.getInstance().getBasicInfo().getIdx()) {
            isSelf = true;
            player = UserManager.getInstance().getSelfPlayer();
        }
        if (userIdx == 0) {
            return;
        }

        // For other users the cached friend Player is tried; it is null when the user is not a
        // friend.
        if (userIdx != UserManager.getInstance().getBasicInfo().getIdx()) {
            player = UserManager.getInstance().getFriendPlayer(userIdx);
        }

        // With no cached Player a blank one holding only the index is created, and the loaded
        // profile fills the rest.
        if (player == null) {
            isOtherPlayer = false;
            player = new Player();
            player.setIdx(userIdx);
        } else {
            if (!isSelf) {
                isOtherPlayer = true;
            }
        }

        profileSvga = findViewById(com.norrira.yallagames.R.id.svga_profile);
        // Resume-on-attach lets the data-card animation restart when the view is reattached.
        profileSvga.setResumeOnAttach(true);
        headView = findViewById(com.example.friends.R.id.head_view);
        // Avatar taps open a full-size preview only when the logged-in user's own real royal level
        // is 1 or more; any earlier preview is dismissed first.
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int level = UserManager.getInstance().getGameInfo().getRealRoyLevel();
                if (level >= 1) {
                    if (avatarDialog != null) {
                        avatarDialog.dismiss();
                    }
                    // The preview is attached to the top activity from ActivityTracker rather than
                    // to this dialog's activity.
                    avatarDialog = new ImagePreviewDialog(ActivityTracker.getInstance().getTopActivity());
                    avatarDialog.setImageUrl(player.getFaceUrl());
                    avatarDialog.show();
                }
            }
        });
        royalSvga = findViewById(com.norrira.yallagames.R.id.svga_royal);
        medal1Badge = findViewById(com.norrira.yallagames.R.id.iv_medal_1);
        medal1Frame = findViewById(com.norrira.yallagames.R.id.fl_medal_1);
        medal1Value = findViewById(com.norrira.yallagames.R.id.tv_honor_value_1);
        medal2Badge = findViewById(com.norrira.yallagames.R.id.iv_medal_2);
        medal2Frame = findViewById(com.norrira.yallagames.R.id.fl_medal_2);
        medal2Value = findViewById(com.norrira.yallagames.R.id.tv_honor_value_2);
        medal3Badge = findViewById(com.norrira.yallagames.R.id.iv_medal_3);
        medal3Frame = findViewById(com.norrira.yallagames.R.id.fl_medal_3);
        medal3Value = findViewById(com.norrira.yallagames.R.id.tv_honor_value_3);
        vipSvga = findViewById(com.norrira.yallagames.R.id.svga_vip);
        nameText = findViewById(R.id.tv_name);
        moneyLayout = findViewById(com.norrira.yallagames.R.id.ll_money);
        // The copy icon copies the display ID.
        copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyUserId(UserInfoDialog.this);
            }
        });
        // The button turns gray and unclickable before the request goes out, so one tap sends at
        // most one request; it stays gray whatever the reply.
        addFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFriendIcon.setImageResource(R.drawable.addfriends_gray);
                ButtonStateHelper.setYellowTextState(addFriendText, false);
                addFriendLayout.setBackgroundResource(R.drawable.btn_gray_big);
                addFriendLayout.setClickable(false);
                requestAddFriend(UserInfoDialog.this, userIdx);
            }
        });
        // Paints what is known now (self, friend or blank Player) before the network data arrives.
        refreshViews();
        // Must follow refreshViews() and the view lookups, since the cached or fetched data is
        // painted straight into these views.
        loadUserData();
        // On dismiss, the avatar preview is closed and any open WebDialog is removed unless it is
        // of the cash-game type.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (avatarDialog != null) {
                    avatarDialog.dismiss();
                }
                Fragment fragment1 = ServiceRegistry.getInstance().getPreferences().findFragment(WebDialog.class);
                if (fragment1 instanceof WebDialog) {
                    // Only a cash-game web page stays open after the profile closes.
                    if (((WebDialog) fragment1).getWebType() != WebDialog.WebType.LUDO_CASH_GAME) {
                        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(WebDialog.class);
                    }
                }
            }
        });
    }
}
