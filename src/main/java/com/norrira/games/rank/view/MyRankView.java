/*
 * Shows the signed-in player's league panel: the segment cup or animation, the list of ranked
 * players, a season countdown and a popup of rank rewards. When the title layout is inflated, the
 * view binds its views, draws the cup and loads the reward and star configs from preferences or a
 * bundled asset. onRefresh then fetches both configs over HTTP and the rank list over the socket.
 * Each rank reply is drawn by showRankList and cached under "league_rank", so a later attach can
 * redraw it before a fresh reply arrives. showRankList sets the season state and starts a
 * SeasonCountDownTimer whose finish schedules new rank requests; detach undoes the attach
 * registrations and cancels timers, queued work and the popup.
 */
package com.norrira.games.rank.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.OverlayPopupWindow;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.RankConfigData;
import com.norrira.games.common.entity.RankEntity;
import com.norrira.games.common.entity.RankStarConfigData;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.Address;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.util2.AppContextHolder;
import app.util2.DialogHelper;
import app.util2.FormatUtils;
import app.util2.JsonUtils;
import util.Logger;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import event.MainThreadSubscriber;
import event.Message2;
import event.MessageBus;

import tracking.ApiClient;
import tracking.CollectionPackKt;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.RankCupHelper;
import tracking.SoundManager;

import app.session.UserInfoNotifier;
import app.session.UserManager;

import app.game.ServiceRegistry;

import app.state.DataCache;

import ui.FeatureFlags;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rank list of self
 */
public class MyRankView extends RankViewMy implements UserManager.UserInfoListener, MainThreadSubscriber {
    /**
     * reward config
     */
    public RankConfigData rankConfig;
    /**
     * star config
     */
    public RankStarConfigData starConfig;

    /**
     * bg
     */
    public View bgView;
    /**
     * seg name
     */
    public ImageView segNameImage;
    /**
     * view all button
     */
    public StrokeTextView viewAllButton;
    /**
     * tip
     */
    public TextView tipText;
    /**
     * time
     */
    public TextView timeText;
    /**
     * cup svga
     */
    public LudoSVGAView cupSvga;
    /**
     * star
     */
    public LudoSVGAView starSvga;
    /**
     * star number
     */
    public StrokeTextView starsBottomText;
    /**
     * user id
     */
    public int userIdx;
    public MyRankView(@NonNull Context context) {
        super(context);
    }

    public MyRankView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRankView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Handler handler = new Handler();
    public MainHandler postHandler = new MainHandler();
    public Map<String, String> paramMap = new HashMap<>();
    /**
     * description popupwindow
     */
    public OverlayPopupWindow descPopup;
    /**
     * cup icon
     */
    public LudoSVGAView cupIcon;
    /**
     * cup view of svg
     */
    public FrameLayout cupFrame;
    /**
     * Top margin of cupFrame as first read from its layout, saved just before the segment-5 branch
     * overwrites it with a negative offset. It stays null until that happens, and only the
     * segment-6 branch puts it back.
     */
    private Integer cupFrameTopMargin;
    /**
     * True while the current time is before the season end time of the last shown response. The
     * timer reads it to pick the tip text, and onFinish reads it to decide on the gateway refresh
     * and the second request.
     */
    public boolean seasonActive;
    /**
     * Only one timer is kept: startCountDown cancels the previous one before replacing it, and
     * detach cancels it.
     */
    public SeasonCountDownTimer countDownTimer;
    /**
     * When nonzero, detach passes it to SocketManager.removeRequest.
     */
    public int pendingCode;
    /**
     * Static, so every instance of this view shares it; a timer finish within 500 ms of the last
     * recorded one is ignored.
     */
    public static long lastRefreshTime;

    /**
     * Counts bus messages with code 85. Only the first one triggers a rank request, and the count
     * is not reset anywhere in this class, so each instance reacts once.
     */
    public int eventRefreshCount;

    /**
     * Redraws the last rank response stored by requestSegRank, if there is one, so the list can
     * appear before the socket reply. The draw is posted through postHandler, whose queue detach
     * clears, so a draw that has not yet run is dropped.
     */
    private void loadCachedRank() {
        HallProtobuf.SegRankResponse cachedResponse = (HallProtobuf.SegRankResponse) DataCache.getInstance().get("league_rank");
        if (cachedResponse == null) {
            return;
        }
        postHandler.post(new Runnable() {
            @Override
            public void run() {
                showRankList(cachedResponse);
            }
        });
    }

