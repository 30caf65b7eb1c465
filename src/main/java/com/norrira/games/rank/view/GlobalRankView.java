/*
 * Shows the global leaderboard as a RankView subclass: last season's top three players in three
 * header slots, the ranked list, and a countdown to the end of the season or to the start of the
 * next one. When the view is attached it first fills itself from the data cache and then registers
 * with RankManager and requests fresh data, which comes back through onGlobalRankUpdated. Both paths
 * set the shared inSeason flag and restart the single SeasonCountDownTimer, whose ticks read that
 * flag to choose the label text. Detaching drops posted work, cancels the timer and request,
 * unregisters the listener and closes the rules popup.
 */
package com.norrira.games.rank.view;

import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.PlayerProfileDialog;
import com.norrira.games.common.entity.RankEntity;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.RankManager;
import com.norrira.games.rank.entity.RankInfo;
import com.norrira.games.rank.entity.RankRulesData;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core.SessionHub;
import app.session.UserManager;

import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.CollectionUtils2;
import analytics.OssImageUtils;
import tracking.SoundManager;

import app.state.DataCache;

import app.reward.dialog.FirstPlayerDialog;

import app.util2.FormatUtils;
import app.util2.ScreenUtils;
import app.util2.JsonUtils;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import request.ProtoRequest;
/**
 * 全球排行榜
 */
public class GlobalRankView extends RankView implements RankManager.GlobalRankListener {

    /**
     * First of three matching header slots for ranks one to three; each rankLayout gets a
     * PlayerShowInfo tag in onGlobalRankUpdated, and its click handler reads that tag.
     */
    public ImageView headImage1;
    public ImageView headImage2;
    public ImageView headImage3;
    public TextView nameText1;
    public TextView nameText2;
    public TextView nameText3;
    public FrameLayout rankLayout1;
    public FrameLayout rankLayout2;
    public FrameLayout rankLayout3;
    public TextView endText;
    public TextView timeText;
    public View clickView;

    /**
     * At most one timer runs at a time: startCountDown cancels the previous one before it builds a
     * new one.
     */
    public SeasonCountDownTimer seasonTimer;
    /**
     * 是否在赛季状态
     */
    public boolean inSeason;

    /**
     * Kept so that a second open, or detaching the view, can dismiss the popup that is already
     * showing.
     */
    public PopupWindow rulesPopup;

    public GlobalRankView(@NonNull Context context) {
        super(context);
    }

    public GlobalRankView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlobalRankView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fixed value for this leaderboard, handed to the base class.
     */
    @Override
    public int getReportType() {
        return 1;
    }

    @Override
    public int getTitleLayoutRes() {
        return R.layout.global_rank_title;
    }

