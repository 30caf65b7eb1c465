/*
 * Shows a player's league as a cup image, with a star-count badge for league 6. initView sets the
 * layout direction from LocaleUtils before it inflates the layout and looks up the child views. The
 * setLeague overloads end in the four-argument form, which resizes the cup image in place and
 * shows or hides the badge. setLeagueData picks between setLeague and setNoLeague from the
 * player's level.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.service.entity.Player;

import app.util2.ScreenUtils;
import app.util2.LocaleUtils;
import analytics.CupResources;
import analytics.StarIconResolver;

public class LeagueView extends FrameLayout {

    public ImageView leagueImage;
    public StrokeTextView starsNumText;
    public ImageView starsImage;
    public LinearLayout starsNumLayout;

    public LeagueView(Context context) {
        super(context);
        initView(context);
    }

    public LeagueView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LeagueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // In the layout preview nothing is inflated and every view field stays null, so calling a
        // setter there would throw.
        if (isInEditMode()) return;
        if(LocaleUtils.isArabic()){
            this.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            this.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        View.inflate(context, R.layout.league_view, this);
        leagueImage = findViewById(R.id.iv_seg);
        starsImage = findViewById(R.id.iv_stars);
        starsNumText = findViewById(R.id.tv_stars_num);
        starsNumLayout = findViewById(R.id.ll_star_num);
    }

    public void setLeague(int league, int stars) {
        setLeague(league, stars, false);
    }

    public void setLeague(int league, int stars, boolean isCurrentCityStar) {
        setLeague(league, stars, isCurrentCityStar, false);
    }

    public void setNoLeague() {
        // The existing layout params are changed in place, giving a flat 50x8 dp placeholder, and
        // the star badge is hidden.
        leagueImage.getLayoutParams().width = ScreenUtils.dpToPxApp(50);
        leagueImage.getLayoutParams().height = ScreenUtils.dpToPxApp(8);
        leagueImage.setPadding(0, 0, 0, 0);
        leagueImage.setImageResource(R.drawable.no_league);
        starsNumLayout.setVisibility(View.GONE);
    }

    public void setStarTextColor(int starTextColor) {

    }

    public void setLeague(int league, int stars, boolean isCurrentCityStar, boolean isMarquee) {
        // League 6 with zero or negative stars takes the plain cup path below and shows no badge.
        if (league == 6 && stars > 0) {
            leagueImage.getLayoutParams().width = ScreenUtils.dpToPxApp(23);
            leagueImage.getLayoutParams().height = ScreenUtils.dpToPxApp(20);
            leagueImage.setImageResource(R.drawable.legend_cup_noname);
            int padding = ScreenUtils.dpToPxApp(1);
            leagueImage.setPadding(padding, padding, padding, padding);
            starsImage.setImageResource(StarIconResolver.getStarIcon(stars));
            starsNumText.setText(String.valueOf(stars));
            starsNumLayout.setVisibility(View.VISIBLE);
            // The badge background and the text stroke colour change together, so the current-city
            // state and the normal state stay visually separate.
            if (isCurrentCityStar) {
                starsNumLayout.setBackgroundResource(R.drawable.new_rank_item_show_num_check_ic);
                starsNumText.setStrokeColor(Color.parseColor("#AA5809"));
            } else {
                starsNumLayout.setBackgroundResource(R.drawable.new_rank_item_show_num_ic_);
                starsNumText.setStrokeColor(Color.parseColor("#1C5E42"));
            }

        } else {
            // Clears the 1 dp padding the league-6 branch may have set earlier, since this view
            // may be reused.
            leagueImage.setPadding(0, 0, 0, 0);
            if (isMarquee) {
                boolean isRight = LocaleUtils.isArabic();
                // The marquee height is 16 dp in RTL and 18 dp otherwise. The width comes from
                // CupResources for that league and height, so the cup keeps its proportions
                // instead of using the fixed 70x21 dp box.
                int height = ScreenUtils.dpToPxApp(isRight ? 16 : 18);
                int cupWidth = CupResources.getCupScaledWidth(league, height, isRight);
                leagueImage.getLayoutParams().width = cupWidth;
                leagueImage.getLayoutParams().height = height;
            } else {
                leagueImage.getLayoutParams().width = ScreenUtils.dpToPxApp(70);
                leagueImage.getLayoutParams().height = ScreenUtils.dpToPxApp(21);
            }

            leagueImage.setImageResource(CupResources.getCupNameRes(league));
            starsNumLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Either argument being null does nothing. A level of 4 or more shows the league with stars
     * and the other overloads' defaults, for example level 4 in league 6 with 3 stars shows the
     * badge. Any lower level shows the no-league placeholder.
     */
    public static void setLeagueData(LeagueView leagueView, Player player) {
        if (player == null || leagueView == null) return;
        if (player.getLevel() >= 4) {
            leagueView.setLeague(player.getLeague(), player.getStars());
        } else {
            leagueView.setNoLeague();
        }
    }
}
