/*
 * Fills a per-game statistics card for one player. setupContent looks up the rows and sets the
 * container height from the Jackaroo preference. applyRoyalStyle then stores the player, writes
 * the total game count and overall win percentage, and calls updateWinRates to fill the Ludo,
 * Domino, Snake and Jackaroo rows from the player's rate list. applyRoyalStyle writes to views
 * found by setupContent, so setupContent must have run first. updateWinRates reads the player
 * field, so a player has to be bound before it is called.
 */
package com.norrira.yallagames.ui.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.games.service.entity.AccountGameRateInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoItem;

import java.util.List;
import java.util.Locale;

import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

import app.game.ServiceRegistry;

public class UserGameDetailView extends UserInfoItemView {

    public TextView totalCount;
    public TextView winPercent;
    public TextView ludoWinRate;
    public TextView ludoWins;
    public Player player;
    public LinearLayout ludoWinRateLayout;

    public TextView dominoWinRate;
    public TextView dominoWins;
    public LinearLayout dominoLayout;

    public TextView snakeWinRate;
    public TextView snakeWins;
    public LinearLayout snakeLayout;

    public TextView jackarooWinRate;
    public TextView jackarooWins;
    public LinearLayout jackarooLayout;

    public UserGameDetailView(@NonNull Context context) {
        super(context);
    }

    public UserGameDetailView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserGameDetailView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getName() {
        return ResourceUtils.getString(R.string.G_1520_0110);
    }

    @Override
    public void setupContent() {
        totalCount = findViewById(R.id.tv_total_count);
        winPercent = findViewById(R.id.tv_win_percent);
        ludoWinRateLayout = findViewById(R.id.ll_win_rate_ludo);
        ludoWinRate = findViewById(R.id.tv_ludo_win_rate);
        ludoWins = findViewById(R.id.tv_ludo_wins);

        dominoLayout = findViewById(R.id.ll_win_rate_domino);
        dominoWinRate = findViewById(R.id.tv_domino_win_rate);
        dominoWins = findViewById(R.id.tv_domino_wins);

        snakeLayout = findViewById(R.id.ll_win_snake);
        snakeWinRate = findViewById(R.id.tv_snake_win_rate);
        snakeWins = findViewById(R.id.tv_snake_wins);

        jackarooLayout = findViewById(R.id.ll_win_jackaroo);
        jackarooWinRate = findViewById(R.id.tv_jackaroo_win_rate);
        jackarooWins = findViewById(R.id.tv_jackaroo_wins);

        View clInfo = findViewById(R.id.cslayout);
        View vLineJackaroo = findViewById(R.id.view_line_jackaroo);
        // The flag is read only while views are being set up, so a later preference change has no
        // effect until setupContent runs again.
        boolean isOpenJackaroo = ServiceRegistry.getInstance().getPreferences().isJackarooEnabled();
        if (isOpenJackaroo) {
            //赋值layout
            clInfo.getLayoutParams().height = ScreenUtils.dpToPxApp(241.0F);

            vLineJackaroo.setVisibility(VISIBLE);
            jackarooLayout.setVisibility(VISIBLE);
        } else {
            clInfo.getLayoutParams().height = ScreenUtils.dpToPxApp(200.0F);

            vLineJackaroo.setVisibility(GONE);
            jackarooLayout.setVisibility(GONE);
        }

    }

    @Override
    public int getResourceId() {
        return R.layout.view_detail_user_info_game_item;
    }

    @Override
    public float getNameTextSize() {
        return 13.0F;
    }

    @Override
    public int getItemWidth() {
        return 360;
    }

    @Override
    public void applyRoyalStyle(UserInfoItem userInfoData, Player player) {
        super.applyRoyalStyle(userInfoData, player);
        this.player = player;
        totalCount.setText("" + this.player.getTotalCount());
        // The percentage is stored as a fraction and scaled by 100 with one decimal, so 0.4567
        // shows as "45.7%". Locale.ENGLISH keeps the dot as the decimal separator and uses Latin
        // digits whatever the device locale.
        winPercent.setText(String.format(Locale.ENGLISH, "%.1f", ((float) this.player.getTotalWinPercent() * 100.0F)) + "%");
        updateWinRates();
    }

    /**
     * 更新胜率显示
     */
    public void updateWinRates() {
        // If the list is null or empty, the method returns and all four rows keep their earlier
        // text, whether the layout default or a previous player's values.
        List<AccountGameRateInfo> accountGameRateInfoList = player.getAccountGameRateInfoList();
        if (accountGameRateInfoList == null || accountGameRateInfoList.isEmpty()) {
            return;
        }
        // A row with no matching entry is left as it was. If two entries share a game id, the
        // later one overwrites the row.
        for (AccountGameRateInfo info : accountGameRateInfoList) {
            if (info.getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
                // The wins text reads as won over played, so 3 wins in 8 games shows "3/8".
                String wins = info.getWinCount() + "/" + info.getGameTotalCount();
                ludoWins.setText(wins);

                String rate = String.format(Locale.ENGLISH, "%.1f", ((float) info.getWinPercent() * 100.0F)) + "%";
                ludoWinRate.setText(rate);
            }
            if (info.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
                String wins = info.getWinCount() + "/" + info.getGameTotalCount();
                dominoWins.setText(wins);

                String rate = String.format(Locale.ENGLISH, "%.1f", ((float) info.getWinPercent() * 100.0F)) + "%";
                dominoWinRate.setText(rate);
            }
            if (info.getGameId() == GameTypeConstant.GameType.SNAKE.getId()) {
                String wins = info.getWinCount() + "/" + info.getGameTotalCount();
                snakeWins.setText(wins);

                String rate = String.format(Locale.ENGLISH, "%.1f", ((float) info.getWinPercent() * 100.0F)) + "%";
                snakeWinRate.setText(rate);
            }
            // The Jackaroo row is filled even when setupContent has hidden it.
            if (info.getGameId() == GameTypeConstant.GameType.JACKAROO.getId()) {
                String wins = info.getWinCount() + "/" + info.getGameTotalCount();
                jackarooWins.setText(wins);

                String rate = String.format(Locale.ENGLISH, "%.1f", ((float) info.getWinPercent() * 100.0F)) + "%";
                jackarooWinRate.setText(rate);
            }

        }


    }
}
