/*
 * Displays the current user's gold count and opens the shop when clicked. It reads the gold from
 * UserManager when built and again whenever the formatting mode changes. While attached to a
 * window it listens to UserManager, so later user info changes refresh the number.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.common.R;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserGameInfo;

import app.util2.FormatUtils;

import app.session.UserInfoNotifier;
import app.session.UserManager;

import app.game.ServiceRegistry;

public class CoinsView extends RelativeLayout implements UserManager.UserInfoListener {

    public TextView coinsText;

    public boolean formatNumber = false;

    public CoinsView(Context context) {
        this(context, null);
    }

    public CoinsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        View.inflate(context, R.layout.coins_view, this);
        coinsText = findViewById(R.id.tv_coin_num);
        setCoinsNum(UserManager.getInstance().getGameInfo().getGold());
        // The click listener covers the whole view, so a tap anywhere on it opens the shop.
        setOnClickListener(v -> ServiceRegistry.getInstance().getPreferences().openShop());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so user info updates reach this view only
        // while it is attached.
        UserManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UserManager.getInstance().removeListener(this);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean isChangeGame) {
        // The two-argument callback is handed to UserInfoNotifier together with this view instead
        // of updating the text here.
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, isChangeGame);
    }

    @Override
    public void onUserSwitched(GameUser gameUser) {
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        UserGameInfo gameInfo = gameUser.getUserGameInfo();
        // When the user has no game info, the count shown last stays on screen.
        if (gameInfo != null){
            setCoinsNum(gameInfo.getGold());
        }
    }

    public void setCoinsNum(long coins) {
        // Guards calls made before coinsText has been looked up.
        if (coinsText == null) {
            return;
        }
        // When formatNumber is on, the count goes through FormatUtils.formatCount; otherwise it
        // shows plain digits, so 12345 reads "12345".
        if (formatNumber) {
            coinsText.setText(FormatUtils.formatCount(coins));
        } else {
            coinsText.setText(coins + "");
        }
    }

    public void setFormatNumber(boolean formatNumber) {
        this.formatNumber = formatNumber;
        // Re-renders at once with the current gold, so the new mode shows without waiting for a
        // user info change.
        setCoinsNum(UserManager.getInstance().getGameInfo().getGold());
    }
}
