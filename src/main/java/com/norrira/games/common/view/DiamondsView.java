/*
 * Shows the current user's diamond count and opens the shop when tapped. The count is read from
 * UserManager when the view is created and whenever formatting is toggled. While the view is
 * attached to a window, UserManager's user-info callbacks keep it up to date.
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

import app.session.UserManager;
import app.session.UserInfoNotifier;

import app.game.ServiceRegistry;

public class DiamondsView extends RelativeLayout implements UserManager.UserInfoListener {
    public TextView diamondsText;
    public boolean formatEnabled = false;

    public DiamondsView(Context context) {
        this(context, null);
    }

    public DiamondsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiamondsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initView(context);
    }

    /**
     * Sets the initial count from the current game info right after inflation, before any callback
     * arrives.
     */
    public void initView(Context context) {
        View.inflate(context, R.layout.diamonds_view , this);
        diamondsText = findViewById(R.id.tv_diamonds_num);
        setDiamondsNum(UserManager.getInstance().getGameInfo().getDiamond());
        setOnClickListener(v -> {
            ServiceRegistry.getInstance().getPreferences().openShop();
        });
    }

    /**
     * Registration follows the window lifecycle: the view is added to UserManager's listeners on
     * attach and removed again on detach, so it gets updates only while attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UserManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UserManager.getInstance().removeListener(this);
    }

    /**
     * Ignores updates that carry no game info and keeps the last shown count.
     */
    @Override
    public void onUserInfoChange(GameUser gameUser) {
        UserGameInfo userGameInfo = gameUser.getUserGameInfo();
        if(userGameInfo == null){
            return;
        }
        setDiamondsNum(userGameInfo.getDiamond());
    }

    /**
     * The two-argument change callback and the user-switch callback are passed to UserInfoNotifier
     * together with this view.
     */
    @Override
    public void onUserInfoChange(GameUser gameUserInfo, boolean isSystemAdd) {
        UserInfoNotifier.notifyUserInfoChanged(this, gameUserInfo, isSystemAdd);
    }

    @Override
    public void onUserSwitched(GameUser newUser) {
        UserInfoNotifier.notifyUserSwitched(this, newUser);
    }

    /**
     * With formatting on, the number goes through FormatUtils.formatCount; otherwise it is shown
     * in full as a plain decimal string.
     */
    public void setDiamondsNum(long num){
        if(diamondsText == null){
            return;
        }
        if (formatEnabled) {
            diamondsText.setText(FormatUtils.formatCount(num));
        } else {
            diamondsText.setText(String.valueOf(num));
        }
    }

    public void setFormatNumber(boolean enabled) {
        formatEnabled = enabled;
        setDiamondsNum(UserManager.getInstance().getGameInfo().getDiamond());
    }
}