    @Override
    public boolean isSelfHighlighted() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        headImage1 = findViewById(R.id.iv_head_1);
        headImage2 = findViewById(R.id.iv_head_2);
        headImage3 = findViewById(R.id.iv_head_3);
        nameText1 = findViewById(R.id.tv_name_1);
        nameText2 = findViewById(R.id.tv_name_2);
        nameText3 = findViewById(R.id.tv_name_3);
        rankLayout1 = findViewById( R.id.fl_rank_1);
        rankLayout2 = findViewById( R.id.fl_rank_2);
        rankLayout3 = findViewById( R.id.fl_rank_3);
        // The three slot handlers are identical apart from their slot; each opens the player
        // dialog for the PlayerShowInfo stored in its tag.
        rankLayout1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive too close together are ignored, so one burst of taps opens only
                // one dialog.
                if (!ViewUtils.isFastClick()){
                    SoundManager.playClick();
            // The tag stays null until a network response fills this slot, so a slot shown only
            // from cached data does nothing on tap.
            if (v.getTag() == null) {
                        return;
                    }
                    if (v.getTag() instanceof HallProtobuf.PlayerShowInfo) {
                        HallProtobuf.PlayerShowInfo playerShowInfo = (HallProtobuf.PlayerShowInfo) v.getTag();
                        //显示用户信息
                PlayerProfileDialog.showProfile(activity, Player.transform(playerShowInfo), false);
                        reportPlayerClick(playerShowInfo.getIdx());
                    }
                }
            }
        });
        rankLayout2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ViewUtils.isFastClick()){
                    SoundManager.playClick();
            if (v.getTag() == null) {
                        return;
                    }
                    if (v.getTag() instanceof HallProtobuf.PlayerShowInfo) {
                        HallProtobuf.PlayerShowInfo playerShowInfo = (HallProtobuf.PlayerShowInfo) v.getTag();
                        //显示用户信息
                PlayerProfileDialog.showProfile(activity, Player.transform(playerShowInfo), false);
                        reportPlayerClick(playerShowInfo.getIdx());
                    }
                }
            }
        });
        rankLayout3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ViewUtils.isFastClick()){
                    SoundManager.playClick();
            if (v.getTag() == null) {
                        return;
                    }
                    if (v.getTag() instanceof HallProtobuf.PlayerShowInfo) {
                        HallProtobuf.PlayerShowInfo playerShowInfo = (HallProtobuf.PlayerShowInfo) v.getTag();
                        //显示用户信息
                PlayerProfileDialog.showProfile(activity, Player.transform(playerShowInfo), false);
                        reportPlayerClick(playerShowInfo.getIdx());
                    }
                }
            }
        });
        endText = findViewById(R.id.tv_end);
        timeText = findViewById(R.id.tv_time);

        clickView = findViewById(R.id.view_click);

        // Opens the reward rules popup; any exception from parsing or inflating is caught and
        // printed, so a bad stored config cannot crash the tap.
        clickView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ViewUtils.isFastClick()){
                    SoundManager.playClick();
            EventReporter.logFirebaseEvent("league_GlobalBonus");
                    try {
                        openRulesPopup();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Tapping the rank text scrolls the list; the tag comes from bindRankItem and is null on
        // the "me" row, so that row returns at once.
        bottomRankLayout.findViewById(R.id.tv_rank).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int scrollPosition = 0;
                try {
                    if (v.getTag() == null || !(v.getTag() instanceof Integer)) {
                        return;
                    }
                    int position = (Integer) v.getTag();
                    // An out-of-range tag scrolls to the last row: with a tag of 5 and 3 rows,
                    // scrollPosition becomes 2; with an empty list it becomes 0.
                    if (position < 1 || rankList.size() < 1 || position > rankList.size()) {
                        scrollPosition = Math.max(rankList.size() - 1, 0);
                    } else {
                        if (rankList.get(position - 1).getPlayer() == null) {
                            return;
                        }
                        // An in-range tag scrolls only when that row belongs to the current user;
                        // rows of other players return without scrolling.
                        if (rankList.get(position - 1).getPlayer().getIdx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                            return;
                        }
                        scrollPosition = position;
                    }
                } catch (Exception e) {
                    // If an exception is thrown here, scrollPosition is still 0 and the scroll
                    // below goes to the top.
                    e.printStackTrace();
                }
                int finalScrollPosition = scrollPosition;
                // Posted to the RecyclerView so the scroll runs after pending layout; the offset
                // of half the measured height sets the row about halfway down the list.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (layoutManager != null) {
                            recyclerView.stopScroll();
                            layoutManager.scrollToPositionWithOffset(finalScrollPosition, recyclerView.getMeasuredHeight() / 2);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void bindRankItem(View item, RankEntity data, boolean isMe) {
        super.bindRankItem(item, data, isMe);
        TextView rankText = item.findViewById(R.id.tv_rank);
        if (isMe) {
            // The current user's own row shows "--" and has no tag, so tapping it does nothing.
            rankText.setText("--");
            rankText.setTag(null);
        } else {
            rankText.setTag(data.getRank());
            // Ranks over 1000 are capped in smaller text: rank 1001 shows "1000+" at 14sp, while
            // rank 1000 shows "1000" at 18sp.
            if (data.getRank() > 1000) {
                rankText.setText("1000+");
                rankText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                rankText.setText(data.getRank() + "");
                rankText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }
        }
    }

    @Override
    public RankEntity getMyRankInfo() {
        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
        int rank = gameInfo.getGlobalRank();
        long score = gameInfo.getGlobalWinMoney();
        // A user with no rank (below 1) and a score of zero or more gets a fixed positive rank, so
        // a row is still built; null comes back only when the rank is below 1 and the score is
        // negative.
        if (rank < 1 && score >= 0) {
            rank = 10000001;
        }
        if (rank > 0) {
            RankEntity entity = new RankEntity();
            entity.setRank(rank);
            entity.setEarning(score);
            entity.setStars(gameInfo.getStar());
            entity.setLeague(gameInfo.getSegId());
            entity.setPlayer(UserManager.getInstance().getSelfPlayer());
            return entity;
        }
        return null;
    }

    @Override
    public void onGlobalRankUpdated(HallProtobuf.GlobalRankResponseV3 response, List<RankEntity> items, int selfIndex) {
        if (!isAttachedToWindow() || response == null) {
            return;
        }
        List<HallProtobuf.PlayerShowInfo> playerShowInfos = null;
        //展示上赛季的的前三名
        HallProtobuf.GlobalHead3 lastHead = response.getLastHead3();
        if (lastHead != null) {
            playerShowInfos = lastHead.getPlayersList();
        }
        // The header shows only when the last season's list has players; player 0 can also trigger
        // the once-per-season first-place screen.
        if (playerShowInfos != null && !playerShowInfos.isEmpty()) {
            showFirstPlayerShow(response.getSeasonEndTime(), playerShowInfos.get(0));
            //填充排行榜前三玩家
            rankLayout1.setVisibility(View.GONE);
            rankLayout2.setVisibility(View.GONE);
            rankLayout3.setVisibility(View.GONE);
            for (int i = 0; i < playerShowInfos.size(); i++) {
                HallProtobuf.PlayerShowInfo showInfo = playerShowInfos.get(i);
                if (i == 0) {
                    rankLayout1.setVisibility(View.VISIBLE);
                    rankLayout1.setTag(showInfo);
                    nameText1.setText(showInfo.getNikeName());
                    // With no face URL nothing is loaded, so the ImageView keeps whatever image it
                    // already had.
                    if (!TextUtils.isEmpty(showInfo.getFaceUrl())) {
                        RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_photo);
                        ImageLoader.loadContextDrawable(activity, OssImageUtils.thumbnailUrl(showInfo.getFaceUrl()))
                                .apply(options)
                                .into(headImage1);
                    }
                }
                if (i == 1) {
                    rankLayout2.setVisibility(View.VISIBLE);
                    rankLayout2.setTag(showInfo);
                    nameText2.setText(showInfo.getNikeName());
                    if (!TextUtils.isEmpty(showInfo.getFaceUrl())) {
                        RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_photo);
                        ImageLoader.loadContextDrawable(activity, OssImageUtils.thumbnailUrl(showInfo.getFaceUrl()))
                                .apply(options)
                                .into(headImage2);
                    }
                }
                if (i == 2) {
                    rankLayout3.setVisibility(View.VISIBLE);
                    rankLayout3.setTag(showInfo);
                    nameText3.setText(showInfo.getNikeName());
                    if (!TextUtils.isEmpty(showInfo.getFaceUrl())) {
                        RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_photo);
                        ImageLoader.loadContextDrawable(activity, OssImageUtils.thumbnailUrl(showInfo.getFaceUrl()))
                                .apply(options)
                                .into(headImage3);
                    }
                }
            }

        } else {
            rankLayout1.setVisibility(View.GONE);
            rankLayout2.setVisibility(View.GONE);
            rankLayout3.setVisibility(View.GONE);
        }

        // rankTitleLayout is hidden with INVISIBLE and not GONE, so it keeps its layout space while
        // the list is empty.
        if (CollectionUtils2.isNotEmpty(items)) {
            rankTitleLayout.setVisibility(View.VISIBLE);
        } else {
            rankTitleLayout.setVisibility(View.INVISIBLE);
        }
        setData(items, selfIndex);

        // Runs after setRankData, so its loading and list visibility choices override whatever
        // setRankData left.
        updateSeasonState(response, items);
    }

    /**
     * Decides between the in-season and off-season states from the response times and restarts the
     * countdown to match.
     */
    public final void updateSeasonState(HallProtobuf.GlobalRankResponseV3 response, List<RankEntity> items) {
        long nowTime = System.currentTimeMillis();
        // Server times are in seconds; the 1000L factor turns them into milliseconds in long
        // arithmetic before they are compared with currentTimeMillis.
        long seasonEndTime = response.getSeasonEndTime() * 1000L;
        //更新赛季状态
        if (nowTime > seasonEndTime) {
            inSeason = false;
            endText.setText(ResourceUtils.getString(R.string.G_1410_102));
            timeText.setTextColor(Color.parseColor("#60ff00"));
            // Off-season with no items shows the empty header state; with items it shows the list.
            if (items == null || items.isEmpty()) {
                timeLayout.setVisibility(View.GONE);
                showsHeaderEmptyState();
            } else {
                timeLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            long startSeasonTime = response.getNextSeasonBeginTime() * 1000L;
            // Off-season, the countdown targets the next season's start. If that start has already
            // passed, time is 0 or less: startCountDown writes "< 1 Min" and the list is shown.
            long time = startSeasonTime - nowTime;
            startCountDown(time);
            if (time <= 0) {
                timeLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            inSeason = true;
            endText.setText(ResourceUtils.getString(R.string.G_1410_121));
            timeText.setTextColor(Color.parseColor("#f6fd83"));
            // In season, the countdown targets the season end; with an end 90,000 ms away, the
            // timer starts at 90,000.
            long time = seasonEndTime - nowTime;
            startCountDown(time);
            timeLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No rows to show: the list and both floating rows give way to the countdown panel.
     */
    public final void showsHeaderEmptyState() {
        timeLayout.setVisibility(View.VISIBLE);
        topRankLayout.setVisibility(View.GONE);
        bottomRankLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * 从本地缓存加载排行榜数据，填充数据
     */
    public final void loadCachedRank() {
        // Lets the view show data at once before the network reply arrives; the season state and
        // header come from the cached extra info when it exists.
        List<RankEntity> cachedRankInfos = null;
        RankInfo rankInfo = (RankInfo) DataCache.getInstance().get("global_rank_extra_info");
        if (rankInfo != null) {
            updateSeasonFromInfo(rankInfo);
            bindGlobalHeads(rankInfo);
        }
        cachedRankInfos = (List<RankEntity>) DataCache.getInstance().get("global_rank");

        if (cachedRankInfos != null && !cachedRankInfos.isEmpty()) {
            int pos = -1;
            for (int i = 0; i < cachedRankInfos.size(); i++) {
                // Looks for the current user's row by comparing player idx values; pos stays -1 if
                // the user is not in the cached list.
                if (cachedRankInfos.get(i).getPlayer() != null && cachedRankInfos.get(i).getPlayer().getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                    pos = i;
                    //我的缓存数据
                    RankEntity oldEntity = cachedRankInfos.get(i);
                    //最新数据
                    UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                    UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
                    //更新收益、段位和星级
                    oldEntity.setEarning(gameInfo.getGlobalWinMoney());
                    oldEntity.setLeague(gameInfo.getSegId());
                    oldEntity.setStars(gameInfo.getStar());
                    //更新player信息，奖杯，昵称等
                    Player player = oldEntity.getPlayer();
                    player.setCountry(userBasicInfo.getCountry());
                    player.setFaceId(userBasicInfo.getFaceId());
                    player.setFaceUrl(userBasicInfo.getHeadImage());
                    player.setLeague(gameInfo.getSegId());
                    player.setNickName(userBasicInfo.getNickName());
                    player.setStars(gameInfo.getStar());
                    player.setVipLevel(gameInfo.getVipLevel());
                    player.setVipExpireTime(gameInfo.getVipExpireTime());
                    player.setMoney(gameInfo.getGold());
                    player.setDiamond(gameInfo.getDiamond());
                    player.setIsRecharged(userBasicInfo.isRecharged());
                    player.setRealRoyLevel(gameInfo.getRealRoyLevel());
                    // Stops at the first match, so only one row is refreshed even if the idx
                    // appears twice.
                    break;
                }
            }
            setData(cachedRankInfos, pos);
        } else {
            // An empty or missing cache shows the empty header state; the season state above may
            // still have been set from the extra info.
            showsHeaderEmptyState();
        }
    }

    /**
     * 展示前三名的玩家头像和名称
     */
    public final void bindGlobalHeads(RankInfo extra){
        HallProtobuf.GlobalHead3 globalHead3 = extra.getGlobalHead3();
        // A missing head block returns without touching the slots, so their current visibility
        // stays as it is.
        if (globalHead3 == null) {
            return;
        }
        List<HallProtobuf.PlayerShowInfo> playerShowInfos = globalHead3.getPlayersList();
        if (playerShowInfos == null || playerShowInfos.isEmpty()) {
            rankLayout1.setVisibility(View.GONE);
            rankLayout2.setVisibility(View.GONE);
            rankLayout3.setVisibility(View.GONE);
            return;
        }
        //填充排行榜前三玩家
        rankLayout1.setVisibility(View.GONE);
        rankLayout2.setVisibility(View.GONE);
        rankLayout3.setVisibility(View.GONE);
        for (int i = 0; i < playerShowInfos.size(); i++) {
            HallProtobuf.PlayerShowInfo showInfo = playerShowInfos.get(i);
            if (i == 0) {
                rankLayout1.setVisibility(View.VISIBLE);
                nameText1.setText(showInfo.getNikeName());
                if (!TextUtils.isEmpty(showInfo.getFaceUrl())) {
                    RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_photo);
                    ImageLoader.loadContextDrawable(activity, showInfo.getFaceUrl())
                            .apply(options)
                            .into(headImage1);
                }
            }
            if (i == 1) {
                rankLayout2.setVisibility(View.VISIBLE);
                nameText2.setText(showInfo.getNikeName());
                if (!TextUtils.isEmpty(showInfo.getFaceUrl())) {
                    RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_photo);
                    ImageLoader.loadContextDrawable(activity, showInfo.getFaceUrl())
                            .apply(options)
                            .into(headImage2);
                }
            }
            if (i == 2) {
                rankLayout3.setVisibility(View.VISIBLE);
                nameText3.setText(showInfo.getNikeName());
                if (!TextUtils.isEmpty(showInfo.getFaceUrl())) {
                    RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_photo);
                    ImageLoader.loadContextDrawable(activity, showInfo.getFaceUrl())
                            .apply(options)
                            .into(headImage3);
                }
            }
    }

    }

    /**
     * 根据赛季信息更新赛季状态
     */
    public final void updateSeasonFromInfo(RankInfo rankInfo){
        long nowTime = System.currentTimeMillis();
        long seasonEndTime = rankInfo.getSeasonEndTime() * 1000L;
        //更新赛季状态
        if (nowTime > seasonEndTime) {
            inSeason = false;
            endText.setText(ResourceUtils.getString(R.string.G_1410_102));
            timeText.setTextColor(Color.parseColor("#60ff00"));
            long startSeasonTime = rankInfo.getNextSeasonBeginTime() * 1000L;
            long time = startSeasonTime - nowTime;
            startCountDown(time);
            if (time <= 0) {
                timeLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            inSeason = true;
            endText.setText(ResourceUtils.getString(R.string.G_1410_121));
            timeText.setTextColor(Color.parseColor("#f6fd83"));
            long time = seasonEndTime - nowTime;
            startCountDown(time);
            timeLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示排行榜第一名霸屏
     */
    public void showFirstPlayerShow(long seasonEndTime, HallProtobuf.PlayerShowInfo showInfo) {
        //判断本赛季是否已经展示过霸屏
        String spKey = "sp_last_global_rank_first_player_show_" + seasonEndTime
                + "_" + SessionHub.getInstance().getShopService().getLevel();
        // The flag is stored before the dialog is built, so a failure while showing it still
        // counts as shown for this season.
        boolean show = (boolean) Sputils.getValue(spKey, false);
        if (show) {
            return;
        }
        //缓存展示记录
        Sputils.putEncodedApply(spKey, true);
        FirstPlayerDialog all = new FirstPlayerDialog(getContext(), showInfo);
        all.show();
    }

    /**
     * 打开颁奖规则弹窗
     */
    public final void openRulesPopup() {
        SessionHub.getInstance().getLobbyView().onRulesOpened(2);
        String cachedConfig = (String) Sputils.getValue("global_rules_config", "");
        List<RankRulesData> configs = null;
        if (!TextUtils.isEmpty(cachedConfig)) {
            configs = JsonUtils.parseList(cachedConfig, RankRulesData.class);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.division_description_global, null, false);
        LinearLayout content = view.findViewById(R.id.ll_rank_content);
        // With no parsed rules the content is centered and holds a placeholder image with text;
        // otherwise one GlobalRankRulesView is added for each rule, in list order.
        if (CollectionUtils2.isEmpty(configs)) {
            content.setGravity(Gravity.CENTER);
            ImageView noDataView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPxApp(93f), ScreenUtils.dpToPxApp(93f));
            params.setMargins(0, ScreenUtils.dpToPxApp(120), 0, 0);
            noDataView.setLayoutParams(params);
            noDataView.setImageResource(R.drawable.tips_no_data);
            content.addView(noDataView);
            CustomTextView customTextView = new CustomTextView(activity);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.setMargins(0, ScreenUtils.dpToPxApp(20), 0, ScreenUtils.dpToPxApp(120));
            customTextView.setLayoutParams(params1);
            customTextView.setTextColor(Color.parseColor("#399C7F"));
            customTextView.setText(ResourceUtils.getString(R.string.G_1530_0070));
            content.addView(customTextView);
        } else {
            for (RankRulesData config : configs) {
                GlobalRankRulesView rulesView = new GlobalRankRulesView(activity);
                rulesView.setRank(config.getMinRank(), config.getMaxRank());
                rulesView.setData(config);
                content.addView(rulesView);
            }
        }

        // A popup that is still open is dismissed before it is replaced, so the reference never
        // leaks an open window.
        if (rulesPopup != null) {
            rulesPopup.dismiss();
        }
        // Width is 340dp converted to pixels, for example 1020 px at density 3. The last argument
        // makes the popup focusable.
        rulesPopup = new PopupWindow(view, (int) (340f * getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // The transparent background together with outside touch lets a tap outside the popup
        // close it.
        rulesPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rulesPopup.setOutsideTouchable(true);
        rulesPopup.setTouchable(true);

        DialogHelper.applyStyle(view);
        // The negative offset of 10dp pulls the popup up so it overlaps the bottom of clickView.
        rulesPopup.showAsDropDown(clickView, 0, (int) (-10f * getResources().getDisplayMetrics().density));

    }

    /**
     * Expects the remaining milliseconds. At 0 or below it only writes "< 1 Min" and leaves any
     * running timer alone.
     */
    public final void startCountDown(long time) {
        if (time <= 0) {
            timeText.setText("< 1 Min");
            return;
        }
        if (seasonTimer != null) {
            seasonTimer.cancel();
        }
        seasonTimer = new SeasonCountDownTimer(time, 1000);
        // Calling onTick directly fills the text at once, before the timer's first tick is
        // handled.
        seasonTimer.onTick(time);
        seasonTimer.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so the reload runs after attachment is done; onDetachedFromWindow removes it if
        // the view leaves before it runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                reloadRanks();
            }
        });
    }

    /**
     * Holds the posted reload; removing its callbacks on detach drops a reload that has not run
     * yet.
     */
    public MainHandler handler = new MainHandler();

    /**
     * Checked on detach; a nonzero id is passed to ProtoRequest.cancel.
     */
    public int cachedRequestId;

    private void reloadRanks(){
        //如果有缓存数据，先从缓存加载，然后在回调中刷新
        loadCachedRank();

        RankManager.addGlobalRankListener(this);

        RankManager.refreshGlobalRank();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Done first so a posted reloadRanks cannot run against a view that has left the window.
        handler.removeCallbacksAndMessages(null);
        if (seasonTimer != null) {
            seasonTimer.cancel();
        }
        if (cachedRequestId != 0) {
            ProtoRequest.cancel(cachedRequestId);
        }
        RankManager.removeGlobalRankListener(this);
        if (rulesPopup != null) {
            rulesPopup.dismiss();
        }
    }

    /**
     * Inner class, so it writes straight to this view's text fields and reads inSeason on each
     * tick.
     */
    public class SeasonCountDownTimer extends CountDownTimer {

        public SeasonCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Each tick picks the label from inSeason, because the flag can change while the timer
            // is running.
            timeText.setText(FormatUtils.formatRelativeTime(l));
            if (inSeason) {
                endText.setText(ResourceUtils.getString(R.string.G_1410_121));
            }else {
                endText.setText(ResourceUtils.getString(R.string.G_1410_102));
                // Off-season, the remaining milliseconds are formatted as a UTC clock time, so
                // 3,723,000 ms shows "01:02:03"; only the hours within one day appear, so
                // 90,000,000 ms shows "01:00:00".
                Date date = new Date(l);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String days = sdf.format(date);
                startLeftTimeView.setText(days);
            }
        }

        @Override
        public void onFinish() {
            //刷新排行榜数据
            RankManager.refreshGlobalRank();
            if (!inSeason) {
                //休赛期倒计时结束，刷新游戏状态
                SessionHub.getInstance().getGameState().onRefresh();
            }
        }
    }
}