    /**
     * Picks the cup display from the player's segment id and star count. Segment 6 plays
     * legend_star.svga in the frame, restores any saved top margin and shows the star count only
     * when it is above zero. Segment 5 plays cup_seg_2.svga with the frame raised. Any other id
     * hides the frame and plays the cup named by RankCupHelper in cupIcon. It also sets the
     * segment name image and click handlers and looks up viewAllButton, tipText and timeText,
     * which showRankList and the timer use later.
     */
    private void updateCupView() {
        // Returns before any lookup when the title views are not bound yet, for example when a
        // user change arrives before onTitleInflated.
        if (cupFrame == null) {
            return;
        }
        int segId = UserManager.getInstance().getGameInfo().getSegId();
        int starNum = UserManager.getInstance().getGameInfo().getStar();
        if (segId == 6) {//传奇联赛用svga展示杯子
            cupFrame.setVisibility(VISIBLE);
            // Only a margin saved by an earlier segment-5 pass is restored. Without this, the
            // frame would keep the -28 dp offset after the segment moves from 5 to 6.
            if (cupFrameTopMargin != null) {
                RelativeLayout.LayoutParams legendFrameParam = (RelativeLayout.LayoutParams) cupFrame.getLayoutParams();
                legendFrameParam.topMargin = cupFrameTopMargin;
                cupFrame.setLayoutParams(legendFrameParam);
            }
            cupSvga.play("legend_star.svga");
            cupIcon.setVisibility(INVISIBLE);
            if (starNum > 0) {
                starSvga.setVisibility(VISIBLE);
                starsBottomText.setVisibility(VISIBLE);
                starsBottomText.setText(" " + starNum);
            } else {
                starSvga.setVisibility(GONE);
                starsBottomText.setVisibility(GONE);
            }
        } else if (segId == 5) {
            cupFrame.setVisibility(VISIBLE);
            starSvga.setVisibility(GONE);
            RelativeLayout.LayoutParams cupFrameParam = (RelativeLayout.LayoutParams) cupFrame.getLayoutParams();
            // The margin is saved only the first time, so a repeat call does not store the already
            // shifted value.
            if (cupFrameTopMargin == null) {
                cupFrameTopMargin = cupFrameParam.topMargin;
            }
            // Converts -28 dp to pixels with truncation toward zero: at density 2.0 this is -56
            // px, and at 2.625 it is -73 px, which pulls the frame upward.
            cupFrameParam.topMargin = (int) (-28 * getResources().getDisplayMetrics().density);
            cupFrame.setLayoutParams(cupFrameParam);
            cupFrame.requestLayout();
            cupIcon.setVisibility(INVISIBLE);
            cupSvga.play("cup_seg_2.svga");
            starsBottomText.setVisibility(GONE);
        } else {
            cupFrame.setVisibility(GONE);
            cupIcon.setVisibility(VISIBLE);
            starSvga.setVisibility(GONE);
            starsBottomText.setVisibility(GONE);
            cupIcon.play(RankCupHelper.getCupName(segId));
        }
        // Set for every segment, after the branch has chosen the cup.
        segNameImage.setImageResource(RankCupHelper.getCupTextImage(segId));
        //icon click
        cupIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                showDescriptionPopup(segId);
            }
        });
        //seeall
        viewAllButton = findViewById(R.id.btn_view_all);
        viewAllButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent("league_MyLeague_Divisions");
                WebDialog.openUrl(
                        FeatureFlags.featureC
                                ? "https://activity.league.example/front/nestedpage/leagueStar.html"
                                : "https://fat-activity.league.example/front/nestedpage/leagueStar.html"
                );

            }
        });
        // These text views are first assigned here rather than in onTitleInflated, so showRankList
        // and the countdown timer depend on an earlier updateCupView having passed the cupFrame
        // check.
        tipText = findViewById(R.id.tv_tip1);
        timeText = findViewById(R.id.tv_time);
        // The animated cup opens the same popup as cupIcon, and it also logs its own event.
        cupSvga.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent("league_MyLeagueBonus");
                showDescriptionPopup(segId);
            }
        });
    }

    /**
     * Shows a countdown of leftTime milliseconds. A zero or negative value shows "< 1 Min" and
     * starts no timer, so no finish refresh follows from this call. Otherwise the previous timer
     * is cancelled, the first value is drawn synchronously by calling onTick, and the timer then
     * ticks every 1000 ms.
     */
    private void startCountDown(long leftTime) {
        if (leftTime <= 0) {
            timeText.setText("< 1 Min");
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new SeasonCountDownTimer(leftTime, 1000);
            countDownTimer.onTick(leftTime);
            countDownTimer.start();
        }
    }

    @Override
    public int getTitleLayoutRes() {
        return R.layout.my_rank_title;
    }

    @Override
    public boolean isShowLevelFlag() {
        return true;
    }

    /**
     * The two config calls and the rank request run independently and may complete in any order.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        requestRewardConfigs();
        requestSegRank();
    }

    /**
     * Binds the title views, draws the cup and loads the locally stored configs, so a popup opened
     * before any network reply still has reward data. userIdx is read first because requestSegRank
     * sends it.
     */
    @Override
    public void onTitleInflated() {
        super.onTitleInflated();
        userIdx = UserManager.getInstance().getBasicInfo().getIdx();
        starSvga = findViewById(R.id.svga_star);
        bgView = findViewById(R.id.view_bg);
        segNameImage = findViewById(R.id.iv_seg_name);
        cupIcon = findViewById(R.id.iv_cup);
        cupSvga = findViewById(R.id.svga_cup);
        starsBottomText = findViewById(R.id.tv_stars_bottom);
        cupFrame = findViewById(R.id.fl_cup);
        updateCupView();
        loadLocalConfigs();
        timeTipText.setText(ResourceUtils.getString(R.string.the_new_season_starts_at));
    }

    /**
     * Turns a rank response into RankEntity rows and sets the season state. The player's own row
     * is built from local UserManager game info and the Player from getSelfPlayer, with its medal
     * count and worn medals taken from the response. Other rows use the response's earnings and a
     * converted Player. An absent or empty list hides the title and clears the list. Response
     * times are in seconds and are multiplied by 1000 before they are compared with the
     * millisecond clock.
     */
    public void showRankList(HallProtobuf.SegRankResponse response) {
        if (response == null) {
            return;
        }
        List<HallProtobuf.RankItem> rankItemList = response.getRankItemList();
        if (rankItemList != null && !rankItemList.isEmpty()) {
            titleLayout.setVisibility(VISIBLE);
            ArrayList<RankEntity> data = new ArrayList<>();
            for (HallProtobuf.RankItem item : rankItemList) {
                HallProtobuf.PlayerShowInfo player = item.getPlayer();
                RankEntity rankEntity = new RankEntity();
                // The row that matches the signed-in idx uses local earnings, segment and stars
                // instead of the response's values; only its rank comes from the item.
                if (player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                    UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
                    UserManager.getInstance().getBasicInfo();
                    rankEntity.setEarning(userGameInfo.getWinMoney());
                    rankEntity.setLeague(userGameInfo.getSegId());
                    rankEntity.setStars(userGameInfo.getStar());
                    rankEntity.setRank(item.getRank());
                    Player myPlayer = UserManager.getInstance().getSelfPlayer();
                    // The medal fields are written to the Player returned by getSelfPlayer before
                    // that Player is put in the row.
                    myPlayer.setMedalNum(player.getGoldNum());
                    List<HallProtobuf.WearMedalInfo> wearMedalInfoList = player.getWearMedalInfoList();
                    List<Player.MedalWearInfo> medalWearGames = new ArrayList<>();
                    // Worn medals are replaced only when the response lists some, so an empty list
                    // keeps the Player's earlier worn medals.
                    if (wearMedalInfoList != null && wearMedalInfoList.size() > 0) {
                        for (HallProtobuf.WearMedalInfo wearMedalInfo : wearMedalInfoList) {
                            Player.MedalWearInfo medalWearInfo = new Player.MedalWearInfo();
                            medalWearInfo.setMedalId(wearMedalInfo.getMedalId());
                            medalWearInfo.setRank(wearMedalInfo.getRank());
                            medalWearInfo.setSite(wearMedalInfo.getSite());
                            medalWearGames.add(medalWearInfo);
                        }
                        myPlayer.setMedalWearInfoList(medalWearGames);
                    }

                    rankEntity.setPlayer(myPlayer);
                } else {
                    // Other rows get only earnings, rank and player; league and stars are not set
                    // for them.
                    rankEntity.setEarning(item.getWinMoneyNew());
                    rankEntity.setRank(item.getRank());
                    rankEntity.setPlayer(Player.transform(player));
                }
                data.add(rankEntity);
            }
            setRankList(data);
        } else {
            titleLayout.setVisibility(GONE);
            setRankList(null);
        }
        long currentTime = System.currentTimeMillis();
        Logger.e("SeasonEndTime:", response.getSeasonEndTime() + " NextSeasonBeginTime:" + response.getNextSeasonBeginTime() + " currentTime:" + currentTime / 1000 + ":listsize:" + CollectionUtils2.size(rankItemList));
        // Converts seconds to milliseconds, so an end time of 5,000 s becomes 5,000,000 ms before
        // the comparison below.
        final long seasonEndTime = response.getSeasonEndTime() * 1000;
        // Once the season has ended, the view counts down to the next season's start instead of to
        // the end.
        if (currentTime >= seasonEndTime) {
            seasonActive = false;
            tipText.setText(ResourceUtils.getString(R.string.league_starts_at));
            timeText.setTextColor(Color.parseColor("#60ff00"));
            // With no rows, the list and its top and bottom items are hidden and only the time
            // layout shows. With rows, the list stays visible and the time layout is hidden.
            if (rankItemList == null || rankItemList.isEmpty()) {//没有上榜显示倒计时
                timeLayout.setVisibility(VISIBLE);
                topItemLayout.setVisibility(GONE);
                bottomItemLayout.setVisibility(GONE);
                recyclerView.setVisibility(GONE);
            } else {
                timeLayout.setVisibility(GONE);
                recyclerView.setVisibility(VISIBLE);
            }
            // Example: a next start 120 s from now gives a leftTime of 120,000 ms. A start already
            // in the past gives a negative value, which startCountDown shows as "< 1 Min".
            long leftTime = response.getNextSeasonBeginTime() * 1000 - currentTime;
            startCountDown(leftTime);
        } else {
            // Counts down to the season end, and the time layout is hidden whether or not the list
            // is empty.
            seasonActive = true;
            timeText.setTextColor(Color.parseColor("#f6fd83"));
            tipText.setText(ResourceUtils.getString(R.string.league_ends_in));
            long leftTime = seasonEndTime - currentTime;
            startCountDown(leftTime);
            timeLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * Fetches the reward config and the star config in two independent HTTP calls. Each non-empty
     * reply replaces its field and is saved, encoded, in preferences under the key that
     * loadLocalConfigs reads back. Failures are ignored, which leaves the earlier config in place.
     * Nothing is fetched while there is no login info.
     */
    public final void requestRewardConfigs() {
        UserManager userManager = UserManager.getInstance();
        //notlogin
        if (userManager.getLoginInfo() == null) {
            return;
        }
        //get reward
        Call<RankConfigData> call = ApiClient.createService(Address.class).segmentRewardList();
        call.enqueue(new Callback<RankConfigData>() {
            @Override
            public void onResponse(Call<RankConfigData> call, Response<RankConfigData> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    // The field is assigned before the emptiness check, so an empty reply still
                    // replaces the in-memory config, although it is not saved.
                    rankConfig = response.body();
                    if (rankConfig == null || rankConfig.getData() == null || rankConfig.getData().isEmpty()) {
                        return;
                    }
                    //save to local
                    Sputils.putEncodedApply("rankConfig", JsonUtils.toJson(rankConfig));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RankConfigData> call, Throwable t) {
            }

        });
        userManager.getGameInfo().getSegId();
        //get star rank
        Call<RankStarConfigData> starCall = ApiClient.createService(Address.class).segmentStartConfigList();
        starCall.enqueue(new Callback<RankStarConfigData>() {
            @Override
            public void onResponse(Call<RankStarConfigData> call, Response<RankStarConfigData> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    // Same rule as the reward config: an empty reply is assigned to the field but
                    // not saved.
                    starConfig = response.body();
                    if (starConfig == null || starConfig.getData() == null || starConfig.getData().isEmpty()) {
                        return;
                    }
                    //save to local
                    Sputils.putEncodedApply("rank_star_config_key", JsonUtils.toJson(starConfig));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RankStarConfigData> call, Throwable t) {

            }
        });
    }

    /**
     * Asks the socket for the rank list of userIdx; nothing is sent when the user is not logged
     * in. The reply is dropped if it is null or the view has been detached. A SEG_NOT_PARTIN code
     * posts bus message 56 instead of drawing. Otherwise the reply is drawn and then cached under
     * "league_rank" for loadCachedRank.
     */
    public void requestSegRank() {
        super.onInitExtras();
        //notLoggedIn
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        SocketManager.request(HallProtobuf.SegRankResponse.class)
                .setRetryCount(HallProtobuf.Command.SEG_RANK.getNumber())
                .setTargetClass(HallProtobuf.SegRankRequest.class)
                .putParam("Idx", userIdx)
                .putParam("Command", HallProtobuf.Command.SEG_RANK)
                .send(new ResponseHandler<HallProtobuf.SegRankResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SegRankResponse> provider) {
                        HallProtobuf.SegRankResponse response = provider.getData();
                        if (response == null) {
                            return;
                        }
                        // The reply can arrive after detach; this check stops it from drawing into
                        // a view that is no longer shown.
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        if (response.getCode() == HallProtobuf.ErrorCode.SEG_NOT_PARTIN) {
                            MessageBus.post(56);
                            return;
                        }
                        showRankList(response);
                        // Cached after drawing, so only responses that reached showRankList are
                        // stored.
                        DataCache.getInstance().put("league_rank", response);
                    }
                });
    }

    /**
     * 从配置列表中找出对应的联赛的奖励
     */
    public final RankConfigData.RankConfigItem findRewardItem(int league) {
        // Linear search that returns the first config item whose segment id equals league. It
        // returns null when no config is loaded, when the list is empty, or when nothing matches.
        RankConfigData rankConfig = this.rankConfig;
        if (rankConfig == null) {
            return null;
        }
        List<RankConfigData.RankConfigItem> configItemList = rankConfig.getData();
        if (configItemList == null || configItemList.isEmpty()) {
            return null;
        }
        for (RankConfigData.RankConfigItem item : configItemList) {
            if (item.getSegmentId() == league) {
                return item;
            }
        }
        return null;
    }

    /**
     * @param popView 联赛弹窗，展示星星奖励
     */
    public final void fillStarRewards(View popView) {
        // Writes the star gain for each rank band into the star popup, matching bands by their
        // minimum rank. Bands starting at 1, 2 and 3 fill their own cells. A band starting at 4
        // fills cell 4 only if it reaches at least rank 10, and if it goes past 10 it also fills
        // the last row and its label. A band starting at 11 fills the last row with its own range.
        // Bands with any other minimum rank are ignored.
        if (starConfig == null || !CollectionUtils2.isNotEmpty(starConfig.getData())) {
            return;
        }
        List<RankStarConfigData.RankStarConfigItem> starRankItemList = starConfig.getData();
        for (RankStarConfigData.RankStarConfigItem starConfigItem : starRankItemList) {
            if (starConfigItem.getMinRank() == 1) {
                ((TextView) popView.findViewById(R.id.tv_start_1)).setText("+" + starConfigItem.getStartAddNum());
            } else if (starConfigItem.getMinRank() == 2) {
                ((TextView) popView.findViewById(R.id.tv_start_2)).setText("+" + starConfigItem.getStartAddNum());
            } else if (starConfigItem.getMinRank() == 3) {
                ((TextView) popView.findViewById(R.id.tv_start_3)).setText("+" + starConfigItem.getStartAddNum());
            } else if (starConfigItem.getMinRank() == 4 && starConfigItem.getMaxRank() >= 10) {
                ((TextView) popView.findViewById(R.id.tv_start_4)).setText("+" + starConfigItem.getStartAddNum());
                // Example: a band 4-40 worth +2 sets cell 4 to "+2" and, because 40 is greater
                // than 10, labels the last row "11-40" and sets it to "+2" as well.
                if (starConfigItem.getMaxRank() > 10) {
                    TextView rank5Start = popView.findViewById(R.id.tv_start_5);// >=11
                    ((TextView) popView.findViewById(R.id.tv_rank_11_40)).setText("11-" + starConfigItem.getMaxRank());
                    rank5Start.setText("+" + starConfigItem.getStartAddNum());
                }
            } else if (starConfigItem.getMinRank() == 11) {
                // When both a 4-x band with x above 10 and an 11-y band exist, whichever comes
                // later in the list sets the last row.
                TextView rank5Start = popView.findViewById(R.id.tv_start_5);// >=11
                ((TextView) popView.findViewById(R.id.tv_rank_11_40)).setText(starConfigItem.getMinRank() + "-" + starConfigItem.getMaxRank());
                rank5Start.setText("+" + starConfigItem.getStartAddNum());

            }
        }

    }


    /**
     * Inflates the rules popup, shows it under cupIcon and then fills its reward cells. Segment 6
     * uses the star layout and needs a loaded star config; without one, nothing opens. The rules
     * text joins three shared rule strings and one segment-specific string with newlines. Money
     * rows are matched by minimum rank 1 to 4 and are filled while the popup is already showing.
     */
    public final void showDescriptionPopup(int league) {
        if (!isAttachedToWindow()) {
            return;
        }
        if (league == 6) {
            if (starConfig == null || CollectionUtils2.isEmpty(starConfig.getData())) {
                return;
            }
        }
        // Inflated with no parent, so the popup view is its own root.
        final View popView = LayoutInflater.from(getContext()).inflate(league == 6 ? R.layout.division_description_star : R.layout.division_description, null, false);

        CustomTextView descriptionTextView = popView.findViewById(R.id.tv_description);
        StringBuilder description = new StringBuilder(getContext().getString(R.string.rank_rules_1))
                .append("\n")
                .append(getContext().getString(R.string.rank_rules_2))
                .append("\n")
                .append(getContext().getString(R.string.rank_rules_3))
                .append("\n")
                .append(league == 6 ? ResourceUtils.getString(R.string.legend_rules) : getContext().getString(R.string.G_1492_0227));
        descriptionTextView.setText(description.toString());

        TextView rank1Amount = popView.findViewById(R.id.tv_num_1);
        ImageView rank1Type = popView.findViewById(R.id.iv_coin_type_1);
        ImageView rank1Cbg = popView.findViewById(R.id.iv_collect_type_1);

        TextView rank2Amount = popView.findViewById(R.id.tv_num_2);
        ImageView rank2Type = popView.findViewById(R.id.iv_coin_type_2);
        ImageView rank2Cbg = popView.findViewById(R.id.iv_collect_type_2);

        TextView rank3Amount = popView.findViewById(R.id.tv_num_3);
        ImageView rank3Type = popView.findViewById(R.id.iv_coin_type_3);
        ImageView rank3Cbg = popView.findViewById(R.id.iv_collect_type_3);


        TextView rank4Amount = popView.findViewById(R.id.tv_num_4);
        ImageView rank4Type = popView.findViewById(R.id.iv_coin_type_4);
        ImageView rank4Cbg = popView.findViewById(R.id.iv_collect_type_4);


        // Popup width of 300 dp in pixels, for example 900 px at density 3.0.
        int width = (int) (300 * getResources().getDisplayMetrics().density);
        TextView rank4 = popView.findViewById(R.id.tv_rank_more);

        // Each call creates a new popup and stores it in descPopup, which detach dismisses. The
        // activity field comes from the parent class.
        descPopup = new OverlayPopupWindow(activity, popView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        descPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        descPopup.setOutsideTouchable(true);
        descPopup.setTouchable(true);
        // A failure to show is only logged, and the cells below are still filled.
        try {
            // Drawn 10 dp higher than directly under cupIcon, for example 30 px higher at density
            // 3.0.
            descPopup.showAsDropDown(cupIcon, 0, (int) (-10 * getResources().getDisplayMetrics().density));
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogHelper.applyStyle(popView);
        // With no reward item for this segment, only the star rows are filled, and only for
        // segment 6.
        RankConfigData.RankConfigItem rewardConfigItem = findRewardItem(league);
        if (rewardConfigItem == null) {
            if (league == 6) {
                fillStarRewards(popView);
            }
            return;
        }
        List<RankConfigData.RankInnerConfigItem> rankList = rewardConfigItem.getRewardRankList();
        if (rankList == null || rankList.isEmpty()) {
            return;
        }
        // Each band fills the row for its minimum rank. A band whose reward list is null or empty
        // ends the whole method, which leaves later rows and the segment-6 star rows unfilled.
        for (RankConfigData.RankInnerConfigItem rankConfigData : rankList) {
            if (rankConfigData.getMinRank() == 1) {
                List<RankConfigData.RankMoneyConfig> rewardList = rankConfigData.getReward();
                if (rewardList == null || rewardList.isEmpty()) {
                    return;
                }
                // The amount comes from getMoneyReward, while the check above uses getReward. Type
                // 1 shows the coin icon, type 2 shows diamonds, and any other type keeps the
                // layout's default icon.
                RankConfigData.RankMoneyConfig rankMoneyConfig = rankConfigData.getMoneyReward();
                rank1Amount.setText(String.valueOf(rankMoneyConfig.getRewardValue()));
                int rewardType = rankMoneyConfig.getRewardType();
                if (rewardType == 1) {
                    rank1Type.setImageResource(R.drawable.coin);
                }
                if (rewardType == 2) {
                    rank1Type.setImageResource(R.drawable.diamonds);
                }

                // The collection pack image shows only when a pack reward exists,
                // isSeasonActiveForSource(5) is true and packetDrawableRes returns a nonzero id;
                // in every other case it is hidden.
                RankConfigData.RankMoneyConfig collectRankMoneyConfig = rankConfigData.getCollectPackageReward();
                if (collectRankMoneyConfig != null) {
                    if (CollectionPackKt.isSeasonActiveForSource(5)) {
                        int resourceId = CollectionPackKt.packetDrawableRes(collectRankMoneyConfig.getRewardValue(), rank1Cbg.getContext());
                        if (resourceId != 0) {
                            rank1Cbg.setVisibility(VISIBLE);
                            rank1Cbg.setImageResource(resourceId);
                        } else {
                            rank1Cbg.setVisibility(View.GONE);
                        }
                    } else {
                        rank1Cbg.setVisibility(View.GONE);
                    }
                } else {
                    rank1Cbg.setVisibility(View.GONE);
                }

            }

            // Fills the second row by the same steps as the first.
            if (rankConfigData.getMinRank() == 2) {
                List<RankConfigData.RankMoneyConfig> rewardList = rankConfigData.getReward();
                if (rewardList == null || rewardList.isEmpty()) {
                    return;
                }
                RankConfigData.RankMoneyConfig rankMoneyConfig = rankConfigData.getMoneyReward();
                rank2Amount.setText(String.valueOf(rankMoneyConfig.getRewardValue()));
                int rewardType = rankMoneyConfig.getRewardType();
                if (rewardType == 1) {
                    rank2Type.setImageResource(R.drawable.coin);
                }
                if (rewardType == 2) {
                    rank2Type.setImageResource(R.drawable.diamonds);
                }
                RankConfigData.RankMoneyConfig collectRankMoneyConfig = rankConfigData.getCollectPackageReward();
                if (collectRankMoneyConfig != null) {
                    if (CollectionPackKt.isSeasonActiveForSource(5)) {
                        int resourceId = CollectionPackKt.packetDrawableRes(collectRankMoneyConfig.getRewardValue(), rank2Cbg.getContext());
                        if (resourceId != 0) {
                            rank2Cbg.setVisibility(VISIBLE);
                            rank2Cbg.setImageResource(resourceId);
                        } else {
                            rank2Cbg.setVisibility(View.GONE);
                        }
                    } else {
                        rank2Cbg.setVisibility(View.GONE);
                    }
                } else {
                    rank2Cbg.setVisibility(View.GONE);
                }
            }

            // Fills the third row by the same steps as the first.
            if (rankConfigData.getMinRank() == 3) {
                List<RankConfigData.RankMoneyConfig> rewardList = rankConfigData.getReward();
                if (rewardList == null || rewardList.isEmpty()) {
                    return;
                }
                RankConfigData.RankMoneyConfig rankMoneyConfig = rankConfigData.getMoneyReward();
                rank3Amount.setText(String.valueOf(rankMoneyConfig.getRewardValue()));
                int rewardType = rankMoneyConfig.getRewardType();
                if (rewardType == 1) {
                    rank3Type.setImageResource(R.drawable.coin);
                }
                if (rewardType == 2) {
                    rank3Type.setImageResource(R.drawable.diamonds);
                }

                RankConfigData.RankMoneyConfig collectRankMoneyConfig = rankConfigData.getCollectPackageReward();
                if (collectRankMoneyConfig != null) {
                    if (CollectionPackKt.isSeasonActiveForSource(5)) {
                        int resourceId = CollectionPackKt.packetDrawableRes(collectRankMoneyConfig.getRewardValue(), rank3Cbg.getContext());
                        if (resourceId != 0) {
                            rank3Cbg.setVisibility(VISIBLE);
                            rank3Cbg.setImageResource(resourceId);
                        } else {
                            rank3Cbg.setVisibility(View.GONE);
                        }
                    } else {
                        rank3Cbg.setVisibility(View.GONE);
                    }
                } else {
                    rank3Cbg.setVisibility(View.GONE);
                }
            }

            if (rankConfigData.getMinRank() == 4) {
                // The label is the band's range, so min 4 and max 10 give "4-10". It is set before
                // the reward check, so it shows even when the band has no rewards.
                rank4.setText(rankConfigData.getMinRank() + "-" + rankConfigData.getMaxRank());
                List<RankConfigData.RankMoneyConfig> rewardList = rankConfigData.getReward();
                if (rewardList == null || rewardList.isEmpty()) {
                    return;
                }
                RankConfigData.RankMoneyConfig rankMoneyConfig = rankConfigData.getMoneyReward();
                rank4Amount.setText(String.valueOf(rankMoneyConfig.getRewardValue()));
                int rewardType = rankMoneyConfig.getRewardType();
                if (rewardType == 1) {
                    rank4Type.setImageResource(R.drawable.coin);
                }
                if (rewardType == 2) {
                    rank4Type.setImageResource(R.drawable.diamonds);
                }
                RankConfigData.RankMoneyConfig collectRankMoneyConfig = rankConfigData.getCollectPackageReward();
                if (collectRankMoneyConfig != null) {
                    if (CollectionPackKt.isSeasonActiveForSource(5)) {
                        int resourceId = CollectionPackKt.packetDrawableRes(collectRankMoneyConfig.getRewardValue(), rank4Cbg.getContext());
                        if (resourceId != 0) {
                            rank4Cbg.setVisibility(VISIBLE);
                            rank4Cbg.setImageResource(resourceId);
                        } else {
                            rank4Cbg.setVisibility(View.GONE);
                        }
                    } else {
                        rank4Cbg.setVisibility(View.GONE);
                    }
                } else {
                    rank4Cbg.setVisibility(View.GONE);
                }
            }
        }
        // For segment 6, the star rows are filled after the money rows.
        if (league == 6) {
            fillStarRewards(popView);
        }
    }

    /**
     * Restores the configs saved by requestRewardConfigs. The star config is read only from
     * preferences. The reward config comes from preferences when a value is present and parses to
     * non-null; otherwise it is read from the bundled asset app/rankRewardConfig.
     */
    public final void loadLocalConfigs() {
        String starConfigJson = (String) Sputils.getValue("rank_star_config_key", "");
        if (!TextUtils.isEmpty(starConfigJson)) {
            starConfig = JsonUtils.fromJson(starConfigJson, RankStarConfigData.class);
        }
        String localConfigJson = (String) Sputils.getValue("rankConfig", "");
        if (!TextUtils.isEmpty(localConfigJson)) {
            rankConfig = JsonUtils.fromJson(localConfigJson, RankConfigData.class);
            if (rankConfig != null) {
                return;
            }
        }
        try {
            InputStream open = AppContextHolder.getContext().getAssets().open("app/rankRewardConfig");
            // The whole asset is read into one buffer sized by available() and decoded with the
            // platform default charset.
            int size = open.available();
            byte[] buffer = new byte[size];
            open.read(buffer);
            String json = new String(buffer);
            rankConfig = JsonUtils.fromJson(json, RankConfigData.class);
            open.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * The bus and listener registrations made here are undone in onDetachedFromWindow. The bus
     * throws if this view is already registered; that exception is logged. The cached rank is then
     * redrawn.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserManager.getInstance().addListener(this);
        loadCachedRank();
    }

    /**
     * Releases what attach and later calls set up: it unsubscribes, clears the not-touchable
     * window flag, drops queued work on both handlers, dismisses the latest popup, cancels the
     * timer and removes a nonzero pending socket request.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserManager.getInstance().removeListener(this);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        handler.removeCallbacksAndMessages(null);
        postHandler.removeCallbacksAndMessages(null);
        if (descPopup != null) {
            descPopup.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (pendingCode != 0) {
            SocketManager.removeRequest(pendingCode);
        }
    }

    /**
     * Delivered on the main thread by the EventBus annotation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 msg) {
        if (msg.what == 85) {
            // The pre-increment makes the first event raise the count to 1, so 1 < 2 sends a
            // request; every later event raises it to 2 or more and does nothing.
            if (++eventRefreshCount < 2) {
                requestSegRank();
            }
        }
    }

    /**
     * An inner class, so every tick reads this view's seasonActive and text views.
     */
    public class SeasonCountDownTimer extends CountDownTimer {

        public SeasonCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * When the countdown ends, this hides the time layout and schedules rank requests: one
         * after 2.5 s and, if the season was not active, a gateway refresh now and a second
         * request after 6 s if the season is still inactive. A finish within 500 ms of the last
         * one, counted across all instances, returns early.
         */
        @Override
        public void onFinish() {
            long currentTime = System.currentTimeMillis();
            // Example: finishes at 10,000 ms and 10,300 ms are 300 ms apart, which is below 500,
            // so the second one returns.
            if (Math.abs(currentTime - lastRefreshTime) < 500) {
                return;
            }
            lastRefreshTime = currentTime;
            if (ViewUtils.isVisible(timeLayout)) {
                ViewUtils.hide(timeLayout);
            }
            final long refreshDelay = 2500;
            // Uses the view's own postDelayed; the reply handler in requestSegRank drops the
            // result if the view has been detached by then.
            MyRankView.this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestSegRank();
                }
            }, refreshDelay);
            if (!seasonActive) {
                ServiceRegistry.getInstance().getGateway().onRefresh();
            }
            MyRankView.this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // seasonActive is read when the runnable runs, so the request is skipped if a
                    // response in the meantime has started the new season.
                    if (!seasonActive) {
                        requestSegRank();
                    }
                }
            }, 6000);


        }

        /**
         * On each tick, timeText gets the day-and-hour text from FormatUtils. While waiting for a
         * season to start, startLeftTimeText also shows whole days plus the HH:mm:ss remainder.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole days by integer division: 90,061,000 ms is 1 day, 1 h, 1 min and 1 s, so days
            // is 1.
            int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
            timeText.setText(FormatUtils.formatDaysAndHours(millisUntilFinished));
            if (seasonActive) {
                tipText.setText(ResourceUtils.getString(R.string.league_ends_in));
            } else {
                tipText.setText(ResourceUtils.getString(R.string.league_starts_at));
                // The remaining time is formatted as a UTC date, so HH:mm:ss is the part left over
                // after whole days with no zone offset. 90,061,000 ms prints "01:01:01", and with
                // days at 1 the text is "1 Day 01:01:01".
                Date date = new Date(millisUntilFinished);
                SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                fmt.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String passedTime = fmt.format(date);
                if (days > 0) {
                    // Uses "Days" from 2 upward and "Day" for exactly 1; under one day only the
                    // clock text is shown.
                    if (days > 1) {
                        startLeftTimeText.setText(days + " Days " + passedTime);
                    } else {
                        startLeftTimeText.setText(days + " Day " + passedTime);
                    }
                } else {
                    startLeftTimeText.setText(passedTime);
                }
            }

        }

    }


    @Override
    public void onUserInfoChange(GameUser user, boolean flag) {
        // Passes the change on to UserInfoNotifier together with this view.
        UserInfoNotifier.notifyUserInfoChanged(this, user, flag);
    }

    @Override
    public void onUserSwitched(GameUser newUser) {
        // Passes the switch on to UserInfoNotifier together with this view.
        UserInfoNotifier.notifyUserSwitched(this, newUser);
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        // A null user is ignored. Otherwise the new idx is stored for later rank requests and the
        // cup is redrawn, using UserManager's game info rather than fields of this user.
        if (user == null) {
            return;
        }
        this.userIdx = user.getUserBasicInfo().getIdx();
        updateCupView();
    }


}
