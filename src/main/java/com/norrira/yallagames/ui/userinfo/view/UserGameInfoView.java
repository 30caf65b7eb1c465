/*
 * Shows a player's total games, win percentage and current and highest league cups, with star
 * badges for one segment. It also opens the league or detail pages on click. setupContent finds
 * the views and installs the listeners. applyRoyalStyle stores userInfoData and player, which the
 * listeners read only when clicked, so a click before the first bind would find them null. Tapping
 * the current cup forwards to the highest cup's handler. Level 4 is the threshold both for showing
 * cups and for opening the league.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoItem;
import com.norrira.yallagames.ui.userinfo.v2.UserGameInfoFragment;

import java.util.Locale;

import app.util2.AppContextHolder;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.RankCupHelper;
import tracking.StarIconMapper;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

/**
 * 用户游戏信息View，包含联赛信息
 */
public class UserGameInfoView extends UserInfoItemView {

    public Player player;

    public TextView totalCount;
    public TextView winPercent;
    public LudoSVGAView currentLeagueView;
    public LudoSVGAView highestLeagueView;
    public ImageView arrowView;

    public ImageView highestStarIcon;
    public StrokeTextView highestStarNum;

    public ImageView currentStarIcon;
    public StrokeTextView currentStarNum;

    public LinearLayout currentStarLayout;
    public LinearLayout highestStarLayout;

    public UserInfoItem userInfoData;

    public UserGameInfoView(@NonNull Context context) {
        super(context);
    }

    public UserGameInfoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserGameInfoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getName() {
        return ResourceUtils.getString(R.string.G_1390_5);
    }

    @Override
    public boolean isRoyalFrameAllowed(UserInfoItem userInfoData, Player player) {
        // Whether the royal frame is allowed depends only on the player's own flag; userInfoData
        // is ignored.
        return player.isRoyalFrameVisible();
    }

    @Override
    public void setupContent() {
        totalCount = findViewById(R.id.tv_total_count);
        arrowView = findViewById(R.id.iv_arrow);
        winPercent = findViewById(R.id.tv_win_percent);
        currentLeagueView = findViewById(R.id.svga_current);
        highestLeagueView = findViewById(R.id.svga_highest);

        highestLeagueView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does anything only when the bound item allows league clicks. A level
                // below 4 shows the unlock tip. With no network, the connection tip appears
                // instead. Otherwise the click sound plays, two analytics events are sent, and the
                // rank page opens.
                if (userInfoData.leagueClickable){
                    if (player.getLevel() < 4) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.league_unlocks_tip));
                        return;
                    }
                    if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }
                    SoundManager.playClick();
                    // Track league event
                    EventReporter.logFirebaseEvent("league");
                    EventReporter.trackEventType1(10024);
                    ServiceRegistry.getInstance().getPreferences().openRank();
                }
            }
        });

        findViewById(R.id.view_top).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player's idx is sent as a string with the event, then the player is passed
                // to UserGameInfoFragment in a Bundle.
                EventReporter.trackEventType1(10255, "" + player.getIdx());
                SoundManager.playClick();
                Bundle bundle = new Bundle();
                bundle.putParcelable("player", player);
                ServiceRegistry.getInstance().getPreferences().startPage(UserGameInfoFragment.class, bundle);
            }
        });
        currentLeagueView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick runs the highest cup's listener, so both cups share the same checks
                // and open the same rank page.
                highestLeagueView.performClick();
            }
        });

        currentStarNum = findViewById(R.id.stv_star_num_current);
        highestStarNum = findViewById(R.id.stv_star_num_highest);

        currentStarIcon = findViewById(R.id.iv_user_star_current);
        highestStarIcon = findViewById(R.id.iv_user_star_highest);

        currentStarLayout = findViewById(R.id.ll_user_star_current);
        highestStarLayout = findViewById(R.id.ll_user_star_highest);
    }

    @Override
    public int getResourceId() {
        return R.layout.view_user_info_game_item;
    }

    @Override
    public void applyRoyalStyle(UserInfoItem userInfoData, Player player) {
        super.applyRoyalStyle(userInfoData, player);
        this.userInfoData = userInfoData;
        this.player = player;
        totalCount.setText("" + this.player.getTotalCount());
        winPercent.setText(String.format(Locale.ENGLISH, "%.1f", ((float) this.player.getTotalWinPercent() * 100.0F)) + "%");

        // Both cups use the same level test, written in opposite order. At level 3 both show
        // no_league_default. At level 4 they show the small cup images for the current and highest
        // segment ids.
        currentLeagueView.setImageResource(player.getLevel() < 4 ? R.drawable.no_league_default : RankCupHelper.getCupSmallImage(player.getCurrentSegmentId()));
        highestLeagueView.setImageResource(player.getLevel() >= 4 ? RankCupHelper.getCupSmallImage(player.getHighestSegmentId()) : R.drawable.no_league_default);

        // Both star layouts are hidden first so a rebind does not keep stars from an
        // earlier player.
        currentStarLayout.setVisibility(GONE);
        highestStarLayout.setVisibility(GONE);
        // A badge appears only when the star count is positive and that segment id equals 6. Both
        // badges show the same getStars value, so 5 stars with both segments at 6 shows "5" twice.
        if (player.getStars() > 0 && player.getCurrentSegmentId() == 6) {
            currentStarLayout.setVisibility(VISIBLE);
            currentStarNum.setText("" + player.getStars());
            currentStarIcon.setImageResource(StarIconMapper.getStarDrawable(player.getStars()));
        }
        if (player.getStars() > 0 && player.getHighestSegmentId() == 6) {
            highestStarLayout.setVisibility(VISIBLE);
            highestStarNum.setText("" + player.getStars());
            highestStarIcon.setImageResource(StarIconMapper.getStarDrawable(player.getStars()));
        }
    }
}
