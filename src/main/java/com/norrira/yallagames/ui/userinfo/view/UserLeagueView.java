/*
 * Shows a player's current and highest league cups, each with an optional star count. initView
 * inflates the layout and wires the clicks. Tapping the current cup replays the highest cup's
 * click, so both cups share one handler. That handler reads info and player, so setInfo must be
 * called before any tap. It checks a flag on info, the player's level and the network in turn, and
 * only then plays a sound, logs events and opens the rank screen.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoItem;

import app.util2.AppContextHolder;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

import tracking.EventReporter;
import tracking.RankCupHelper;
import tracking.SoundManager;
import tracking.StarIconMapper;
import tracking.ToastUtil;

public class UserLeagueView extends FrameLayout {

    public LudoSVGAView currentLeagueView;
    public LudoSVGAView highestLeagueView;
    public LinearLayout currentStarLayout;
    public LinearLayout highestStarLayout;
    public StrokeTextView currentStarText;
    public StrokeTextView highestStarText;
    public ImageView currentStarIcon;
    public ImageView highestStarIcon;
    /**
     * Set by setInfo and read by the click handler; null until setInfo has run.
     */
    public UserInfoItem info;

    public Player player;

    public UserLeagueView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public UserLeagueView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserLeagueView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        View.inflate(context, R.layout.view_detail_user_info_league_item, this);
        setBackgroundResource(R.drawable.bg_game_info_league_view);
        currentLeagueView = findViewById(R.id.svga_current);
        highestLeagueView = findViewById(R.id.svga_highest);
        highestLeagueView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isStrictCheck is false, taps are ignored without any feedback.
                if (!info.isStrictCheck) return;
                // Uses the same level threshold of 4 below which setInfo shows the default cup
                // image instead of a league cup.
                if (player.getLevel() < 4) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.league_unlocks_tip));
                    return;
                }
                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                // Sound and analytics run only after every check above has passed.
                SoundManager.playClick();
                EventReporter.logFirebaseEvent("league");
                EventReporter.trackEventType1(10024);

                ServiceRegistry.getInstance().getPreferences().openRank();
            }
        });
        currentLeagueView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both cups go through the same checks and action by routing through the highest
                // cup's listener.
                highestLeagueView.performClick();
            }
        });
        currentStarLayout = findViewById(R.id.ll_user_star_current);
        highestStarLayout = findViewById(R.id.ll_user_star_highest);
        currentStarText = findViewById(R.id.stv_star_num_current);
        highestStarText = findViewById(R.id.stv_star_num_highest);
        currentStarIcon = findViewById(R.id.iv_user_star_current);
        highestStarIcon = findViewById(R.id.iv_user_star_highest);
    }

    public void setInfo(UserInfoItem info, Player player) {
        this.info = info;
        this.player = player;
        // Below level 4 both cups show no_league_default whatever the segment ids are; from level
        // 4 each cup maps its own segment id to an image.
        currentLeagueView.setImageResource(this.player.getLevel() < 4 ? R.drawable.no_league_default : RankCupHelper.getCupSmallImage(this.player.getCurrentSegmentId()));
        highestLeagueView.setImageResource(this.player.getLevel() < 4 ? R.drawable.no_league_default : RankCupHelper.getCupSmallImage(this.player.getHighestSegmentId()));

        // Both star rows start hidden and each is shown only when its check below passes.
        highestStarLayout.setVisibility(View.GONE);
        currentStarLayout.setVisibility(View.GONE);

        // Both rows show the same getStars count, and each row appears only if that count is
        // positive and its own segment id is 6. For example, 12 stars with current segment 5 and
        // highest segment 6 shows only the highest row, reading 12.
        if (this.player.getStars() > 0) {
            if (this.player.getCurrentSegmentId() == 6) {
                currentStarLayout.setVisibility(View.VISIBLE);
                currentStarText.setText(this.player.getStars() + "");
                // The star icon comes from the same star count as the text.
                currentStarIcon.setImageResource(StarIconMapper.getStarDrawable(this.player.getStars()));
            }
        }
        if (this.player.getStars() > 0) {
            if (this.player.getHighestSegmentId() == 6) {
                highestStarLayout.setVisibility(View.VISIBLE);
                highestStarText.setText(this.player.getStars() + "");
                highestStarIcon.setImageResource(StarIconMapper.getStarDrawable(this.player.getStars()));
            }
        }
    }
}
